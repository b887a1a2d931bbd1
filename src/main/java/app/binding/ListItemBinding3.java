/*
 * Holds typed references to the views of one list row, plus a single bindable variable, listItem,
 * of type OrderViewModel. A concrete ViewDataBinding subclass passes every view into the protected
 * constructor once, and the final fields keep those references for the binding's lifetime. A model
 * goes in through the abstract setListItem, whose body a subclass supplies, and comes back out
 * through getListItem, which only reads the field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout extraLayout;

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CardView contentCard;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView countText;

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    @Bindable
    protected OrderViewModel listItem;

    protected ListItemBinding3(Object component, View root, int count, LinearLayout headerLayout,
                              LinearLayout bodyLayout, CardView contentCard, LinearLayout footerLayout,
                              ImageView leftImage, ImageView rightImage, LinearLayout actionLayout,
                              ConstraintLayout topLayout, ConstraintLayout bottomLayout,
                              ShimmerFrameLayout shimmerLayout, TextView titleText, TextView oldPriceText,
                              TextView subtitleText, TextView priceText, TextView quantityText,
                              TextView ratingText, TextView reviewText, TextView sellerText,
                              TextView dateText, TextView statusText, TextView codeText,
                              TextView countText, ConstraintLayout extraLayout, LinearLayout bottomBar,
                              View topDivider, View bottomDivider) {
        // The third argument is ViewDataBinding's local field count: how many observable
        // expressions the concrete binding registers listeners for.
        super(component, root, count);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.contentCard = contentCard;
        this.footerLayout = footerLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionLayout = actionLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.quantityText = quantityText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.sellerText = sellerText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.countText = countText;
        this.extraLayout = extraLayout;
        this.bottomBar = bottomBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract, so the concrete binding decides how a new OrderViewModel, or null, reaches
     * listItem and the row's views.
     */
    public abstract void setListItem(@Nullable OrderViewModel item);

    /**
     * Returns the field as it stands, with no fallback, so callers must handle null before any
     * model has been stored.
     */
    @Nullable
    public OrderViewModel getListItem() {
        return listItem;
    }
}
