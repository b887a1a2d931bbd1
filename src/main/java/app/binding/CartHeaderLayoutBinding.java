package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of cart_header_layout; it has no variables.
 */
public abstract class CartHeaderLayoutBinding extends ViewDataBinding {

    protected CartHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
