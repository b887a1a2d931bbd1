package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_offer_barcode; it has no variables.
 */
public abstract class LayoutOfferBarcodeBinding extends ViewDataBinding {

    protected LayoutOfferBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
