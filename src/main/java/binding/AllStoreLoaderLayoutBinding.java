package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of all_store_loader_layout; it has no variables.
 */
public abstract class AllStoreLoaderLayoutBinding extends ViewDataBinding {

    protected AllStoreLoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
