/*
 * Abstract base that holds one image view and two text views for a layout. A generated subclass
 * looks them up and passes them in, and the binding component, root and slot count go straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
