package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of custom_toast_layout; it has no variables.
 */
public abstract class CustomToastLayoutBinding extends ViewDataBinding {

    protected CustomToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
