/*
 * Abstract data-binding class holding final references to three nested bindings
 * (SeekBarLayoutBinding, BaseBinding and ImagePairBinding). It also holds a ShimmerFrameLayout, a
 * NestedScrollView, a RecyclerView, two ConstraintLayouts and seven TextViews. It declares no
 * bindable variable and no setter. The constructor forwards its first three arguments to
 * ViewDataBinding and copies each remaining argument into the field of the same name. A subclass
 * must supply them in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ImagePairBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CustomisableShimmerBinding extends ViewDataBinding {
// views
    @NonNull
    public final SeekBarLayoutBinding headerBinding;
    @NonNull
    public final BaseBinding footerBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * ShimmerFrameLayout comes from the Shimmer library and is a container that animates a
     * shimmering placeholder effect over its child views.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Unlike the other two nested bindings, which resolve in app.binding itself, this type is
     * imported from app.ui.binding2.
     */
    @NonNull
    public final ImagePairBinding loadingState;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView actionText;

    protected CustomisableShimmerBinding(
            Object root, View rootView, int localFieldCount,
            SeekBarLayoutBinding headerBinding,
            BaseBinding footerBinding,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout contentLayout,
            TextView priceText,
            TextView discountText,
            TextView deliveryText,
            RecyclerView optionsList,
            TextView ratingText,
            NestedScrollView scrollView,
            ShimmerFrameLayout shimmerLayout,
            ImagePairBinding loadingState,
            ConstraintLayout footerLayout,
            TextView actionText
    ) {
        // Callers must pass non-null views because every field is marked @NonNull; the constructor
        // does not check this itself.
        super(root, rootView, localFieldCount);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.discountText = discountText;
        this.deliveryText = deliveryText;
        this.optionsList = optionsList;
        this.ratingText = ratingText;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.loadingState = loadingState;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
    }
}
