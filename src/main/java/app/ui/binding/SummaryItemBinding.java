/*
 * Abstract binding for a summary row that only keeps view references given by a subclass
 * constructor: an icon, an inner ConstraintLayout and four text views. No bindable variable is
 * declared, so no data flows through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SummaryItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * This is an inner layout of the row, not the binding root; SummaryItemBindingImpl keeps the
     * outer root separately.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;

    protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }
}
