package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_bogo_cart; it has no variables.
 */
public abstract class ItemBogoCartBinding extends ViewDataBinding {

    protected ItemBogoCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
