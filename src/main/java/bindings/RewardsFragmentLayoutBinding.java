package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of rewards_fragment_layout; it has no variables.
 */
public abstract class RewardsFragmentLayoutBinding extends ViewDataBinding {

    protected RewardsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
