/*
 * Abstract binding base that exposes an icon ImageView and a title TextView as final fields,
 * assigned once by a subclass through the constructor; it adds no bindable variables or update
 * logic.
 */
package app.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
