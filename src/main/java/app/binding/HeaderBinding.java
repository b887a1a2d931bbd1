package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header binding
 */
public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param titleText        Text view
     * @param dividerView      View
     */
    protected HeaderBinding(Object bindingComponent, View rootView, int localFieldCount,
            TextView titleText, View dividerView) {
        // The view fields below are final and come from the subclass that maps the layout.
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        // Both fields are assigned directly from the arguments.
        this.dividerView = dividerView;
    }
}
