package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of points_summery_item_list; it has no variables.
 */
public abstract class PointsSummeryItemListBinding extends ViewDataBinding {

    protected PointsSummeryItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
