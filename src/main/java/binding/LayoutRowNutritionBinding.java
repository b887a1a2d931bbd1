package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_row_nutrition; it has no variables.
 */
public abstract class LayoutRowNutritionBinding extends ViewDataBinding {

    protected LayoutRowNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
