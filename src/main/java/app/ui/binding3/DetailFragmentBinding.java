/*
 * Holds direct references to every view of a detail screen that the data-binding library maps out
 * of its layout, plus one bindable view-model slot. The abstract constructor receives each view
 * already resolved and stores it in a public final field, so callers reach views through these
 * fields rather than by lookups. A concrete subclass supplies the resolved views and implements
 * setViewModel, the only member here meant to change the protected viewModel value. Nothing in
 * this class reads or writes view content; all expression evaluation belongs to the implementing
 * subclass.
 */
package app.ui.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.rewards.RewardsViewModel2;

/**
 * Extending ViewDataBinding lets the base class handle rebind scheduling, while this layer adds
 * only typed view fields and the view-model contract.
 */
public abstract class DetailFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView headerTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    /**
     * Like relatedList below, this RecyclerView shows no rows until an adapter and a layout
     * manager are attached to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final android.widget.RelativeLayout footerLayout;

    @NonNull
    public final android.widget.TextView footerText;

    @NonNull
    public final android.widget.Button secondaryButton;

    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final androidx.cardview.widget.CardView infoCard;

    @NonNull
    public final android.widget.ImageView iconLeft;

    @NonNull
    public final android.widget.ImageView iconRight;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.ImageView badgeImage;

    /**
     * A Guideline is an invisible ConstraintLayout helper that only serves as an anchor for
     * positioning other views, so it has no content to set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline splitGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;

    /**
     * NestedScrollView scrolls its single child and takes part in nested scrolling with scrolling
     * parents and children.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    @NonNull
    public final android.widget.ImageView shareIcon;

    @NonNull
    public final android.widget.ImageView favoriteIcon;

    @NonNull
    public final android.widget.ProgressBar loadingBar;

    @NonNull
    public final com.telterio.core.utils.circularseekbar.CircularSeekBar progressDial;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ratingLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reviewLayout;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView codeText;

    @NonNull
    public final android.widget.TextView valueText;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final android.widget.LinearLayout actionRow;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.ImageView bannerImage;

    @NonNull
    public final android.widget.TextView noteText;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.TextView captionText;

    @NonNull
    public final android.widget.TextView rateText;

    @NonNull
    public final android.widget.TextView totalText;

    @NonNull
    public final android.widget.TextView extraText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;

    @Bindable
    protected RewardsViewModel2 viewModel;

    /**
     * Views arrive in the same order as the fields are declared. Many parameters share a type,
     * such as the fourteen TextView and ten ConstraintLayout arguments, so swapping two of the
     * same type still compiles but wires fields to the wrong views; a caller must keep exactly
     * this order.
     */
    protected DetailFragmentBinding(Object bindingComponent, android.view.View root, int localFieldId
        , android.widget.TextView headerTitle
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView subtitleText
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout listLayout
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.RelativeLayout footerLayout
        , android.widget.TextView footerText
        , android.widget.Button secondaryButton
        , android.widget.ImageView coverImage
        , android.widget.ImageView avatarImage
        , androidx.cardview.widget.CardView infoCard
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , android.widget.ImageView badgeImage
        , androidx.constraintlayout.widget.Guideline splitGuideline
        , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        , androidx.core.widget.NestedScrollView scrollContainer
        , android.widget.ImageView shareIcon
        , android.widget.ImageView favoriteIcon
        , android.widget.ProgressBar loadingBar
        , com.telterio.core.utils.circularseekbar.CircularSeekBar progressDial
        , androidx.constraintlayout.widget.ConstraintLayout ratingLayout
        , androidx.constraintlayout.widget.ConstraintLayout reviewLayout
        , android.widget.TextView statusText
        , android.widget.TextView dateText
        , android.widget.TextView nameText
        , android.widget.TextView codeText
        , android.widget.TextView valueText
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainer
        , android.widget.LinearLayout actionRow
        , android.widget.ImageView logoImage
        , android.widget.ImageView bannerImage
        , android.widget.TextView noteText
        , android.widget.TextView hintText
        , android.widget.TextView captionText
        , android.widget.TextView rateText
        , android.widget.TextView totalText
        , android.widget.TextView extraText
        , androidx.recyclerview.widget.RecyclerView relatedList
        , android.view.View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout footerContainer
    ) {
        // Java requires the super call first; localFieldId is forwarded to ViewDataBinding as the
        // number of observable fields the binding tracks.
        super(bindingComponent, root, localFieldId);
        // Plain reference assignments with no validation; a null argument would be stored as is
        // and fail only when that field is later used.
        this.headerTitle = headerTitle;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.infoCard = infoCard;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.bannerLayout = bannerLayout;
        this.priceLayout = priceLayout;
        this.badgeImage = badgeImage;
        this.splitGuideline = splitGuideline;
        this.detailsLayout = detailsLayout;
        this.scrollContainer = scrollContainer;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.loadingBar = loadingBar;
        this.progressDial = progressDial;
        this.ratingLayout = ratingLayout;
        this.reviewLayout = reviewLayout;
        this.statusText = statusText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.shimmerContainer = shimmerContainer;
        this.actionRow = actionRow;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.noteText = noteText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.rateText = rateText;
        this.totalText = totalText;
        this.extraText = extraText;
        this.relatedList = relatedList;
        this.dividerView = dividerView;
        this.footerContainer = footerContainer;
    }

    /**
     * Callers may pass null; what a null model shows on screen depends entirely on the
     * implementation.
     */
    public abstract void setViewModel(@Nullable RewardsViewModel2 viewModel);
}
