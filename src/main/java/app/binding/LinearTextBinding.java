/*
 * Abstract binding exposing a LinearLayout container and a labelText TextView, plus one bindable
 * OrderViewModel slot that subclasses fill through setViewModel and getViewModel returns.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

public abstract class LinearTextBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderViewModel viewModel;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;

    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable OrderViewModel viewModel);

    /**
     * Returns null until a subclass has stored a model, because the field starts unset.
     */
    @androidx.annotation.Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }
}
