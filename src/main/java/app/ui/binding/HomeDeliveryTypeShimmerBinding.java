/*
 * Abstract base that holds eight placeholder views of a delivery-type shimmer layout as public
 * final fields. ItemCouponBinding fills it from its own mapped slots, and
 * FragmentHomeContentBinding keeps an instance for its included shimmer layout. No bindable
 * variables are declared, so subclasses only need to locate views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDeliveryTypeShimmerBinding extends ViewDataBinding {

    @NonNull
    public final CardView headerCard;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final TextView label;

    /**
     * Arguments are stored in order; for example, ItemCouponBinding passes the view with id
     * bottomView as footerLayout and the view with id titleText as label.
     */
    protected HomeDeliveryTypeShimmerBinding(Object bindingComponent, View root, int localFieldCount,
            CardView headerCard, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, ImageView imageFirst, ImageView imageSecond,
            ImageView imageThird, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.headerCard = headerCard;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.label = label;
    }
}
