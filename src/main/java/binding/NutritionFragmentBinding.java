package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of nutrition_fragment; it has no variables.
 */
public abstract class NutritionFragmentBinding extends ViewDataBinding {

    protected NutritionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
