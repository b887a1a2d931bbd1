package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of menu_item_heading_layout; it has no variables.
 */
public abstract class MenuItemHeadingLayoutBinding extends ViewDataBinding {

    protected MenuItemHeadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
