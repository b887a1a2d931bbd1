package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of order_address_shimmer_layout: the address placeholder shown while addresses load; it has no variables.
 */
public abstract class AddressShimmerBinding extends ViewDataBinding {

    protected AddressShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
