package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of reward_history_item_layout; it has no variables.
 */
public abstract class RewardHistoryItemLayoutBinding extends ViewDataBinding {

    protected RewardHistoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
