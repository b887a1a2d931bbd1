/*
 * Holds typed references to an item row's image, nameText, subtitleText and container, plus a
 * @Bindable slot of type PastOrderListViewModel named price. The protected constructor stores each
 * view passed by a subclass in a final field. The base class receives the root and the count of
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart2.PastOrderListViewModel;

public abstract class PriceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected PastOrderListViewModel price;

    protected PriceItemBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView image, TextView nameText, TextView subtitleText, RelativeLayout container) {
        super(dataBindingComponent, root, localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.container = container;
    }
}
