package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of amenities_store_item_layout; it has no variables.
 */
public abstract class AmenitiesStoreItemLayoutBinding extends ViewDataBinding {

    protected AmenitiesStoreItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
