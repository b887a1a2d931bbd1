/*
 * Abstract binding for an offer-details screen that exposes its inflated views as public final
 * fields, including two nested bindings for included layouts. A bindable RewardsViewModel is held
 * in a protected field that subclasses set through setViewModel. Views are supplied by a subclass
 * constructor after ViewDataBinding has been set up, and none of the references change afterwards.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.RewardsViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class OfferDetailsBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView priceText;
    /**
     * Binding of an included layout rather than a view; its views are reached through its own
     * fields.
     */
    @NonNull
    public final AbstractDetailBinding shimmerBinding;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView logo;
    @Bindable
    protected RewardsViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView pointsText;
    /**
     * Second nested binding for an included layout, typed as AbstractThreeTextBinding.
     */
    @NonNull
    public final AbstractThreeTextBinding errorBinding;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Arguments come in a different order from the field declarations, so a subclass must pass
     * each view in exactly this parameter order; every argument is stored unchanged.
     */
    protected OfferDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, AbstractThreeTextBinding errorBinding, AbstractDetailBinding shimmerBinding, RecyclerView recyclerView, ImageView icon, ImageView logo, CardView cardView, ImageView arrowIcon, ImageView closeIcon, Guideline guideline, ConstraintLayout centerLayout, ProgressBar progressBar, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout, LinearLayout infoLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView pointsText, TextView dateText, TextView statusText, TextView actionText, View divider, ConstraintLayout footerLayout) {
        // ViewDataBinding has to be initialised before any field is assigned, and _localFieldCount
        // sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.errorBinding = errorBinding;
        this.shimmerBinding = shimmerBinding;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.logo = logo;
        this.cardView = cardView;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.guideline = guideline;
        this.centerLayout = centerLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.pointsText = pointsText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    /**
     * Subclasses store the model in viewModel and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable RewardsViewModel rewardsViewModel);
}
