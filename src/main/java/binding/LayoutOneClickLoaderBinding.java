package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_one_click_loader; it has no variables.
 */
public abstract class LayoutOneClickLoaderBinding extends ViewDataBinding {

    protected LayoutOneClickLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
