package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of category_popup_fragment; it has no variables.
 */
public abstract class CategoryPopupFragmentBinding extends ViewDataBinding {

    protected CategoryPopupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
