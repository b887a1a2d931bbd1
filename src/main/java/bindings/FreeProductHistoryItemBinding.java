package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of free_product_history_item; it has no variables.
 */
public abstract class FreeProductHistoryItemBinding extends ViewDataBinding {

    protected FreeProductHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
