/*
 * Holds data-binding text and visibility state for one Product. Passing a product to the
 * constructor or to setOrder stores it and runs refresh. refresh fills the price text from the
 * product name, the currency from the only variant, the subtitle and header from the product type,
 * and the title from the first default image's offer text. toggleVisibility swaps primary and
 * secondary visibility, and two static binding adapters load images into ImageViews.
 */
package app.cart.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.core.OrderApp;
import app.res.DrawableRes2;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductImage;
import com.telterio.core.utils.database.entity.order.ProductVariant2;

import java.util.Observable;

public class OrderSummaryViewModel extends Observable {

  private Product order;
  /**
   * Start state: secondary and header are VISIBLE, primary and footer are GONE, and all texts are
   * null.
   */
  private ObservableInt secondaryVisibility = new ObservableInt(View.VISIBLE);
  private ObservableInt primaryVisibility = new ObservableInt(View.GONE);
  private ObservableField<String> titleText = new ObservableField<>();
  private ObservableField<String> subtitleText = new ObservableField<>();
  private ObservableField<String> currencyText = new ObservableField<>();
  private ObservableField<String> priceText = new ObservableField<>();
  private ObservableField<String> deliveryText = new ObservableField<>();
  private ObservableField<String> discountText = new ObservableField<>();
  private ObservableField<String> couponText = new ObservableField<>();
  private ObservableInt footerVisibility = new ObservableInt(View.GONE);
  private ObservableInt headerVisibility = new ObservableInt(View.VISIBLE);

  /**
   * Leaves order null and runs no refresh. refresh dereferences order, so it must only run after a
   * non-null product is set.
   */
  public OrderSummaryViewModel() {
  }

  public ObservableInt getPrimaryVisibility() {
    return primaryVisibility;
  }

  public ObservableInt getSecondaryVisibility() {
    return secondaryVisibility;
  }

  public ObservableField<String> getTitleText() {
    return titleText;
  }

  public ObservableField<String> getSubtitleText() {
    return subtitleText;
  }

  public ObservableField<String> getPriceText() {
    return priceText;
  }

  public ObservableField<String> getCurrencyText() {
    return currencyText;
  }

  public ObservableField<String> getCouponText() {
    return couponText;
  }

  public ObservableInt getFooterVisibility() {
    return footerVisibility;
  }

  public ObservableInt getHeaderVisibility() {
    return headerVisibility;
  }

  public void setPrimaryVisibility(int visibility) {
    this.primaryVisibility.set(visibility);
  }

  public void setSecondaryVisibility(int visibility) {
    this.secondaryVisibility.set(visibility);
  }

  public ObservableField<String> getDeliveryText() {
    return deliveryText;
  }

  /**
   * Afterwards exactly one of primary and secondary is VISIBLE. A null argument is unboxed and
   * throws NullPointerException.
   */
  public void toggleVisibility(Boolean isUserDriving) {
    if (isUserDriving) {
      setPrimaryVisibility(View.VISIBLE);
      setSecondaryVisibility(View.GONE);
    } else {
      setPrimaryVisibility(View.GONE);
      setSecondaryVisibility(View.VISIBLE);
    }
  }

  public void setTitle(String value) {
    this.titleText.set(value);
  }

  /**
   * refresh sets a field only when the data is present, so switching products can keep the
   * previous title, subtitle, price or currency when the new product lacks them.
   */
  public void setOrder(Product order) {
    this.order = order;
    refresh();
  }

  public void setPrice(String value) {
    this.priceText.set(value);
  }

  public void setCurrency(String value) {
    this.currencyText.set(value);
  }

  public void setFooterVisibility(int visibility) {
    this.footerVisibility.set(visibility);
  }

  public void setHeaderVisibility(int visibility) {
    this.headerVisibility.set(visibility);
  }

  public OrderSummaryViewModel(Product order) {
    this.order = order;
    refresh();
  }

  private void refresh() {
    // The product name is what goes into priceText. findActiveLabel is evaluated twice, once to
    // test and once to set.
    if (order.getProductName() != null) setPrice(order.getProductName());
    showCurrency(order);
    updateSubtitle(order);
    if (findActiveLabel(order) != null) setTitle(findActiveLabel(order));
  }


  private void setSubtitle(String value) {
    if (null == value || value.isEmpty()) return;
    this.subtitleText.set(value);
  }

  /**
   * Returns the offer text of the first image whose isDefault is true and whose offer text is
   * non-null. The null check comes before unboxing isDefault. A null or empty list, or no match,
   * gives null.
   */
  private String findActiveLabel(Product order) {
    if (order.getProductImages() == null || order.getProductImages().isEmpty()) return null;
    for (ProductImage location : order.getProductImages()) {
      if (location.isDefault() != null
          && location.isDefault()
          && location.getOfferText() != null) {
        return location.getOfferText();
      }
    }
    return null;
  }

  private void showCurrency(Product order) {
    ProductVariant2 variant = new ProductVariant2();
    // Sets the currency only when there is exactly one variant: code "INR" with price 250 gives
    // "INR 250". Zero or several variants leave it unchanged. A null variants model throws
    // NullPointerException, which the catch absorbs.
    try {
      if (order.getProductVarientsModel().getProductVariants() != null
          && order.getProductVarientsModel().getProductVariants().size() == 1) {
        variant = order.getProductVarientsModel().getProductVariants().get(0);
        setCurrency(variant.currencyCode + " " + variant.getPrice());
      }
    } catch (NullPointerException e) {
      // missing variant data leaves the currency unset
    }
  }

  /**
   * Shows a placeholder drawable taken from the application context while url is loaded through
   * AppUtils.
   */
  @BindingAdapter("loadImage")
  public static void loadImage(final ImageView imageView, String url) {
    AppUtils.loadImageWithPlaceholder(imageView, url, OrderApp.companion.getAppContext().getDrawable(DrawableRes2.placeholderImage), false);
  }


  /**
   * Matches "veg", "nonveg" and "egg" ignoring case; null or any other label keeps
   * defaultFoodIcon. The same id is used for load, error and placeholder, so the view shows that
   * icon in every state.
   */
  @BindingAdapter("loadFoodTypeIcon")
  public static void setFoodTypeIcon(final ImageView imageView, String labelName) {
    int imageLoadId = DrawableRes2.defaultFoodIcon;
    if (labelName != null && labelName.toLowerCase().equalsIgnoreCase("veg")) {
      imageLoadId = DrawableRes2.defaultFoodIcon;
    } else if (labelName != null && labelName.toLowerCase().equalsIgnoreCase("nonveg")) {
      imageLoadId = DrawableRes2.nonveg;
    } else if (labelName != null && labelName.toLowerCase().equalsIgnoreCase("egg")) {
      imageLoadId = DrawableRes2.egg_small;
    }
    Glide.with(imageView.getContext())
            .load(imageLoadId)
            .error(imageLoadId)
            .placeholder(imageLoadId)
            .priority(Priority.IMMEDIATE)
            .fitCenter()
            .dontAnimate()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(imageView);
  }

  private void updateSubtitle(Product order) {
    // A non-null type shows the header even when the type is empty, and then setSubtitle ignores
    // it and keeps the old subtitle. A null type hides the header and also keeps the previous
    // subtitle.
    if (order.getProductType() != null) {
      setSubtitle(order.getProductType());
      setHeaderVisibility(View.VISIBLE);
    } else {
      setHeaderVisibility(View.GONE);
    }
  }
}
