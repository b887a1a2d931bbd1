package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of store_search_item; it has no variables.
 */
public abstract class StoreSearchItemBinding extends ViewDataBinding {

    protected StoreSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
