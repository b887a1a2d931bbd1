/*
 * Forwards the component, root and observed-field count unchanged. EmptyStateBinding2 extends it
 * as a shared parent type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductBaseBinding2 extends ViewDataBinding {
    protected ProductBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
