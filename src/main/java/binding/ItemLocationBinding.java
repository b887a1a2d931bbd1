package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_location; it has no variables.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {

    protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
