package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_amenities; it has no variables.
 */
public abstract class ItemAmenitiesBinding extends ViewDataBinding {

    protected ItemAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
