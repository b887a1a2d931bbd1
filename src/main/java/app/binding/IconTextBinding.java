package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Icon text binding
 */
public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param iconImage        Image view
     * @param labelText        Text view
     */
    protected IconTextBinding(Object bindingComponent, View rootView, int localFieldCount,
            ImageView iconImage, TextView labelText) {
        // The icon and label are final and are set once from the mapped views.
        super(bindingComponent, rootView, localFieldCount);
        this.iconImage = iconImage;
        // These views are assigned as passed, with no check.
        this.labelText = labelText;
    }
}
