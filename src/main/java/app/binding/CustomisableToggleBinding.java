/*
 * Holds final references to a toggle icon and two Switch views of a layout binding, and passes the
 * root and the observable slot count to ViewDataBinding. It declares no bindable variables, so any
 * binding behaviour comes from concrete subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomisableToggleBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView toggleIcon;
    @NonNull public final android.widget.Switch firstSwitch;
    @NonNull public final android.widget.Switch secondSwitch;



    protected CustomisableToggleBinding(Object obj,
                                        View root,
                                        int localFieldCount,
                                        final ImageView toggleIcon,
                                        final android.widget.Switch firstSwitch,
                                        final android.widget.Switch secondSwitch) {
        super(obj, root, localFieldCount);
        this.toggleIcon = toggleIcon;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }



}
