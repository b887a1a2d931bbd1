package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of combo_item_list; it has no variables.
 */
public abstract class ComboItemListBinding extends ViewDataBinding {

    protected ComboItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
