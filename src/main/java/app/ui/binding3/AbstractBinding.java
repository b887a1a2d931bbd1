/*
 * Adds no fields or behavior to ViewDataBinding; subclasses pass their component, root view and
 * observed-field count straight through.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    protected AbstractBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
