package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of offer_details_layout; it has no variables.
 */
public abstract class OfferDetailsLayoutBinding extends ViewDataBinding {

    protected OfferDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
