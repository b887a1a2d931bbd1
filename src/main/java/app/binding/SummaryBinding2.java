/*
 * Exposes a ConstraintLayout root and three TextViews from one layout as final fields, set once by
 * the constructor. With no bindable variable, this class binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView noteView;

    /**
     * The first three arguments pass to ViewDataBinding unchanged, and the views are kept as
     * given.
     */
    protected SummaryBinding2(Object obj, View view, int i, ConstraintLayout rootLayout, TextView nameView, TextView amountView, TextView noteView) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.amountView = amountView;
        this.noteView = noteView;
    }
}
