/*
 * Abstract binding with no views or variables of its own; it only passes construction through to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class PlaceholderBinding extends androidx.databinding.ViewDataBinding {
    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
