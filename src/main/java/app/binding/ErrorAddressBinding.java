package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressListViewModel;

/**
 * Binding of the address list's error include (error_address_include), bound to the list's view
 * state like the screen that includes it.
 */
public abstract class ErrorAddressBinding extends ViewDataBinding {
    @Bindable
    protected AddressListViewModel viewState;

    protected ErrorAddressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewState(@Nullable AddressListViewModel viewState);
}
