package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of reward_history_details_item; it has no variables.
 */
public abstract class RewardHistoryDetailsItemBinding extends ViewDataBinding {

    protected RewardHistoryDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
