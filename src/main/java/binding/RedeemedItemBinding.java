package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of redeemed_item; it has no variables.
 */
public abstract class RedeemedItemBinding extends ViewDataBinding {

    protected RedeemedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
