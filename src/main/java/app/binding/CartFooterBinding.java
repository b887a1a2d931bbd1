package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of cart_footer; it has no variables.
 */
public abstract class CartFooterBinding extends ViewDataBinding {

    protected CartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
