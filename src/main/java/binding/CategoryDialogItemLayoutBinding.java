package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of category_dialog_item_layout; it has no variables.
 */
public abstract class CategoryDialogItemLayoutBinding extends ViewDataBinding {

    protected CategoryDialogItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
