/*
 * Abstract data-binding class for a cart item layout. It holds final references to the layout's
 * views and a bindable CartViewModel, and leaves setViewModel to a subclass, which stores the
 * variable and refreshes the views. The constructor passes its first three arguments to
 * ViewDataBinding and stores each view argument in a field. A subclass must therefore pass the
 * views in the constructor's parameter order, which differs from the order in which the fields are
 * declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartViewModel;

public abstract class CartItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView noteText;
    /**
     * Kept for the subclass's setViewModel and bindings; nothing in this class reads or writes it.
     */
    @Bindable
    protected CartViewModel viewModel;

    /**
     * Some parameter names differ from their fields: total fills totalText, subTotal fills
     * subtotalText and deliveryLabel fills deliveryText.
     */
    protected CartItemBinding(Object root, View rootView, int localFieldCount, ConstraintLayout root2, ConstraintLayout container
            , ImageView removeIcon, ImageView editIcon, ImageView productImage, LinearLayout actionBar, ImageView chevron, ConstraintLayout summaryLayout
            , TextView nameText, TextView priceText, TextView quantityText, TextView total, TextView discountText
            , TextView taxText, TextView subTotal, TextView deliveryLabel, TextView statusText, TextView noteText) {
        super(root, rootView, localFieldCount);
        // The field root takes root2, the ConstraintLayout. The parameter root is an Object and
        // only goes to the superclass, so the two are easy to mix up here.
        this.root = root2;
        this.container = container;
        this.removeIcon = removeIcon;
        this.editIcon = editIcon;
        this.productImage = productImage;
        this.actionBar = actionBar;
        this.summaryLayout = summaryLayout;
        this.chevron = chevron;

        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = total;
        this.discountText = discountText;
        this.taxText = taxText;
        this.subtotalText = subTotal;
        this.deliveryText = deliveryLabel;
        this.statusText = statusText;
        this.noteText = noteText;


    }
    /**
     * Declared to accept null; the concrete subclass decides how the bound views react to it.
     */
    public abstract void setViewModel(@Nullable CartViewModel dataModel);
}
