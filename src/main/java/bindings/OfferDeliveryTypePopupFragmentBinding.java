package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of offer_delivery_type_popup_fragment; it has no variables.
 */
public abstract class OfferDeliveryTypePopupFragmentBinding extends ViewDataBinding {

    protected OfferDeliveryTypePopupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
