package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of header_view; it has no variables.
 */
public abstract class HeaderViewBinding extends ViewDataBinding {

    protected HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
