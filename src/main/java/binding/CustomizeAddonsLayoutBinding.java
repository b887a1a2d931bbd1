package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of customize_addons_layout; it has no variables.
 */
public abstract class CustomizeAddonsLayoutBinding extends ViewDataBinding {

    protected CustomizeAddonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
