package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of points_summery_row_item; it has no variables.
 */
public abstract class PointsSummeryRowItemBinding extends ViewDataBinding {

    protected PointsSummeryRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
