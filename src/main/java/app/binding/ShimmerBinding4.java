package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the menu's loading placeholder row (shimmer_4); it holds no view by reference.
 */
public abstract class ShimmerBinding4 extends ViewDataBinding {

    protected ShimmerBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
