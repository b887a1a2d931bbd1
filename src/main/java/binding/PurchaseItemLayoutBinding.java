package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of purchase_item_layout; it has no variables.
 */
public abstract class PurchaseItemLayoutBinding extends ViewDataBinding {

    protected PurchaseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
