/*
 * Abstract binding that holds the views of the bill details table; a generated subclass finds them
 * in the inflated layout and passes them to the constructor. With no variables to bind, callers
 * set text on the public final fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the bill details table (bill_details_pos_cart_include): title, name, date, status and total rows; it has no variables.
 */
public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tableTitle;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView dateValue;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView nameValue;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView statusValue;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalValue;
    /**
     * Unlike the other fields, this is a plain View, not a TextView.
     */
    @NonNull
    public final View tableDivider;

    /**
     * The arguments arrive in field order and each is assigned exactly once, so every field stays
     * fixed for the binding's lifetime.
     */
    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tableTitle
        , TextView dateLabel
        , TextView dateValue
        , TextView nameLabel
        , TextView nameValue
        , TextView statusLabel
        , TextView statusValue
        , TextView totalLabel
        , TextView totalValue
        , View tableDivider
    ) {
        // Must run first; the superclass records the component, the root view and how many
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.tableTitle = tableTitle;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.tableDivider = tableDivider;
    }
}
