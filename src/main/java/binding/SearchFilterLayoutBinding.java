package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of search_filter_layout; it has no variables.
 */
public abstract class SearchFilterLayoutBinding extends ViewDataBinding {

    protected SearchFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
