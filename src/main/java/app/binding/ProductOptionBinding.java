/*
 * Abstract binding for an option row. It holds an icon, left and right LinearLayout panels, a
 * title and a value TextView and an action icon as final fields, plus a bindable
 * OrderItemViewModel that subclasses set through setViewModel. ProductOptionSimpleBinding in this
 * package is one such subclass; it maps model observables to panel visibility and value text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderItemViewModel;

public abstract class ProductOptionBinding extends ViewDataBinding {

    @Bindable
    protected OrderItemViewModel viewModel;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ImageView actionIconView;

    /**
     * The views arrive already resolved from the subclass; localFieldCount sizes the observable
     * slots.
     */
    protected ProductOptionBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView, LinearLayout leftPanel, TextView titleView, LinearLayout rightPanel
            , TextView valueView, ImageView actionIconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.leftPanel = leftPanel;
        this.titleView = titleView;
        this.rightPanel = rightPanel;
        this.valueView = valueView;
        this.actionIconView = actionIconView;
    }

    public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);


}
