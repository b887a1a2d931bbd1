/*
 * Abstract binding that holds eleven final view references of one layout: six TextViews, three
 * ImageViews, a ConstraintLayout Guideline and a plain View. It has no variables, so all binding
 * behaviour lives in subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBinding2 extends ViewDataBinding {


    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowIcon;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView labelText;
    /**
     * Typed as a plain View, so only the generic View API is available on it.
     */
    @NonNull
    public final View divider;

    /**
     * The subclass supplies every view already resolved; localFieldCount sets how many observable
     * slots ViewDataBinding reserves.
     */
    protected ProductSummaryBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, ImageView iconView, ImageView arrowIcon, Guideline guideline
            , ImageView infoIcon, TextView priceText, TextView quantityText, TextView discountText
            , TextView totalText, TextView labelText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.guideline = guideline;
        this.infoIcon = infoIcon;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.labelText = labelText;
        this.divider = divider;
    }

}
