package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of pickup_stores_item; it has no variables.
 */
public abstract class PickupStoresItemBinding extends ViewDataBinding {

    protected PickupStoresItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
