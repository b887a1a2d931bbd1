/*
 * Declares the single ImageView of a layout and a protected @Bindable DietaryItem field,
 * forwarding construction details to ViewDataBinding. No setter is declared here, so the item is
 * written only by subclasses or same-package code.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    protected com.telterio.core.utils.database.entity.order.DietaryItem item;

    protected ImageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
