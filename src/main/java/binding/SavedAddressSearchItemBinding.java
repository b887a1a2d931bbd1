package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of saved_address_search_item; it has no variables.
 */
public abstract class SavedAddressSearchItemBinding extends ViewDataBinding {

    protected SavedAddressSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
