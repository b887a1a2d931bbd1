package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_available_coupons; it has no variables.
 */
public abstract class ItemAvailableCouponsBinding extends ViewDataBinding {

    protected ItemAvailableCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
