package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of no_offers_layout; it has no variables.
 */
public abstract class NoOffersLayoutBinding extends ViewDataBinding {

    protected NoOffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
