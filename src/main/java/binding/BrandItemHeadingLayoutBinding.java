package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of brand_item_heading_layout; it has no variables.
 */
public abstract class BrandItemHeadingLayoutBinding extends ViewDataBinding {

    protected BrandItemHeadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
