package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_saved_cards; it has no variables.
 */
public abstract class ItemSavedCardsBinding extends ViewDataBinding {

    protected ItemSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
