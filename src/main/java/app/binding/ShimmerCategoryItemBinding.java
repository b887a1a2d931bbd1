package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of shimmer_main_category_item_layout: one placeholder row of the category shimmer list; it has no variables.
 */
public abstract class ShimmerCategoryItemBinding extends ViewDataBinding {

    protected ShimmerCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
