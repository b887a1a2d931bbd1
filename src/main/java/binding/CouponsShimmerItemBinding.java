package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of coupons_shimmer_item; it has no variables.
 */
public abstract class CouponsShimmerItemBinding extends ViewDataBinding {

    protected CouponsShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
