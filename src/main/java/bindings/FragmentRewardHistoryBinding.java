package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_reward_history; it has no variables.
 */
public abstract class FragmentRewardHistoryBinding extends ViewDataBinding {

    protected FragmentRewardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
