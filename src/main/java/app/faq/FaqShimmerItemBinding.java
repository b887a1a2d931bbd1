/*
 * Abstract binding holding a single text view, titleText. The subclass constructor supplies it
 * along with the component, root and observed-field count for ViewDataBinding.
 */
package app.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FaqShimmerItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected FaqShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
