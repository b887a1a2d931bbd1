/*
 * Holds final references to eight views of an order item: an icon and a badge image, count, title
 * and subtitle text, two constraint layouts and a separator. Each is assigned once from the
 * subclass constructor, and this class defines no binding behavior.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout innerContainer;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , ConstraintLayout container
        , TextView countText
        , ConstraintLayout innerContainer
        , View separator
        , ImageView badgeImage
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.countText = countText;
        this.innerContainer = innerContainer;
        this.separator = separator;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
