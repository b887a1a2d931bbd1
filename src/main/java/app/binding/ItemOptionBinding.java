/*
 * Holds the five views of an option row (title, subtitle, container, icon and price), each set
 * once by the constructor, plus one bindable CartViewModel3.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartViewModel3;

public abstract class ItemOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceView;

    @Bindable
    protected CartViewModel3 viewModel;

    protected ItemOptionBinding(
            Object obj,
            View root,
            int id,
            TextView titleView,
            TextView subtitleView,
            ConstraintLayout container,
            ImageView iconView,
            TextView priceView
    ) {
        super(obj, root, id);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.iconView = iconView;
        this.priceView = priceView;
    }

}
