/*
 * Abstract binding exposing an image view and a text view of one layout. A subclass passes both
 * views, which are stored as given, along with the component, root and observed-field count for
 * ViewDataBinding.
 */
package app.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
