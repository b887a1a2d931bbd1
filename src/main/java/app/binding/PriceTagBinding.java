/*
 * Abstract base that exposes the views of a price tag layout as public final fields for subclasses
 * and callers: two icons, two containers, three price texts and a divider.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for price tag component
 */
public abstract class PriceTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final ConstraintLayout badgeLayout;
    @NonNull
    public final TextView primaryPrice;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final View divider;

    /**
     * Arguments are stored by position. imageView becomes leftIcon, imageView2 rightIcon, layout
     * priceLayout, textView primaryPrice, textView2 originalPrice and textView3 discountLabel, so
     * callers must pass views in this order.
     */
    protected PriceTagBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView imageView, ImageView imageView2,
                              ConstraintLayout layout, ConstraintLayout layout2,
                              TextView textView, TextView textView2,
                              TextView textView3, View view) {
        // localFieldCount sizes the superclass's observer slots.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.priceLayout = layout;
        this.badgeLayout = layout2;
        this.primaryPrice = textView;
        this.originalPrice = textView2;
        this.discountLabel = textView3;
        this.divider = view;
    }
}
