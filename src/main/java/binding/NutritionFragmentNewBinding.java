package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of nutrition_fragment_new; it has no variables.
 */
public abstract class NutritionFragmentNewBinding extends ViewDataBinding {

    protected NutritionFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
