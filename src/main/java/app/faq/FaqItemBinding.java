/*
 * Declares an abstract binding that exposes a ConstraintLayout root and two TextViews as final
 * fields, filled once by FaqItemBindingImpl from its mapped views; it declares no bindable
 * variables.
 */
package app.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
