/*
 * Exposes one ImageView of an inflated layout as a final field. A subclass constructor such as
 * CardImageBinding sets it, and ViewDataBinding supplies the root view and rebind machinery.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected BaseImageBinding(Object component, View view, int localFieldCount, ImageView imageView) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
    }
}
