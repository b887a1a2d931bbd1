package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_allergies; it has no variables.
 */
public abstract class ItemAllergiesBinding extends ViewDataBinding {

    protected ItemAllergiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
