package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of support_items_list; it has no variables.
 */
public abstract class SupportItemsListBinding extends ViewDataBinding {

    protected SupportItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
