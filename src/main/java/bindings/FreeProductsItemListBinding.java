package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of free_products_item_list; it has no variables.
 */
public abstract class FreeProductsItemListBinding extends ViewDataBinding {

    protected FreeProductsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
