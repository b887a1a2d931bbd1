/*
 * Abstract base that stores seven views of a current-order row as public final fields, assigned in
 * constructor order. ItemPromoCardBinding fills it from its mapped slots, and
 * FragmentCurrentOrdersBinding holds an instance for its included shimmer row, forwarding
 * invalidation and execution to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RowCurrentOrderShimmerBinding extends ViewDataBinding {

    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView statusText;

    /**
     * Subclasses must pass views in this parameter order; swapping two of the four TextViews
     * compiles but binds the wrong views.
     */
    protected RowCurrentOrderShimmerBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline topGuideline, ImageView imageView, LinearLayout containerLayout,
            TextView titleText, TextView priceText, TextView quantityText,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusText = statusText;
    }
}
