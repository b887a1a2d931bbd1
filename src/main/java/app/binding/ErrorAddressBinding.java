package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressListViewModel;

/**
 * Base binding of error_address_include: the error block of the address screen, bound to the
 * address list's view state.
 */
public abstract class ErrorAddressBinding extends ViewDataBinding {

    @Bindable
    protected AddressListViewModel viewState;

    protected ErrorAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewState(@Nullable AddressListViewModel viewState);
}
