/*
 * Holds direct references to three ImageView and TextView pairs of a layout, with no bindable
 * variables. The protected constructor forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view in a final field. Nothing here sets images or text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.TextView textView3;

    protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.TextView textView1
        , android.widget.ImageView imageView2
        , android.widget.TextView textView2
        , android.widget.ImageView imageView3
        , android.widget.TextView textView3
    ) {
        // ViewDataBinding receives the local field count, which sizes its table of observed
        // fields, before the six assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
    }
}
