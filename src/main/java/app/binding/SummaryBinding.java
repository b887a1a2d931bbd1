package app.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

/**
 * Base binding for an order summary row bound to a menu item view model.
 */
public abstract class SummaryBinding extends ViewDataBinding {

    /**
     * The name text of the summary.
     */
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * The quantity text of the summary.
     */
    @NonNull
    public final android.widget.TextView quantityText;

    /**
     * The quantity label text of the summary.
     */
    @NonNull
    public final android.widget.TextView quantityLabelText;

    /**
     * The total text of the summary.
     */
    @NonNull
    public final android.widget.TextView totalText;

    /**
     * The discount text of the summary.
     */
    @NonNull
    public final android.widget.TextView discountText;

    /**
     * The tax text of the summary.
     */
    @NonNull
    public final android.widget.TextView taxText;

    /**
     * The description text of the summary.
     */
    @NonNull
    public final android.widget.TextView descriptionText;

    /**
     * The note text of the summary.
     */
    @NonNull
    public final android.widget.TextView noteText;

    /**
     * The left container of the summary.
     */
    @NonNull
    public final android.widget.LinearLayout leftContainer;

    /**
     * The right container of the summary.
     */
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    /**
     * Bindable; subclasses add the setter and the dirty-flag handling.
     */
    @Bindable
    protected MenuItemViewModel viewModel;

    /**
     * Views arrive in the subclass's bindings-array order; the two containers come last.
     */
    protected SummaryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView nameText, android.widget.TextView quantityText, android.widget.TextView quantityLabelText, android.widget.TextView totalText, android.widget.TextView discountText, android.widget.TextView taxText, android.widget.TextView descriptionText, android.widget.TextView noteText, android.widget.LinearLayout leftContainer, android.widget.LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.quantityLabelText = quantityLabelText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

}
