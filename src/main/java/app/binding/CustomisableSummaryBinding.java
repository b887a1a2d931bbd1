/*
 * Declares the shared shape of a summary card binding: final references to the card's layouts,
 * images, text views, a divider and a ShimmerFrameLayout, plus a bindable OrderViewModel named
 * customisation. The constructor only stores the views it is given and passes the root and the
 * observable slot count to ViewDataBinding; it locates no views itself. The model is read through
 * getCustomisation, while setting it is left abstract, so each concrete binding decides how a new
 * model is observed and which views it refreshes.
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

public abstract class CustomisableSummaryBinding extends ViewDataBinding {

    // Views
    @NonNull public final LinearLayout summaryTop;
    /**
     * All view fields are final and marked non-null, so the subclass that inflates the layout must
     * supply every one and they stay fixed for the life of the binding.
     */
    @NonNull public final LinearLayout summaryBottom;
    @NonNull public final CardView cardView;
    @NonNull public final LinearLayout priceRow;
    @NonNull public final LinearLayout extrasRow;
    @NonNull public final ImageView iconStart;
    @NonNull public final ImageView iconEnd;
    @NonNull public final LinearLayout detailsRow;
    @NonNull public final LinearLayout actionsRow;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ShimmerFrameLayout shimmerContainer;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView priceText;
    @NonNull public final TextView quantityText;
    @NonNull public final TextView badgeText;
    @NonNull public final TextView sizeText;
    @NonNull public final TextView colourText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView offerText;
    @NonNull public final TextView dietText;
    @NonNull public final TextView tagText;
    @NonNull public final TextView deliveryText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView locationText;
    @NonNull public final TextView extraText;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final View divider;


    @Bindable
    protected OrderViewModel customisation;


    /**
     * Parameters arrive in the same order as the fields. Swapping two of the same type, such as
     * two of the many TextViews or LinearLayouts, would still compile but would wire views to the
     * wrong fields.
     */
    protected CustomisableSummaryBinding(Object obj,
                                final View root,
                                int localFieldCount,
                                final LinearLayout summaryTop,
                                final LinearLayout summaryBottom,
                                final CardView cardView,
                                final LinearLayout priceRow,
                                final LinearLayout extrasRow,
                                final ImageView iconStart,
                                final ImageView iconEnd,
                                final LinearLayout detailsRow,
                                final LinearLayout actionsRow,
                                final ConstraintLayout contentLayout,
                                final ConstraintLayout footerLayout,
                                final ShimmerFrameLayout shimmerContainer,
                                final TextView titleText,
                                final TextView subtitleText,
                                final TextView priceText,
                                final TextView quantityText,
                                final TextView badgeText,
                                final TextView sizeText,
                                final TextView colourText,
                                final TextView statusText,
                                final TextView offerText,
                                final TextView dietText,
                                final TextView tagText,
                                final TextView deliveryText,
                                final TextView timeText,
                                final TextView locationText,
                                final TextView extraText,
                                final LinearLayout headerLayout,
                                final LinearLayout bottomLayout,
                                final View divider) {
        // localFieldCount sets how many observable slots ViewDataBinding tracks, so it has to
        // cover every slot id a subclass registers.
        super(obj, root, localFieldCount);
        this.summaryTop = summaryTop;
        this.summaryBottom = summaryBottom;
        this.cardView = cardView;
        this.priceRow = priceRow;
        this.extrasRow = extrasRow;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.detailsRow = detailsRow;
        this.actionsRow = actionsRow;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.shimmerContainer = shimmerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.badgeText = badgeText;
        this.sizeText = sizeText;
        this.colourText = colourText;
        this.statusText = statusText;
        this.offerText = offerText;
        this.dietText = dietText;
        this.tagText = tagText;
        this.deliveryText = deliveryText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.extraText = extraText;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
    }

    @Nullable
    public OrderViewModel getCustomisation() {
        // Returns whatever the subclass last stored, or null before anything has been assigned.
        return customisation;
    }

    /**
     * Left to the concrete binding, which decides how the model is stored, observed and pushed to
     * the views; null is a permitted argument.
     */
    public abstract void setCustomisation(@Nullable OrderViewModel customisation);
}
