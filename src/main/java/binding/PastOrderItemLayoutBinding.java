package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of past_order_item_layout; it has no variables.
 */
public abstract class PastOrderItemLayoutBinding extends ViewDataBinding {

    protected PastOrderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
