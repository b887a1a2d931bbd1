package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of menu_served_by_layout; it has no variables.
 */
public abstract class MenuServedByLayoutBinding extends ViewDataBinding {

    protected MenuServedByLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
