package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of tier_benefit_layout; it has no variables.
 */
public abstract class TierBenefitLayoutBinding extends ViewDataBinding {

    protected TierBenefitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
