/*
 * Holds typed references to the views of a cart item card (a card, an image, four text views and a
 * divider) and one bindable view model, for subclasses that fill in the bindings. The constructor
 * forwards the binding component, root view and observed-field count to ViewDataBinding and keeps
 * each view in a final field. Subclasses supply setViewModel, and getViewModel returns whatever
 * was last stored, which may be null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CartItemBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    protected app.model.CardInfoViewModel viewModel;

    /**
     * The parameter order differs from the field order, with titleText first. A subclass must pass
     * views in this constructor's order, because swapping two TextViews would still compile.
     */
    protected CartItemBindingBase(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull android.widget.TextView titleText,
        @NonNull androidx.cardview.widget.CardView cardView,
        @NonNull android.widget.ImageView imageView,
        @NonNull android.widget.TextView nameText,
        @NonNull android.widget.TextView priceText,
        @NonNull android.widget.TextView quantityText,
        @NonNull android.view.View divider
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable app.model.CardInfoViewModel viewModel);
    @Nullable
    public app.model.CardInfoViewModel getViewModel() {
        return viewModel;
    }
}
