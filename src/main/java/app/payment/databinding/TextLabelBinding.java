/*
 * Declares a layout's root ConstraintLayout and two TextViews as public final fields. There is no
 * bindable variable, and TextLabelBindingImpl only maps these views and never writes to them.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    protected TextLabelBinding(Object object, View view, int i10, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(object, view, i10);
        this.rootLayout = constraintLayout;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }
}
