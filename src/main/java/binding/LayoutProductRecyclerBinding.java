package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_product_recycler; it has no variables.
 */
public abstract class LayoutProductRecyclerBinding extends ViewDataBinding {

    protected LayoutProductRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
