/*
 * Holds direct references to the eighteen views of a layout and a protected @Bindable OrderItem
 * field. The protected constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It then stores each view argument in the final field of the same name. No
 * setter or getter for the item is declared here, so the item is assigned and bound only by
 * subclass or same-package code.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Only the RecyclerView reference is kept; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView shippingText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView codeText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    // variables
    @Bindable
    protected com.telterio.core.utils.database.entity.order.OrderItem item;

    protected OrderDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.ImageView iconImage
        , android.widget.TextView totalText
        , android.widget.TextView discountText
        , android.widget.TextView shippingText
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , android.widget.TextView nameText
        , android.widget.TextView addressText
        , android.widget.TextView phoneText
        , android.widget.TextView emailText
        , android.widget.TextView noteText
        , android.widget.TextView codeText
        , android.widget.ImageView arrowImage
    ) {
        // ViewDataBinding receives the local field count, which sizes its table of observed
        // fields, before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.dateText = dateText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.totalText = totalText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.summaryLayout = summaryLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.arrowImage = arrowImage;
    }
}
