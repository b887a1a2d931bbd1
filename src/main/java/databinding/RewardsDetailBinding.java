/*
 * Declares the typed view fields of the rewards dashboard and its one bindable variable, and
 * leaves to a subclass how they are filled and when the views update. A subclass constructor
 * passes every view in, and this constructor registers the two included layouts as contained
 * bindings. The view model is set through the abstract setter and read back through the getter.
 * All view fields are final, so the set of views is fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.rewards.RewardsViewModel3;
import com.telterio.core.utils.uiwidget.RPTimerText;

/**
 * Binding for layout fragment_rewards: the rewards dashboard with the member barcode and its timer,
 * points, wallet and gift-card lists, the offline/reload views, the free-spin banner include and the
 * tier footer include. Variable: viewModel (RewardsViewModel3).
 */
public abstract class RewardsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView barCodeImageNew;

  @NonNull
  public final ConstraintLayout barCodeLay;

  @NonNull
  public final ImageView barImageView;

  @NonNull
  public final TextView expiryDateText;

  /**
   * Binding of the included tier footer. The subclass drives this include's root view visibility
   * from the view model's footerVisible value.
   */
  @NonNull
  public final RewardsTierLayoutBinding footerBinding;

  @NonNull
  public final RecyclerView giftCardRecycleView;

  @Nullable
  public final LotteryBannerBinding lotteryBannerLayout;

  @NonNull
  public final ConstraintLayout offlineLayout;

  @NonNull
  public final TextView pointsContent;

  @NonNull
  public final TextView pointsearned;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ConstraintLayout reloadLay;

  @NonNull
  public final TextView retry;

  @NonNull
  public final ImageView screenBrightness;

  @NonNull
  public final RPTimerText timerText;

  @NonNull
  public final TextView viewAllItem;

  @NonNull
  public final TextView viewOffers;

  @NonNull
  public final RecyclerView walletRecycleView;

  /**
   * Written by the subclass setter and returned as is by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected RewardsViewModel3 mViewModel;

  /**
   * Arguments follow the field order. Each include is registered only after its field is assigned,
   * because setContainedBinding is given the field's value and would otherwise receive null.
   */
  protected RewardsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImg, ImageView barCodeImageNew, ConstraintLayout barCodeLay, ImageView barImageView, TextView expiryDateText, RewardsTierLayoutBinding footerBinding, RecyclerView giftCardRecycleView, LotteryBannerBinding lotteryBannerLayout, ConstraintLayout offlineLayout, TextView pointsContent, TextView pointsearned, TextView pointsLabel, ImageView profileImg, ConstraintLayout reloadLay, TextView retry, ImageView screenBrightness, RPTimerText timerText, TextView viewAllItem, TextView viewOffers, RecyclerView walletRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.barCodeImageNew = barCodeImageNew;
    this.barCodeLay = barCodeLay;
    this.barImageView = barImageView;
    this.expiryDateText = expiryDateText;
    this.footerBinding = footerBinding;
    // Registering the include as contained ties it to this binding, so its rebinds run as part of
    // this binding's pass instead of on their own.
    setContainedBinding(this.footerBinding);
    this.giftCardRecycleView = giftCardRecycleView;
    this.lotteryBannerLayout = lotteryBannerLayout;
    setContainedBinding(this.lotteryBannerLayout);
    this.offlineLayout = offlineLayout;
    this.pointsContent = pointsContent;
    this.pointsearned = pointsearned;
    this.pointsLabel = pointsLabel;
    this.profileImg = profileImg;
    this.reloadLay = reloadLay;
    this.retry = retry;
    this.screenBrightness = screenBrightness;
    this.timerText = timerText;
    this.viewAllItem = viewAllItem;
    this.viewOffers = viewOffers;
    this.walletRecycleView = walletRecycleView;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RewardsViewModel3 viewModel);

  @Nullable
  public RewardsViewModel3 getViewModel() {
    return mViewModel;
  }

}
