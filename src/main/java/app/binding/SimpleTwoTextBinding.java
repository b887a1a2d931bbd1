/*
 * Binds a layout with just two text views, a title and a value, each assigned once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    protected SimpleTwoTextBinding(Object component, View root, int l, TextView titleView, TextView valueView) {
        super(component, root, l);
        this.titleView = titleView;
        this.valueView = valueView;
    }

}
