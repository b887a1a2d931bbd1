/*
 * Abstract binding with a single RecyclerView and one bindable MenuItemViewModel slot. A subclass
 * supplies the view through the constructor and implements setViewModel, whose stored value
 * getViewModel returns.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MenuItemViewModel viewModel;
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MenuItemViewModel viewModel);

    /**
     * Returns null until a subclass has stored a model, since the field starts unset.
     */
    @androidx.annotation.Nullable
    public MenuItemViewModel getViewModel() {
        return viewModel;
    }
}
