package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of pickup_stores_shimmer_item; it has no variables.
 */
public abstract class PickupStoresShimmerItemBinding extends ViewDataBinding {

    protected PickupStoresShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
