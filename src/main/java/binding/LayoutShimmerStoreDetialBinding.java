package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_shimmer_store_detial; it has no variables.
 */
public abstract class LayoutShimmerStoreDetialBinding extends ViewDataBinding {

    protected LayoutShimmerStoreDetialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
