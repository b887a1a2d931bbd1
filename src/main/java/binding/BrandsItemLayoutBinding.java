package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of brands_item_layout; it has no variables.
 */
public abstract class BrandsItemLayoutBinding extends ViewDataBinding {

    protected BrandsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
