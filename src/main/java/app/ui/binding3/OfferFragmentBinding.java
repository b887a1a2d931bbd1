/*
 * Declares the offer screen's binding. It keeps final references to the divider, logo, shimmer
 * container, back button, card, labels and text views, plus two bindable values, a CouponViewModel
 * and a Coupon. Subclasses supply the views through the protected constructor and implement the
 * two setters, which store the values and schedule the views to be refreshed from them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.factories.CouponViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import coupon.model.Coupon;

public abstract class OfferFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Source of the three visibility LiveData values the subclass observes; it is set through
   * setOfferData.
   */
  @Bindable
  protected CouponViewModel offerData;

  /**
   * Supplies the image path, title and description shown on the screen; it is set through
   * setDetailsData.
   */
  @Bindable
  protected Coupon detailsData;

  /**
   * Stores the fifteen views in parameter order after handing the root, the component and the
   * count of observed local fields to ViewDataBinding.
   */
  protected OfferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView logoImage, ShimmerFrameLayout shimmerLayout,
      AppCompatImageView backButton, CardView cardView, ConstraintLayout contentLayout,
      TextView headerText, LinearLayout infoLayout, TextView titleText, TextView subtitleText,
      TextView priceText, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.logoImage = logoImage;
    this.shimmerLayout = shimmerLayout;
    this.backButton = backButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Both setters accept null. A null view model leaves the visibility values at 0, and a null
   * coupon binds a null image path and null texts.
   */
  public abstract void setOfferData(@Nullable CouponViewModel offerData);

  public abstract void setDetailsData(@Nullable Coupon detailsData);
}
