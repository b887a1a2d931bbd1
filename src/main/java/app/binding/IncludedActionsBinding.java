package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the pickup header (pickup_header): the address row with its text, the expand
 * icon and the action button; it has no variables.
 */
public abstract class IncludedActionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final LinearLayout addressRow;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView expandIcon;

    protected IncludedActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , LinearLayout addressRow
        , TextView addressText
        , ImageView expandIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.addressRow = addressRow;
        this.addressText = addressText;
        this.expandIcon = expandIcon;
    }
}
