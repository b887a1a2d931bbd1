/*
 * Gives typed access, without lookups, to the views of a large details layout. These are text
 * views, plain dividers, ConstraintLayout containers, barriers, several lists, a rating bar, a
 * progress bar, a Lottie animation, a scroll view and one included-layout binding. The single
 * protected constructor assigns every view field once, in declaration order, and nothing changes
 * them afterwards. Two @Bindable variables, a PastOrderAdapter2 and a ReorderViewModel, are
 * written only through the abstract setters at the end. No binding logic lives here, so what each
 * view shows is decided by the layout and by the subclass that implements the setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import cart.adapters.PastOrderAdapter2;
import app.cart2.ReorderViewModel;

public abstract class ProductDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView nameText;
    /**
     * A ConstraintLayout Barrier draws nothing. It sits at the outermost edge of the views it
     * references, so views constrained to it follow whichever of them reaches furthest.
     */
    @NonNull
    public final Barrier topBarrier;
    /**
     * Like topBarrier, it affects only the layout, and code has nothing to set on it.
     */
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView ratingText;
    /**
     * This is the first of several ConstraintLayout containers, so hiding one hides all of its
     * children together.
     */
    @NonNull
    public final ConstraintLayout ratingContainer;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ConstraintLayout priceContainer;
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView reviewCountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final ConstraintLayout badgeContainer;
    @NonNull
    public final ConstraintLayout summaryContainer;
    @NonNull
    public final View summaryDivider;
    @NonNull
    public final TextView summaryTitleText;
    @NonNull
    public final TextView summaryValueText;
    @NonNull
    public final TextView summaryNoteText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ConstraintLayout helpContainer;
    /**
     * A RatingBar shows a float rating as stars; its value is set with setRating.
     */
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingCountText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView highlightText;
    @NonNull
    public final TextView featureText;
    @NonNull
    public final TextView warrantyText;
    /**
     * A RecyclerView shows nothing until it has a layout manager and an adapter, and neither is
     * set in this class.
     */
    @NonNull
    public final RecyclerView imagesRecycler;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView tagCountText;
    /**
     * Like imagesRecycler, it is given no adapter here.
     */
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final TextView relatedTitleText;
    @NonNull
    public final TextView relatedSubtitleText;
    /**
     * A third barrier that, like the other two, only positions its neighbours.
     */
    @NonNull
    public final Barrier relatedBarrier;
    @NonNull
    public final TextView favouriteText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final ImageView favouriteIcon;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final ConstraintLayout couponContainer;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final TextView deliveryDateText;
    @NonNull
    public final ConstraintLayout deliveryContainer;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView websiteText;
    /**
     * Another list that needs its adapter from outside this class.
     */
    @NonNull
    public final RecyclerView optionsRecycler;
    @NonNull
    public final TextView sectionTitleText;
    @NonNull
    public final ConstraintLayout sectionContainer;
    /**
     * A LottieAnimationView from the Lottie library plays a vector animation. Nothing in this
     * class starts or stops it.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView timerText;
    /**
     * The ProgressBar is held as a plain reference; its progress and visibility are set elsewhere,
     * if at all.
     */
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout ratingsLayout;
    /**
     * The reviews list, like the other RecyclerViews here, gets no adapter from this class.
     */
    @NonNull
    public final RecyclerView reviewsRecycler;
    @NonNull
    public final TextView reviewTitleText;
    /**
     * A ScrollView may hold only one direct child, so any scrolling content must sit inside a
     * single container.
     */
    @NonNull
    public final ScrollView detailsScroll;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerLinkText;
    @NonNull
    public final TextView noteText;
    /**
     * labelTwoText through labelSevenText are six TextViews that are adjacent in the constructor.
     * Because they share a type, the compiler will not catch arguments given in the wrong order.
     */
    @NonNull
    public final TextView labelTwoText;
    @NonNull
    public final TextView labelThreeText;
    @NonNull
    public final TextView labelFourText;
    @NonNull
    public final TextView labelFiveText;
    @NonNull
    public final TextView labelSixText;
    @NonNull
    public final TextView labelSevenText;
    /**
     * This is the binding of an included layout, not a View. Its own views are reached through its
     * fields, not through the TextViews that follow.
     */
    @NonNull
    public final DetailsBinding includedSection;
    /**
     * These three TextViews belong to this binding itself, separate from the fields of
     * includedSection.
     */
    @NonNull
    public final TextView includedTitleText;
    @NonNull
    public final TextView includedValueText;
    @NonNull
    public final TextView includedNoteText;
    /**
     * metaOneText through metaTwelveText are twelve consecutive TextView parameters of one type,
     * so any mistake in their order fails silently.
     */
    @NonNull
    public final TextView metaOneText;
    @NonNull
    public final TextView metaTwoText;
    @NonNull
    public final TextView metaThreeText;
    @NonNull
    public final TextView metaFourText;
    @NonNull
    public final TextView metaFiveText;
    @NonNull
    public final TextView metaSixText;
    @NonNull
    public final TextView metaSevenText;
    @NonNull
    public final TextView metaEightText;
    @NonNull
    public final TextView metaNineText;
    @NonNull
    public final TextView metaTenText;
    @NonNull
    public final TextView metaElevenText;
    @NonNull
    public final TextView metaTwelveText;
    /**
     * dividerOne through dividerSeven are seven plain Views that are also adjacent in the
     * constructor.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView bottomNoteText;

    /**
     * A bindable variable of type PastOrderAdapter2, written only through setProductViewModel.
     */
    @Bindable
    protected PastOrderAdapter2 productViewModel;
    /**
     * A bindable ReorderViewModel, written only through setCartViewModel. Both variables may be
     * null.
     */
    @Bindable
    protected ReorderViewModel cartViewModel;

    /**
     * Each parameter maps one-to-one onto a field in the same order. A caller passing views by
     * position must keep that order, because swapping two arguments of the same type, such as two
     * TextViews, compiles but wires the wrong view.
     */
    protected ProductDetailsBinding(
            Object component,
            View root,
            int l,
            View dividerTop,
            TextView nameText,
            Barrier topBarrier,
            Barrier bottomBarrier,
            TextView brandText,
            TextView categoryText,
            View dividerMiddle,
            TextView priceText,
            TextView oldPriceText,
            TextView discountText,
            TextView quantityText,
            TextView stockText,
            TextView ratingText,
            ConstraintLayout ratingContainer,
            View dividerBottom,
            View dividerEnd,
            View dividerStart,
            View separatorView,
            ConstraintLayout priceContainer,
            ConstraintLayout actionContainer,
            TextView footerText,
            TextView reviewCountText,
            TextView unitText,
            TextView valueText,
            ConstraintLayout infoContainer,
            ConstraintLayout badgeContainer,
            ConstraintLayout summaryContainer,
            View summaryDivider,
            TextView summaryTitleText,
            TextView summaryValueText,
            TextView summaryNoteText,
            ImageView badgeImage,
            TextView statusText,
            TextView helpText,
            ConstraintLayout helpContainer,
            RatingBar ratingBar,
            TextView ratingCountText,
            TextView descriptionText,
            TextView highlightText,
            TextView featureText,
            TextView warrantyText,
            RecyclerView imagesRecycler,
            TextView tagText,
            TextView tagCountText,
            RecyclerView relatedRecycler,
            TextView relatedTitleText,
            TextView relatedSubtitleText,
            Barrier relatedBarrier,
            TextView favouriteText,
            TextView shareText,
            ImageView favouriteIcon,
            View bottomDivider,
            TextView couponText,
            ConstraintLayout couponContainer,
            TextView deliveryText,
            TextView deliveryDateText,
            ConstraintLayout deliveryContainer,
            TextView addressText,
            TextView phoneText,
            TextView emailText,
            TextView websiteText,
            RecyclerView optionsRecycler,
            TextView sectionTitleText,
            ConstraintLayout sectionContainer,
            LottieAnimationView loadingAnimation,
            TextView errorText,
            TextView retryText,
            TextView emptyText,
            TextView loadingText,
            TextView timerText,
            ProgressBar loadingBar,
            TextView progressText,
            TextView countText,
            TextView totalText,
            LinearLayout ratingsLayout,
            RecyclerView reviewsRecycler,
            TextView reviewTitleText,
            ScrollView detailsScroll,
            TextView headerText,
            TextView footerLinkText,
            TextView noteText,
            TextView labelTwoText,
            TextView labelThreeText,
            TextView labelFourText,
            TextView labelFiveText,
            TextView labelSixText,
            TextView labelSevenText,
            DetailsBinding includedSection,
            TextView includedTitleText,
            TextView includedValueText,
            TextView includedNoteText,
            TextView metaOneText,
            TextView metaTwoText,
            TextView metaThreeText,
            TextView metaFourText,
            TextView metaFiveText,
            TextView metaSixText,
            TextView metaSevenText,
            TextView metaEightText,
            TextView metaNineText,
            TextView metaTenText,
            TextView metaElevenText,
            TextView metaTwelveText,
            View dividerOne,
            View dividerTwo,
            View dividerThree,
            View dividerFour,
            View dividerFive,
            View dividerSix,
            View dividerSeven,
            TextView bottomText,
            TextView bottomNoteText
    ) {
        // l goes to ViewDataBinding as the count of observable fields a subclass may register. The
        // views that follow are stored without null checks.
        super(component, root, l);
        this.dividerTop = dividerTop;
        this.nameText = nameText;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.dividerMiddle = dividerMiddle;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.stockText = stockText;
        this.ratingText = ratingText;
        this.ratingContainer = ratingContainer;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.separatorView = separatorView;
        this.priceContainer = priceContainer;
        this.actionContainer = actionContainer;
        this.footerText = footerText;
        this.reviewCountText = reviewCountText;
        this.unitText = unitText;
        this.valueText = valueText;
        this.infoContainer = infoContainer;
        this.badgeContainer = badgeContainer;
        this.summaryContainer = summaryContainer;
        this.summaryDivider = summaryDivider;
        this.summaryTitleText = summaryTitleText;
        this.summaryValueText = summaryValueText;
        this.summaryNoteText = summaryNoteText;
        this.badgeImage = badgeImage;
        this.statusText = statusText;
        this.helpText = helpText;
        this.helpContainer = helpContainer;
        this.ratingBar = ratingBar;
        this.ratingCountText = ratingCountText;
        this.descriptionText = descriptionText;
        this.highlightText = highlightText;
        this.featureText = featureText;
        this.warrantyText = warrantyText;
        this.imagesRecycler = imagesRecycler;
        this.tagText = tagText;
        this.tagCountText = tagCountText;
        this.relatedRecycler = relatedRecycler;
        this.relatedTitleText = relatedTitleText;
        this.relatedSubtitleText = relatedSubtitleText;
        this.relatedBarrier = relatedBarrier;
        this.favouriteText = favouriteText;
        this.shareText = shareText;
        this.favouriteIcon = favouriteIcon;
        this.bottomDivider = bottomDivider;
        this.couponText = couponText;
        this.couponContainer = couponContainer;
        this.deliveryText = deliveryText;
        this.deliveryDateText = deliveryDateText;
        this.deliveryContainer = deliveryContainer;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.optionsRecycler = optionsRecycler;
        this.sectionTitleText = sectionTitleText;
        this.sectionContainer = sectionContainer;
        this.loadingAnimation = loadingAnimation;
        this.errorText = errorText;
        this.retryText = retryText;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.timerText = timerText;
        this.loadingBar = loadingBar;
        this.progressText = progressText;
        this.countText = countText;
        this.totalText = totalText;
        this.ratingsLayout = ratingsLayout;
        this.reviewsRecycler = reviewsRecycler;
        this.reviewTitleText = reviewTitleText;
        this.detailsScroll = detailsScroll;
        this.headerText = headerText;
        this.footerLinkText = footerLinkText;
        this.noteText = noteText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.labelFourText = labelFourText;
        this.labelFiveText = labelFiveText;
        this.labelSixText = labelSixText;
        this.labelSevenText = labelSevenText;
        this.includedSection = includedSection;
        this.includedTitleText = includedTitleText;
        this.includedValueText = includedValueText;
        this.includedNoteText = includedNoteText;
        this.metaOneText = metaOneText;
        this.metaTwoText = metaTwoText;
        this.metaThreeText = metaThreeText;
        this.metaFourText = metaFourText;
        this.metaFiveText = metaFiveText;
        this.metaSixText = metaSixText;
        this.metaSevenText = metaSevenText;
        this.metaEightText = metaEightText;
        this.metaNineText = metaNineText;
        this.metaTenText = metaTenText;
        this.metaElevenText = metaElevenText;
        this.metaTwelveText = metaTwelveText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.bottomText = bottomText;
        this.bottomNoteText = bottomNoteText;
    }

    /**
     * Abstract, so the subclass decides how storing this value leads to a rebind. It accepts null.
     */
    public abstract void setProductViewModel(@Nullable PastOrderAdapter2 productViewModel);

    /**
     * This setter is abstract and accepts null, like setProductViewModel.
     */
    public abstract void setCartViewModel(@Nullable ReorderViewModel cartViewModel);

}
