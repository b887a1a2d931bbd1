package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of offer_detail_shimmer_layout; it has no variables.
 */
public abstract class OfferDetailShimmerLayoutBinding extends ViewDataBinding {

    protected OfferDetailShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
