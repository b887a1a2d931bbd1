/*
 * Abstract binding that exposes eleven views of a detail layout as public final fields: six text
 * views, three image views, a divider view and a guideline. ViewDataBinding receives the
 * component, root and observed-field count first, and then the subclass constructor supplies the
 * views. Nothing here binds any data.
 */
package app.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FaqDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView valueText;

    /**
     * The parameters run title, left and right icons, guideline, trailing icon, then the texts and
     * the divider, which is not the field order above. A subclass must pass views in this order.
     * Most parameters share a type, so a swapped pair would still compile.
     */
    protected FaqDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView leftIcon, ImageView rightIcon, Guideline guideline,
        ImageView trailingIcon, TextView labelText, TextView valueText, TextView captionText,
        TextView footerText, TextView hintText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.guideline = guideline;
        this.trailingIcon = trailingIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.divider = divider;
    }
}
