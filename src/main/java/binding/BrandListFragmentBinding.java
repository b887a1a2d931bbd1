package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of brand_list_fragment; it has no variables.
 */
public abstract class BrandListFragmentBinding extends ViewDataBinding {

    protected BrandListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
