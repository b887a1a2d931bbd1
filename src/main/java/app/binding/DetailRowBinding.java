/*
 * Gives typed access to the four views of one detail row: labelText, iconImage, valueText and
 * detailText. The protected constructor stores each view passed by a subclass in a final field.
 * There is no bindable variable, so text and images are set directly through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    protected DetailRowBinding(Object dataBindingComponent, View root, int localFieldCount, TextView labelText, ImageView iconImage, TextView valueText, TextView detailText) {
        super(dataBindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}
