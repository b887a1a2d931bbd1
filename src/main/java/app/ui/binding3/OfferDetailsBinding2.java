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

/**
 * This base class for the rewards detail layout exposes every id-bearing view as a public final
 * field. The subclass constructor fills them from the mapped slot array.
 */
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
     * This is an included layout binding, not a View, so its lifecycle owner and pending state
     * must be propagated by the implementing subclass.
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
    @NonNull
    public final AbstractThreeTextBinding errorBinding;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The order of the arguments is fixed by the implementing subclass's casts from the mapped
     * array. Reordering the arguments here without changing those casts assigns views to the wrong
     * fields.
     */
    protected OfferDetailsBinding2(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AbstractThreeTextBinding abstractThreeTextBinding, AbstractDetailBinding abstractCouponDetailsBinding2, RecyclerView recyclerView, ImageView imageView, ImageView imageView2, CardView cardView, ImageView imageView3, ImageView imageView4, Guideline guideline, ConstraintLayout constraintLayout4, ProgressBar progressBar, ConstraintLayout constraintLayout5, ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view2, ConstraintLayout constraintLayout6) {
        super(obj, view, i);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.topLayout = constraintLayout;
        this.middleLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
        this.errorBinding = abstractThreeTextBinding;
        this.shimmerBinding = abstractCouponDetailsBinding2;
        this.recyclerView = recyclerView;
        this.icon = imageView;
        this.logo = imageView2;
        this.cardView = cardView;
        this.arrowIcon = imageView3;
        this.closeIcon = imageView4;
        this.guideline = guideline;
        this.centerLayout = constraintLayout4;
        this.progressBar = progressBar;
        this.contentLayout = constraintLayout5;
        this.shimmerLayout = shimmerFrameLayout;
        this.infoLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.pointsText = textView4;
        this.dateText = textView5;
        this.statusText = textView6;
        this.actionText = textView7;
        this.divider = view2;
        this.footerLayout = constraintLayout6;
    }

    /**
     * Implementations store the model, mark it dirty, and request a rebind; a null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable RewardsViewModel rewardsViewModel);
}
