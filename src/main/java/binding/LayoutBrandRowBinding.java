package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_brand_row; it has no variables.
 */
public abstract class LayoutBrandRowBinding extends ViewDataBinding {

    protected LayoutBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
