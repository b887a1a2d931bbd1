package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of past_order_shimmer_pre; it has no variables.
 */
public abstract class PastOrderShimmerPreBinding extends ViewDataBinding {

    protected PastOrderShimmerPreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
