/*
 * Holds the views of a card layout as final fields and one bindable OrderSummaryViewModel. The
 * binding logic is left to a concrete subclass. The constructor receives every view already
 * resolved and only stores it. The view model is read through getItem and assigned through the
 * abstract setItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.OrderSummaryViewModel;

public abstract class CardItemBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView countView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final TextView labelView;

    /**
     * The bindable view model for the card. getItem returns whatever was last stored here, and it
     * is null until something is assigned.
     */
    @Bindable
    protected OrderSummaryViewModel item;

    /**
     * Each view is assigned in the order received, so callers must pass them in the declared
     * parameter order. The first three arguments go unchanged to ViewDataBinding; the third is its
     * count of observed local fields.
     */
    protected CardItemBinding4(Object obj, View view, int i, ImageView iconView, LinearLayout headerLayout, ImageView arrowView, TextView titleView, LinearLayout contentLayout, LinearLayout footerLayout, TextView subtitleView, LinearLayout actionLayout, TextView priceView, TextView dateView, CardView cardView, LinearLayout bottomLayout, ProgressBar progressBar, TextView countView, ImageView badgeView, ImageView thumbView, TextView labelView) {
        super(obj, view, i);
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.arrowView = arrowView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
        this.actionLayout = actionLayout;
        this.priceView = priceView;
        this.dateView = dateView;
        this.cardView = cardView;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.countView = countView;
        this.badgeView = badgeView;
        this.thumbView = thumbView;
        this.labelView = labelView;
    }

    @Nullable
    public OrderSummaryViewModel getItem() {
        return item;
    }

    /**
     * Abstract, so the concrete binding decides how a new or null view model is stored and pushed
     * into the views.
     */
    public abstract void setItem(@Nullable OrderSummaryViewModel item);
}
