/*
 * Declares typed references to the views of one layout and a bindable RewardsViewModel3 slot, and
 * holds no binding logic of its own. A concrete subclass collects each view from the inflated tree
 * and passes it to the protected constructor. The constructor only stores each argument in a final
 * field, so every reference is fixed once the object exists. Five fields are typed with other
 * binding classes instead of View subclasses, and their views are reached through those objects.
 * The model comes in only through the abstract setDetailModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.RewardsViewModel3;

import com.telterio.core.utils.uiwidget.RPTimerText;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class RewardsDetailBinding2 extends ViewDataBinding {
	
	@Bindable
	protected RewardsViewModel3 viewModel;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final View dividerView;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final CircularProgressBar progressRing;
	/**
	 * Typed with a binding class rather than a View; the same holds for tabsBinding,
	 * pointsBinding, footerBinding and bottomBinding.
	 */
	@NonNull
	public final ImageTextBinding3 headerBinding;
	@NonNull
	public final ImageView logoImage;
	@NonNull
	public final ConstraintLayout summaryLayout;
	/**
	 * tagsList, historyList, rewardsList and tabList are only held here; this class sets no
	 * adapter or layout manager on any of them.
	 */
	@NonNull
	public final RecyclerView tagsList;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final RelativeLayout historyLayout;
	@NonNull
	public final RecyclerView historyList;
	/**
	 * Its type is named with its full package path, since no import brings it in.
	 */
	@NonNull
	public final databinding.LotteryBannerBinding tabsBinding;
	@NonNull
	public final RecyclerView rewardsList;
	@NonNull
	public final ShimmerFrameLayout shimmerLayout;
	/**
	 * A constraint Guideline is a layout helper that draws nothing; it is still exposed as a field
	 * like the visible views.
	 */
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final ImageView badgeIcon;
	@NonNull
	public final ImageView arrowIcon;
	@NonNull
	public final ImageView starIcon;
	@NonNull
	public final ImageView checkIcon;
	@NonNull
	public final TextView noteText;
	@NonNull
	public final ConstraintLayout pointsLayout;
	@NonNull
	public final SummaryBinding pointsBinding;
	@NonNull
	public final ConstraintLayout totalsLayout;
	@NonNull
	public final View totalsDivider;
	@NonNull
	public final ConstraintLayout bonusLayout;
	@NonNull
	public final TextView bonusText;
	@NonNull
	public final ProgressBar bonusProgress;
	@NonNull
	public final ConstraintLayout expiryLayout;
	@NonNull
	public final TextView expiryText;
	@NonNull
	public final ScrollView scrollContainer;
	@NonNull
	public final ImageView firstIcon;
	@NonNull
	public final ImageView secondIcon;
	@NonNull
	public final ImageView thirdIcon;
	@NonNull
	public final RelativeLayout infoLayout;
	@NonNull
	public final ConstraintLayout detailLayout;
	@NonNull
	public final TextView detailTitle;
	@NonNull
	public final TextView detailSubtitle;
	@NonNull
	public final ProgressItemBinding footerBinding;
	@NonNull
	public final RelativeLayout footerLayout;
	@NonNull
	public final View footerDivider;
	@NonNull
	public final TextView valueText1;
	@NonNull
	public final TextView valueText2;
	@NonNull
	public final TextView valueText3;
	@NonNull
	public final TextView valueText4;
	@NonNull
	public final TextView valueText5;
	@NonNull
	public final TextView valueText6;
	@NonNull
	public final TextView labelText1;
	@NonNull
	public final TextView labelText2;
	@NonNull
	public final TextView labelText3;
	@NonNull
	public final TextView labelText4;
	@NonNull
	public final TextView labelText5;
	@NonNull
	public final TextView labelText6;
	@NonNull
	public final TextView labelText7;
	/**
	 * The one field typed with a custom widget class instead of a framework or library view.
	 */
	@NonNull
	public final RPTimerText timerText;
	@NonNull
	public final TextView hintText1;
	@NonNull
	public final TextView hintText2;
	@NonNull
	public final TextView hintText3;
	@NonNull
	public final TextView hintText4;
	@NonNull
	public final TextView hintText5;
	@NonNull
	public final TextView hintText6;
	@NonNull
	public final TextView captionText1;
	@NonNull
	public final TextView captionText2;
	@NonNull
	public final View separatorTop;
	@NonNull
	public final View separatorBottom;
	@NonNull
	public final SingleTextBinding bottomBinding;
	@NonNull
	public final RecyclerView tabList;
	
	protected RewardsDetailBinding2(Object component, View root, int fieldCount, TextView titleText, ConstraintLayout contentLayout, View dividerView, CardView cardView, CircularProgressBar progressRing, ImageTextBinding3 headerBinding, ImageView logoImage, ConstraintLayout summaryLayout, RecyclerView tagsList, TextView emptyText, RelativeLayout historyLayout, RecyclerView historyList, databinding.LotteryBannerBinding tabsBinding, RecyclerView rewardsList, ShimmerFrameLayout shimmerLayout, Guideline guideline, ImageView leftIcon, ImageView rightIcon, ImageView badgeIcon, ImageView arrowIcon, ImageView starIcon, ImageView checkIcon, TextView noteText, ConstraintLayout pointsLayout, SummaryBinding pointsBinding, ConstraintLayout totalsLayout, View totalsDivider, ConstraintLayout bonusLayout, TextView bonusText, ProgressBar bonusProgress, ConstraintLayout expiryLayout, TextView expiryText, ScrollView scrollContainer, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, RelativeLayout infoLayout, ConstraintLayout detailLayout, TextView detailTitle, TextView detailSubtitle, ProgressItemBinding footerBinding, RelativeLayout footerLayout, View footerDivider, TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5, TextView valueText6, TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5, TextView labelText6, TextView labelText7, RPTimerText timerText, TextView hintText1, TextView hintText2, TextView hintText3, TextView hintText4, TextView hintText5, TextView hintText6, TextView captionText1, TextView captionText2, View separatorTop, View separatorBottom, SingleTextBinding bottomBinding, RecyclerView tabList) {
		// fieldCount sizes the base class's table of observed slots; this class registers none
		// itself.
		super(component, root, fieldCount);
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.dividerView = dividerView;
		this.cardView = cardView;
		this.progressRing = progressRing;
		this.headerBinding = headerBinding;
		this.logoImage = logoImage;
		this.summaryLayout = summaryLayout;
		this.tagsList = tagsList;
		this.emptyText = emptyText;
		this.historyLayout = historyLayout;
		this.historyList = historyList;
		this.tabsBinding = tabsBinding;
		this.rewardsList = rewardsList;
		this.shimmerLayout = shimmerLayout;
		this.guideline = guideline;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.badgeIcon = badgeIcon;
		this.arrowIcon = arrowIcon;
		this.starIcon = starIcon;
		this.checkIcon = checkIcon;
		this.noteText = noteText;
		this.pointsLayout = pointsLayout;
		this.pointsBinding = pointsBinding;
		this.totalsLayout = totalsLayout;
		this.totalsDivider = totalsDivider;
		this.bonusLayout = bonusLayout;
		this.bonusText = bonusText;
		this.bonusProgress = bonusProgress;
		this.expiryLayout = expiryLayout;
		this.expiryText = expiryText;
		this.scrollContainer = scrollContainer;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.infoLayout = infoLayout;
		this.detailLayout = detailLayout;
		this.detailTitle = detailTitle;
		this.detailSubtitle = detailSubtitle;
		this.footerBinding = footerBinding;
		this.footerLayout = footerLayout;
		this.footerDivider = footerDivider;
		this.valueText1 = valueText1;
		this.valueText2 = valueText2;
		this.valueText3 = valueText3;
		this.valueText4 = valueText4;
		this.valueText5 = valueText5;
		this.valueText6 = valueText6;
		this.labelText1 = labelText1;
		this.labelText2 = labelText2;
		this.labelText3 = labelText3;
		this.labelText4 = labelText4;
		this.labelText5 = labelText5;
		this.labelText6 = labelText6;
		this.labelText7 = labelText7;
		this.timerText = timerText;
		this.hintText1 = hintText1;
		this.hintText2 = hintText2;
		this.hintText3 = hintText3;
		this.hintText4 = hintText4;
		this.hintText5 = hintText5;
		this.hintText6 = hintText6;
		this.captionText1 = captionText1;
		this.captionText2 = captionText2;
		this.separatorTop = separatorTop;
		this.separatorBottom = separatorBottom;
		this.bottomBinding = bottomBinding;
		this.tabList = tabList;
	}
	
	/**
	 * The annotation allows a null model; what that does to the views is left to the implementing
	 * subclass.
	 */
	public abstract void setDetailModel(@Nullable RewardsViewModel3 viewModel);
}
