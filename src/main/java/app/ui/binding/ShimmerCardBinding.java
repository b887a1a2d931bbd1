/*
 * Abstract holder for a card layout with a shimmer frame. It keeps twenty-seven view references as
 * public final fields and a bindable OrderViewModel slot named filter. A subclass supplies every
 * view through the protected constructor and implements setFilter, while getFilter only reads back
 * the protected field. Nothing here observes data or writes to a view, so all update logic lives
 * in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.order.viewmodel.OrderViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected OrderViewModel filter;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final ConstraintLayout rightPanel;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout footerPanel;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View divider;

    protected ShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, LinearLayout bodyLayout, CardView cardView
        , LinearLayout footerLayout, ImageView avatarImage, ImageView badgeImage
        , LinearLayout statusLayout, ConstraintLayout leftPanel, ConstraintLayout rightPanel
        , ShimmerFrameLayout shimmerLayout, TextView titleText, TextView nameText
        , TextView dateText, TextView timeText, TextView amountText, TextView priceText
        , TextView quantityText, TextView totalText, TextView discountText
        , TextView taxText, TextView noteText, TextView codeText, TextView labelText
        , ConstraintLayout footerPanel, LinearLayout actionLayout, TextView actionText
        , View divider) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may
        // register. Each view argument is stored as given, and the @NonNull markings mean the
        // caller must pass a real view for every one.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.cardView = cardView;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.statusLayout = statusLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.labelText = labelText;
        this.footerPanel = footerPanel;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.divider = divider;
    }
    /**
     * The subclass decides how a new filter is stored and whether it schedules a rebind.
     */
    public abstract void setFilter(@Nullable OrderViewModel filter);
    @Nullable
    public OrderViewModel getFilter() {
        return filter;
    }
}
