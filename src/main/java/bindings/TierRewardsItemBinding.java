package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of tier_rewards_item; it has no variables.
 */
public abstract class TierRewardsItemBinding extends ViewDataBinding {

    protected TierRewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
