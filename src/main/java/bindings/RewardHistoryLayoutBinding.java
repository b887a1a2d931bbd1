package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of reward_history_layout; it has no variables.
 */
public abstract class RewardHistoryLayoutBinding extends ViewDataBinding {

    protected RewardHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
