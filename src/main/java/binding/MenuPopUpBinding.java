package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of menu_pop_up; it has no variables.
 */
public abstract class MenuPopUpBinding extends ViewDataBinding {

    protected MenuPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
