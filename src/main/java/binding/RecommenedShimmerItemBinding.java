package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of recommened_shimmer_item; it has no variables.
 */
public abstract class RecommenedShimmerItemBinding extends ViewDataBinding {

    protected RecommenedShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
