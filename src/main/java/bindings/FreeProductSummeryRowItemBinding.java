package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of free_product_summery_row_item; it has no variables.
 */
public abstract class FreeProductSummeryRowItemBinding extends ViewDataBinding {

    protected FreeProductSummeryRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
