package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two text binding
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param titleText        Text view
     * @param subtitleText     Text view
     */
    protected TwoTextBinding(Object bindingComponent, View rootView, int localFieldCount,
            TextView titleText, TextView subtitleText) {
        // The two text views are fixed for the life of the binding.
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        // These views are assigned as passed, with no check.
        this.subtitleText = subtitleText;
    }
}
