package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of cart_coupons_header_layout; it has no variables.
 */
public abstract class CartCouponsHeaderLayoutBinding extends ViewDataBinding {

    protected CartCouponsHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
