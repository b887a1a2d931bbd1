/*
 * Declares an abstract data binding that keeps twelve fixed view references, most of them paired
 * left and right or top and bottom, plus four text views. It has no bindable variables or setters,
 * so it only offers typed access to views a subclass constructor passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding  {

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ConstraintLayout layoutLeft;

    @NonNull
    public final ConstraintLayout layoutRight;

    @NonNull
    public final ImageView badgeLeft;

    @NonNull
    public final ImageView badgeRight;

    @NonNull
    public final TextView captionView;

    /**
     * Both dividers are typed as plain View, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Stores each argument into the field of the same name. Neighbouring parameters often share a
     * type, such as iconLeft and iconRight, so two swapped arguments still compile and bind the
     * wrong view.
     */
    protected ItemCardBinding2(Object bindingComponent, View view, int localFieldCount, ImageView iconLeft, ImageView iconRight, TextView titleView, TextView subtitleView, TextView priceView, ConstraintLayout layoutLeft, ConstraintLayout layoutRight, ImageView badgeLeft, ImageView badgeRight, TextView captionView, View dividerTop, View dividerBottom) {
        super(bindingComponent, view, localFieldCount);
        this.iconLeft =  iconLeft;
        this.iconRight =  iconRight;
        this.titleView =  titleView;
        this.subtitleView =  subtitleView;
        this.priceView =  priceView;
        this.layoutLeft =  layoutLeft;
        this.layoutRight =  layoutRight;
        this.badgeLeft =  badgeLeft;
        this.badgeRight =  badgeRight;
        this.captionView =  captionView;
        this.dividerTop =  dividerTop;
        this.dividerBottom =  dividerBottom;
    }
}
