/*
 * Adds nothing to ViewDataBinding; its constructor passes the component, root view and local field
 * count straight up.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_fragment_offer_detail_screen; it has no variables.
 */
public abstract class LayoutFragmentOfferDetailScreenBinding extends ViewDataBinding {

    protected LayoutFragmentOfferDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
