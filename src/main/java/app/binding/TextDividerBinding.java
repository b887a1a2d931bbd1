/*
 * Holds final references to a title TextView and a divider view, set once by the subclass
 * constructor; the class adds no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    protected TextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }
}
