/*
 * Abstract binding whose single view reference is the TextView titleView; subclasses supply it and
 * do any binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    protected SingleTextBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }


}
