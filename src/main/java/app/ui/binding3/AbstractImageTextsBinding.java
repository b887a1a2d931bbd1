package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose one image and two text views; subclasses decide which mapped slot
 * fills each field.
 */
public abstract class AbstractImageTextsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Field order here is icon, title, subtitle; subclasses must pass the views in that order.
     */
    protected AbstractImageTextsBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
