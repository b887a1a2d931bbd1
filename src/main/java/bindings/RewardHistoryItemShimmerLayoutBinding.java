package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of reward_history_item_shimmer_layout; it has no variables.
 */
public abstract class RewardHistoryItemShimmerLayoutBinding extends ViewDataBinding {

    protected RewardHistoryItemShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
