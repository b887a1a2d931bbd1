package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of brands_shimmer_item; it has no variables.
 */
public abstract class BrandsShimmerItemBinding extends ViewDataBinding {

    protected BrandsShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
