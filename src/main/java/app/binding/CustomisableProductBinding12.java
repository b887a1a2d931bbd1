/*
 * Holds typed references to every view of a product customisation screen, so callers reach each
 * view through a field instead of a lookup, and adds a bindable StoreLocationViewModel slot. A
 * subclass finds the views and passes each one to the protected constructor, which stores it in a
 * final field. The base ViewDataBinding keeps the root and the count of observed fields. Callers
 * attach a model through setViewModel, and the concrete version of that method decides how the
 * model reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: a subclass must find the views and implement setViewModel, while this class fixes only
 * the public field set and the setter contract.
 */
public abstract class CustomisableProductBinding12 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout cartLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This is an included layout's own binding rather than a plain view, so its child views are
     * reached through this object's fields.
     */
    @NonNull
    public final ImageTextBinding loadingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout errorLayout;

    /**
     * ShimmerFrameLayout is the shimmer library's animated placeholder container. Starting,
     * stopping or hiding it is left to the code that uses this field.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView availabilityText;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    @Bindable
    protected StoreLocationViewModel viewModel;

    protected CustomisableProductBinding12(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ImageView backIcon, ConstraintLayout headerLayout, TextView titleText, ImageView shareIcon, ConstraintLayout priceLayout, LinearLayout optionsLayout, ConstraintLayout bottomLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, LinearLayout summaryLayout, TabLayout tabLayout, RelativeLayout cartLayout, LinearLayout buttonLayout, ConstraintLayout contentLayout, ImageTextBinding loadingView, ProgressBar progressBar, ConstraintLayout errorLayout, ShimmerFrameLayout shimmerLayout, ImageView closeIcon, TextView nameText, TextView descriptionText, TextView quantityText, TextView totalText, TextView discountText, TextView availabilityText, TextView deliveryText, TextView noteText, View separatorTop, View separatorBottom) {
        // The base class must get the component, root and localFieldCount before anything else,
        // because it sets up the root and the listener slots for observed fields.
        super(dataBindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.shareIcon = shareIcon;
        this.priceLayout = priceLayout;
        this.optionsLayout = optionsLayout;
        this.bottomLayout = bottomLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.summaryLayout = summaryLayout;
        this.tabLayout = tabLayout;
        this.cartLayout = cartLayout;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.shimmerLayout = shimmerLayout;
        this.closeIcon = closeIcon;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.availabilityText = availabilityText;
        this.deliveryText = deliveryText;
        this.noteText = noteText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

    /**
     * Accepts null. How and when the views pick up the model is decided by the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable StoreLocationViewModel viewModel);
}
