/*
 * Binds a layout that exposes no views as fields, holding only a bindable order confirmed view
 * model that the concrete binding stores through its setter.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.orderconfirmed.OrderConfirmedViewModel;

/**
 * Error row included in the order FAQ (support) screen; it takes the screen's view model.
 */
public abstract class StoreItemBinding extends ViewDataBinding {

    @Bindable
    protected OrderConfirmedViewModel mViewModel;

    /**
     * Takes no views, because this layout exposes none to code.
     */
    protected StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding implements this to store the model and mark the layout for rebinding.
     */
    public abstract void setViewModel(@Nullable OrderConfirmedViewModel viewModel);

    @Nullable
    public OrderConfirmedViewModel getViewModel() {
        return mViewModel;
    }
}
