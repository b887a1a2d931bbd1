package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_pickup_layout; it has no variables.
 */
public abstract class FragmentPickupLayoutBinding extends ViewDataBinding {

    protected FragmentPickupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
