package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of store_detail_bottom_sheet; it has no variables.
 */
public abstract class StoreDetailBottomSheetBinding extends ViewDataBinding {

    protected StoreDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
