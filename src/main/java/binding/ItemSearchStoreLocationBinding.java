package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_search_store_location; it has no variables.
 */
public abstract class ItemSearchStoreLocationBinding extends ViewDataBinding {

    protected ItemSearchStoreLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
