package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with three text views, kept in the order title, body, detail.
 */
public abstract class AbstractThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView detailText;

    /**
     * The text views are assigned in parameter order; subclasses map slots onto them.
     */
    protected AbstractThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView bodyText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.detailText = detailText;
    }
}
