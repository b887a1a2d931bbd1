/*
 * Abstract base holding one title text view and a MenuItemViewModel that a subclass binds through
 * setViewModel. getViewModel returns the stored field, which is null before a model is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

/**
 * Data binding base class bound to a MenuItemViewModel.
 */
public abstract class ProductOptionsBinding extends ViewDataBinding {
    @Bindable
    protected MenuItemViewModel viewModel;
    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);
    @NonNull
    public final TextView titleView;

    /**
     * The titleAction argument is stored as titleView.
     */
    protected ProductOptionsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleAction) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleAction;
    }

    @Nullable
    public MenuItemViewModel getViewModel() {
        return viewModel;
    }
}
