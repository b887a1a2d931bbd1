package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of product_varient_item_layout; it has no variables.
 */
public abstract class ProductVarientItemLayoutBinding extends ViewDataBinding {

    protected ProductVarientItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
