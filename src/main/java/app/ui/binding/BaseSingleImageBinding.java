/*
 * Exposes a single ImageView named icon as a final field, set once by a subclass through the
 * protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    protected BaseSingleImageBinding(Object component, View view, int localFieldCount, ImageView icon) {
        super(component, view, localFieldCount);
        this.icon = icon;
    }
}
