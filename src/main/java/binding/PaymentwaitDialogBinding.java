package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of paymentwait_dialog; it has no variables.
 */
public abstract class PaymentwaitDialogBinding extends ViewDataBinding {

    protected PaymentwaitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
