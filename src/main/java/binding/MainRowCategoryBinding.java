package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of main_row_category; it has no variables.
 */
public abstract class MainRowCategoryBinding extends ViewDataBinding {

    protected MainRowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
