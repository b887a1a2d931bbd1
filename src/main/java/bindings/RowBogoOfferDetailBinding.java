package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of row_bogo_offer_detail; it has no variables.
 */
public abstract class RowBogoOfferDetailBinding extends ViewDataBinding {

    protected RowBogoOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
