package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_row_offer; it has no variables.
 */
public abstract class LayoutRowOfferBinding extends ViewDataBinding {

    protected LayoutRowOfferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
