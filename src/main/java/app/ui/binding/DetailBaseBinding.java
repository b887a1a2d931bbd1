/*
 * Abstract binding base holding ten views of a detail layout: two images, seven text views and a
 * divider typed as plain View. The protected constructor assigns each argument to its field in
 * parameter order, so a subclass must pass its views in exactly that order. All fields are public
 * final and set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final TextView titleFirst;
    @NonNull
    public final TextView titleSecond;
    @NonNull
    public final TextView titleThird;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView caption;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView badge;

    /**
     * Parameter order, not field declaration order, decides which view lands in which field;
     * because divider is a plain View, any view type fits that slot.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage,
                             TextView textFirst, TextView textSecond, TextView textThird, TextView textSubtitle,
                             TextView textPrice, TextView textCaption, View divider, TextView textBadge) {

        super(bindingComponent, root, localFieldCount);
        this.imageFirst = firstImage;
        this.imageSecond = secondImage;
        this.titleFirst = textFirst;
        this.titleSecond = textSecond;
        this.titleThird = textThird;
        this.subtitle = textSubtitle;
        this.price = textPrice;
        this.caption = textCaption;
        this.divider = divider;
        this.badge = textBadge;
    }
}
