package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of pickup_map_item_store; it has no variables.
 */
public abstract class PickupMapItemStoreBinding extends ViewDataBinding {

    protected PickupMapItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
