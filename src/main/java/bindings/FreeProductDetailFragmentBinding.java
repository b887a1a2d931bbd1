package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of free_product_detail_fragment; it has no variables.
 */
public abstract class FreeProductDetailFragmentBinding extends ViewDataBinding {

    protected FreeProductDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
