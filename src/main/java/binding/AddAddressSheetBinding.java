package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of add_address_sheet; it has no variables.
 */
public abstract class AddAddressSheetBinding extends ViewDataBinding {

    protected AddAddressSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
