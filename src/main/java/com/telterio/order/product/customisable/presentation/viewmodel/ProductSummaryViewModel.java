package com.telterio.order.product.customisable.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.s_2;
import androidx.lifecycle.v_2;

import app.network3.ApiResult;
import app.res.BindingVariables;
import app.res.DrawableRes2;
import app.res.ResourceIdBlockL;
import app.core.OrderApp;
import app.util2.AppUtils;

import com.telterio.core.utils.database.entity.order.OrderBrand;
import com.telterio.core.utils.database.entity.order.RewardRedemption;

/**
 * Summary card for a brand; refresh() derives all fields from the OrderBrand, which must be
 * non-null.
 */
public class ProductSummaryViewModel extends BaseObservable {

  public s_2<ApiResult> imageLiveData = new s_2<ApiResult>() {
    @Override
    @Nullable
    public ApiResult f() {
      // This override calls f() on the same object, so it recurses until the stack overflows.
      return imageLiveData.f();
    }
  };
  private v_2<ApiResult> imageData = new v_2<>();
  private Db.a_2 formatter = new Db.a_2();
  private ObservableField<String> title = new ObservableField<>();
  private v_2<String> imageUrl = new v_2<>();
  private v_2<String> freeProducts = new v_2<>();
  private v_2<String> pointsText = new v_2<>();
  private v_2<Integer> freeProductVisibility = new v_2<>();
  private v_2<Integer> deliveryVisibility = new v_2<>();
  private v_2<Integer> pointsVisibility = new v_2<>();
  private v_2<Integer> brandVisibility = new v_2<>();
  private v_2<String> brandName = new v_2<>();
  private OrderBrand product;

  @BindingAdapter
  public static void loadImage(ImageView imageView, String url) {
    AppUtils.loadImage(imageView, url, OrderApp.appContext.getDrawable(DrawableRes2.summaryPlaceholder), false);
  }

  /**
   * Points and free-product rows are mutually exclusive when only one redemption exists.
   */
  private void updateVisibility(boolean rewardsVisible) {
    if (rewardsVisible) {
      pointsVisibility.r(View.VISIBLE);
      freeProductVisibility.r(View.GONE);
    } else {
      freeProductVisibility.r(View.VISIBLE);
      pointsVisibility.r(View.GONE);
    }
  }

  public v_2<String> getImageUrl() {
    return imageUrl;
  }

  public v_2<String> getFreeProducts() {
    return freeProducts;
  }

  public v_2<String> getBrandName() {
    return brandName;
  }

  public v_2<Integer> getBrandVisibility() {
    return brandVisibility;
  }

  public v_2<Integer> getFreeProductVisibility() {
    return freeProductVisibility;
  }

  public ProductSummaryViewModel(OrderBrand product) {
    this.product = product;
    refresh();
  }

  @Bindable
  public ObservableField<String> getTitle() {
    return title;
  }

  public v_2<Integer> getDeliveryVisibility() {
    return deliveryVisibility;
  }

  public v_2<Integer> getPointsVisibility() {
    return pointsVisibility;
  }

  public void refresh() {

    if (product.getDeliveryDuration() != null) {
      // The image URL is taken from the delivery duration field; null leaves the previous value.
      imageUrl.r(product.getDeliveryDuration());
    }

    if (product.getCustomerWalletModel() != null && product.getCustomerWalletModel().size() > 0) {
      StringBuilder stringBuilder = new StringBuilder();
      for (RewardRedemption redemption : product.getCustomerWalletModel()) {
        // getRedeemType() is dereferenced without a null check, so a redemption lacking a type
        // throws.
        if (redemption.getRedeemType().equalsIgnoreCase("POINTS")) {
          // With two or more redemptions both rows may stay visible, since only the
          // single-redemption case hides the other one.
          if (product.getCustomerWalletModel().size() < 2) {
            updateVisibility(true);
          }
          pointsVisibility.r(View.VISIBLE);
          // A null currency is replaced by a space, giving text like "  50 " with leading and
          // trailing spaces.
          pointsText.r((product.getCurrency() != null ? product.getCurrency() : " ") + " " + redemption.getRewardWorth()
              .toString() + " ");
        } else if (redemption.getRedeemType().equalsIgnoreCase("FREE_PRODUCT")) {
          if (product.getCustomerWalletModel().size() < 2) {
            updateVisibility(false);
          }

          // The first free product adds the label prefix, e.g. "Label | Coffee 2"; later ones
          // append ", Tea  1" with a double space.
          if (TextUtils.isEmpty(stringBuilder)) {
            stringBuilder.append(AppUtils.formatLabel(OrderApp.appContext.getResources().getString(ResourceIdBlockL.freeProductsLabel)));
            stringBuilder.append(" | ");
            stringBuilder.append(redemption.getRewardValue().toString());
            stringBuilder.append(" ");
            stringBuilder.append(redemption.getRedeemCount());
          } else {
            stringBuilder.append(", ");
            stringBuilder.append(redemption.getRewardValue().toString());
            stringBuilder.append(" ");
            stringBuilder.append(" ");
            stringBuilder.append(redemption.getRedeemCount());
          }

          freeProductVisibility.r(View.VISIBLE);
          freeProducts.r(stringBuilder.toString());
        }
      }
    }

    // Non-delivery brands show the brand name and hide points, delivery and free products,
    // overriding the reward visibility set above.
    if (!product.isDeliveryBrand) {
      brandName.r(product.brandName == null ? "" : product.brandName);
      brandVisibility.r(View.VISIBLE);
      pointsVisibility.r(View.GONE);
      deliveryVisibility.r(View.GONE);
      freeProductVisibility.r(View.GONE);
    } else {
      // Delivery visibility here hides points even if a points redemption was found.
      if (!AppUtils.shouldHideDelivery()) {
        pointsVisibility.r(View.GONE);
        deliveryVisibility.r(View.VISIBLE);
      } else {
        deliveryVisibility.r(View.GONE);
      }
      brandVisibility.r(View.GONE);
    }
    // The title observable holds the brand image URL, not a text title.
    setTitle(product.getBrandImageUrl());
  }

  public void setTitle(String title) {
    this.title.set(title);
    // Both the ObservableField and the bindable property are notified so either binding style
    // updates.
    notifyPropertyChanged(BindingVariables.title);
  }

  public void update(OrderBrand product) {
    this.product = product;
    refresh();
  }
}
