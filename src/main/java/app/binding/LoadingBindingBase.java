/*
 * Abstract binding that holds the views of a list screen and one bindable view model. The views
 * are a title, a search input, two blocks, a result RecyclerView, a progress bar, an empty-state
 * layout, a shimmer placeholder, an included child binding and a footer. Subclasses supply every
 * view through the constructor and must implement setShimmerModel. Within this class,
 * setShimmerModel is the only member declared to accept the model, so any value in shimmerModel
 * must come from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.cart2.PastOrderListViewModel;
import app.ui.binding2.ImagePairBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingBindingBase extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected PastOrderListViewModel shimmerModel;
    /**
     * This field holds the binding of an included layout, not a plain view. Its constructor
     * argument is named include.
     */
    @NonNull
    public final ImagePairBinding includedBinding;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout firstBlock;
    @NonNull
    public final LinearLayout secondBlock;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View overlay;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;


    @NonNull
    public final TextView footerView;

    /**
     * The parameter order differs from the field declarations, and the included binding comes
     * second to last. Subclasses must pass the views in exactly this parameter order, or the casts
     * will land in the wrong fields.
     */
    protected LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ConstraintLayout rootLayout
        , EditText searchInput
        , LinearLayout firstBlock
        , LinearLayout secondBlock
        , View divider
        , ConstraintLayout contentLayout
        , View overlay
        , RecyclerView resultList
        , ProgressBar progressBar
        , RelativeLayout emptyLayout
        , ShimmerFrameLayout shimmerLayout
        , ImagePairBinding include
        , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
        this.resultList = resultList;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.shimmerLayout = shimmerLayout;
        this.includedBinding = include;
        this.footerView = footerView;
    }

    public abstract void setShimmerModel(@Nullable PastOrderListViewModel shimmerModel);

}
