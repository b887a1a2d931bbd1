package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of combo_food_customizable_layout; it has no variables.
 */
public abstract class ComboFoodCustomizableLayoutBinding extends ViewDataBinding {

    protected ComboFoodCustomizableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
