package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of foodie_cart_item_layout; it has no variables.
 */
public abstract class FoodieCartItemLayoutBinding extends ViewDataBinding {

    protected FoodieCartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
