/*
 * Holds typed references to a detail layout's views and an AddressViewModel property. The views
 * include an action Button, a NestedScrollView, a ShimmerFrameLayout and several TextViews. The
 * constructor only stores the views a concrete subclass passes in. setViewModel is abstract, so
 * handling the view model is up to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerOrderBinding extends ViewDataBinding {

    // Layout objects
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View dividerView;

    @Bindable
    protected AddressViewModel viewModel;

    /**
     * Each view argument lands in the field of the same name. localFieldCount sets how many
     * observed slots ViewDataBinding keeps for a subclass to fill.
     */
    protected ShimmerOrderBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button actionButton, ConstraintLayout headerLayout, TextView nameText,
                                  ImageView iconImage, ConstraintLayout contentLayout, NestedScrollView scrollContainer,
                                  ConstraintLayout footerLayout, ShimmerFrameLayout shimmerLayout,
                                  TextView amountText, TextView dateText, TextView statusText, View dividerView) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.footerLayout = footerLayout;
        this.shimmerLayout = shimmerLayout;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

    /**
     * Set or switch to new View Model
     *
     * @param viewModel the address view model
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);
}
