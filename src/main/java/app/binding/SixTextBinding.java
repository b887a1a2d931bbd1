/*
 * Holds direct references to six TextViews and a separator View of a layout, with no bindable
 * variables. The protected constructor forwards the binding component, root and local field count
 * to ViewDataBinding. It then stores each argument in the final field of the same name, and
 * nothing here sets their content.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SixTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView text5;
    @NonNull
    public final android.widget.TextView text6;
    @NonNull
    public final View separatorView;

    protected SixTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView text5
        , android.widget.TextView text6
        , View separatorView
    ) {
        // ViewDataBinding receives the local field count, which sizes its table of observed
        // fields, before the seven assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.separatorView = separatorView;
    }
}
