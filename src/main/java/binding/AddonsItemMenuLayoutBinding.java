package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of addons_item_menu_layout; it has no variables.
 */
public abstract class AddonsItemMenuLayoutBinding extends ViewDataBinding {

    protected AddonsItemMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
