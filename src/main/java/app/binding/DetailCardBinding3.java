package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Detail card binding(Three)
 */
public abstract class DetailCardBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout leftContainer;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout rightContainer;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView priceText;

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param leftIcon         Image view
     * @param rightIcon        Image view
     * @param titleText        Text view
     * @param leftTitleText    Text view bound to {@code subtitleText}
     * @param rightTitleText   Text view bound to {@code priceText}
     * @param leftContainer    Layout
     * @param rightContainer   Layout
     * @param topIcon          Image view
     * @param bottomIcon       Image view
     * @param badgeText        Text view
     * @param topDivider       View
     * @param bottomDivider    View
     */
    protected DetailCardBinding3(
            Object bindingComponent, View rootView, int localFieldCount, ImageView leftIcon,
            ImageView rightIcon, TextView titleText, TextView leftTitleText, TextView rightTitleText,
            ConstraintLayout leftContainer, ConstraintLayout rightContainer,
            ImageView topIcon, ImageView bottomIcon, TextView badgeText, View topDivider,
            View bottomDivider) {
        // The argument order differs from the field order. Keep any subclass call in the parameter
        // order.
        super(bindingComponent, rootView, localFieldCount);
        this.leftIcon = leftIcon;
        this.leftContainer = leftContainer;
        this.topIcon = topIcon;
        // The field names differ from the parameters: leftTitleText is stored as subtitleText.
        this.subtitleText = leftTitleText;
        this.rightIcon = rightIcon;
        this.rightContainer = rightContainer;
        this.bottomIcon = bottomIcon;
        this.badgeText = badgeText;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // Likewise, rightTitleText is stored as priceText. Callers pass arguments by position, so
        // their order matters.
        this.priceText = rightTitleText;
    }
}
