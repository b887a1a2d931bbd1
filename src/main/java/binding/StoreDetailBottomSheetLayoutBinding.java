package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of store_detail_bottom_sheet_layout; it has no variables.
 */
public abstract class StoreDetailBottomSheetLayoutBinding extends ViewDataBinding {

    protected StoreDetailBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
