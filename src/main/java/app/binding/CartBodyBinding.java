package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of cart_body; it has no variables.
 */
public abstract class CartBodyBinding extends ViewDataBinding {

    protected CartBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
