/*
 * Abstract binding for a layout with an icon, a ConstraintLayout, four TextViews and a
 * LinearLayout. It holds one bindable OrderViewModel and provides its getter, but leaves the
 * setter, and so how the model reaches the views, to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

public abstract class PriceBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OrderViewModel priceModel;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final LinearLayout priceRow;

    /**
     * Views arrive already resolved from the subclass and are stored unchanged; localFieldCount
     * sets how many observable slots ViewDataBinding reserves.
     */
    protected PriceBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView, ConstraintLayout rootLayout, TextView titleView
            , TextView subtitleView, TextView amountView, TextView discountView
            , LinearLayout priceRow) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.discountView = discountView;
        this.priceRow = priceRow;
    }

    /**
     * Returns the stored field without triggering any binding; it is null until a subclass setter
     * stores a model.
     */
    @Nullable
    public OrderViewModel getPriceModel() {
        return this.priceModel;
    }

    /**
     * Implemented by subclasses; the getter above only sees what that implementation stores in
     * priceModel.
     */
    public abstract void setPriceModel(@Nullable OrderViewModel priceModel);
}
