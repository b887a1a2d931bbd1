package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of shimmer_saved_cards; it has no variables.
 */
public abstract class ShimmerSavedCardsBinding extends ViewDataBinding {

    protected ShimmerSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
