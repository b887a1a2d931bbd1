package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of pickup_item_store; it has no variables.
 */
public abstract class PickupItemStoreBinding extends ViewDataBinding {

    protected PickupItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
