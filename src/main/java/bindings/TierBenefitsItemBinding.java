package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of tier_benefits_item; it has no variables.
 */
public abstract class TierBenefitsItemBinding extends ViewDataBinding {

    protected TierBenefitsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
