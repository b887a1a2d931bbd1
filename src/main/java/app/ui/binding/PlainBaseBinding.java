package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding whose layout exposes no views beyond its root.
 */
public abstract class PlainBaseBinding extends ViewDataBinding {

    protected PlainBaseBinding(Object bindings, View root, int fieldId) {
        super(bindings, root, fieldId);
    }
}
