package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of row_product_tem; it has no variables.
 */
public abstract class RowProductTemBinding extends ViewDataBinding {

    protected RowProductTemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
