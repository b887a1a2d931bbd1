package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of category_shimmer_item: the category placeholder shown while the menu loads; it has no variables.
 */
public abstract class ShimmerBinding4 extends ViewDataBinding {

    protected ShimmerBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
