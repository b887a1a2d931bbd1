package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of nearby_store_header_layout; it has no variables.
 */
public abstract class NearbyStoreHeaderLayoutBinding extends ViewDataBinding {

    protected NearbyStoreHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
