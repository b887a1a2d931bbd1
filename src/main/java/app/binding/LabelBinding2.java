/*
 * Exposes a ConstraintLayout root and a message TextView from one layout as final fields, set once
 * by the constructor. No bindable variable is declared, so this class binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageView;

    protected LabelBinding2(Object obj, View view, int i, ConstraintLayout rootLayout, TextView messageView) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
