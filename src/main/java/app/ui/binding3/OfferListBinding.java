/*
 * Declares the view fields and the two bindable inputs shared by the offer list layout bindings.
 * Its 27 non-null views are set once in the constructor and never reassigned. viewModel and coupon
 * are protected fields that OfferDetailsContentBinding copies into locals at the start of each
 * binding pass: it observes LiveData on the view model and reads the coupon's getters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.factories.CouponViewModel;
import coupon.model.Coupon;

public abstract class OfferListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView card;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ConstraintLayout priceContainer;

  /**
   * In OfferDetailsContentBinding this receives the progressVisibility value as its visibility.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * In OfferDetailsContentBinding this receives the coupon image path through
   * CouponViewModel.bindImage.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * In OfferDetailsContentBinding this takes its visibility from dialogVisibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View bottomDivider;

  /**
   * When this is null, OfferDetailsContentBinding reads no LiveData and every visibility it writes
   * unboxes to 0.
   */
  @Bindable
  protected CouponViewModel viewModel;

  /**
   * No change observer is registered for the coupon, so its values reach the views only on a pass
   * with bit 0x40 or 0x80 set in the subclass.
   */
  @Bindable
  protected Coupon coupon;

  /**
   * Views are stored in parameter order, and a subclass must pass its mapped views in exactly this
   * order. Adjacent views of the same type, such as primaryButton and secondaryButton, would still
   * compile if swapped but would land in the wrong fields.
   */
  protected OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView title, CardView card, Button primaryButton,
      Button secondaryButton, TextView subtitle, TextView caption, ConstraintLayout priceContainer,
      ProgressBar loadingIndicator, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageView badgeIcon, ImageView favouriteIcon, ImageView shareIcon, ImageView closeIcon,
      ImageView arrowIcon, View divider, ImageView logoImage, ProgressBar progressBar,
      RecyclerView itemList, ConstraintLayout headerLayout, TextView nameText, TextView dateText,
      TextView amountText, TextView detailText, TextView noteText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
    this.card = card;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.caption = caption;
    this.priceContainer = priceContainer;
    this.loadingIndicator = loadingIndicator;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.badgeIcon = badgeIcon;
    this.favouriteIcon = favouriteIcon;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.bottomDivider = bottomDivider;
  }
}
