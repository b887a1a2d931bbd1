package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of store_amenities_recyclerview; it has no variables.
 */
public abstract class StoreAmenitiesRecyclerviewBinding extends ViewDataBinding {

    protected StoreAmenitiesRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
