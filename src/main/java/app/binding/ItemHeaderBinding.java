/*
 * Declares an abstract data binding holding three fixed view references, an ImageView, a
 * RelativeLayout and a TextView, passed in by a subclass constructor. With no bindable variables,
 * it only offers typed access to those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView textView;

    protected ItemHeaderBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconView, RelativeLayout rootLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.iconView =  iconView;
        this.rootLayout =  rootLayout;
        this.textView =  textView;
    }
}
