package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of reward_year_validity_item_list; it has no variables.
 */
public abstract class RewardYearValidityItemListBinding extends ViewDataBinding {

    protected RewardYearValidityItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
