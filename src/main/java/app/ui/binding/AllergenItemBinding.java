/*
 * Abstract binding for an allergen row that keeps the icon view passed in by a subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.telterio.home.data.model.response.ProductAlergion;

public abstract class AllergenItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * Bound allergen; AllergenItemBindingImpl reads its name in executeBindings to fill the name
     * text.
     */
    @Bindable

    protected ProductAlergion allergen;

    protected AllergenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
