/*
 * Abstract binding for a dietary row that keeps the icon view passed in by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.telterio.order.order_history.data.model.ReorderModel.ProductDieatry;

public abstract class DietaryItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * Bound dietary entry; DietaryItemBindingImpl reads its name in executeBindings.
     */
    @Bindable

    protected ProductDieatry dietary;

    protected DietaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
