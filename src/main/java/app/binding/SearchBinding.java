/*
 * Holds typed references to a search screen's views and a DeliveryAddressViewModel property. The
 * views include an EditText input, several icons, a result RecyclerView, a ProgressBar, a filter
 * CardView and an included AnimatedFooterBinding. The constructor only stores what a concrete
 * subclass passes in, and setViewModel is left abstract for that subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address2.DeliveryAddressViewModel;
import app.ui.binding2.AnimatedFooterBinding;

/**
 * Search Binding Class
 *
 */
public abstract class SearchBinding extends ViewDataBinding {

    // Layout objects
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView searchHintText;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final ConstraintLayout resultContainer;
    /**
     * footerBinding is the binding object of an included layout rather than a View, so its own
     * views are reached through it.
     */
    @NonNull
    public final AnimatedFooterBinding footerBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView filterCard;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;

    @Bindable
    protected DeliveryAddressViewModel viewModel;

    /**
     * Arguments are assigned to the fields in order, unchanged. localFieldCount is passed to
     * ViewDataBinding as the number of observed slots the subclass uses.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount,
                            ConstraintLayout rootLayout, EditText searchInput,
                            TextView searchHintText, ImageView clearIcon, ImageView searchIcon,
                            ImageView filterIcon, ConstraintLayout searchContainer,
                            ConstraintLayout resultContainer, AnimatedFooterBinding footerBinding,
                            ProgressBar progressBar, CardView filterCard, ImageView backIcon,
                            RecyclerView resultList, TextView titleText, TextView subtitleText,
                            TextView messageText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.searchHintText = searchHintText;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.searchContainer = searchContainer;
        this.resultContainer = resultContainer;
        this.footerBinding = footerBinding;
        this.progressBar = progressBar;
        this.filterCard = filterCard;
        this.backIcon = backIcon;
        this.resultList = resultList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

    /**
     * Set or switch to new View Model
     *
     * @param viewModel the delivery address view model
     */
    public abstract void setViewModel(@Nullable DeliveryAddressViewModel viewModel);
}
