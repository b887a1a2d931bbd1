package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of pickup_fragment; it has no variables.
 */
public abstract class PickupFragmentBinding extends ViewDataBinding {

    protected PickupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
