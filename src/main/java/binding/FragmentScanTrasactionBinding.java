package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_scan_trasaction; it has no variables.
 */
public abstract class FragmentScanTrasactionBinding extends ViewDataBinding {

    protected FragmentScanTrasactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
