package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of free_product_program_item; it has no variables.
 */
public abstract class FreeProductProgramItemBinding extends ViewDataBinding {

    protected FreeProductProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
