/*
 * Presents an OrderBrand summary through LiveData and one bindable title. refresh clears the
 * reward fields, builds a points line and a free-products line from the customer wallet entries,
 * then sets the brand, delivery, points and free-product visibilities. For non-delivery brands it
 * shows the brand name and hides the rest. The constructor and update both call refresh, and these
 * LiveData setValue calls require the main thread.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network3.ApiResult;
import app.res.BindingVariables;
import app.res.DrawableRes2;
import app.res.ResourceIdBlockL;
import app.core.OrderApp;
import app.util2.AppUtil2;
import app.util2.AppUtils;

import com.telterio.core.utils.database.entity.order.OrderBrand;
import com.telterio.core.utils.database.entity.order.RewardRedemption;
import io.reactivex.disposables.CompositeDisposable;

public class ProductSummaryViewModel extends BaseObservable {

  /**
   * Lets callers read imageData's current value through a LiveData they cannot set.
   */
  public LiveData<ApiResult> imageLiveData = new LiveData<ApiResult>() {
    @Override
    @Nullable
    public ApiResult getValue() {
      // The value is read from the backing image data.
      return imageData.getValue();
    }
  };
  private MutableLiveData<ApiResult> imageData = new MutableLiveData<>();
  private CompositeDisposable formatter = new CompositeDisposable();
  private ObservableField<String> title = new ObservableField<>();
  private MutableLiveData<String> imageUrl = new MutableLiveData<>();
  private MutableLiveData<String> freeProducts = new MutableLiveData<>();
  private MutableLiveData<String> pointsText = new MutableLiveData<>();
  private MutableLiveData<Integer> freeProductVisibility = new MutableLiveData<>();
  private MutableLiveData<Integer> deliveryVisibility = new MutableLiveData<>();
  private MutableLiveData<Integer> pointsVisibility = new MutableLiveData<>();
  private MutableLiveData<Integer> brandVisibility = new MutableLiveData<>();
  private MutableLiveData<String> brandName = new MutableLiveData<>();
  private OrderBrand product;

  @BindingAdapter("loadImage")
  public static void loadImage(ImageView imageView, String url) {
    // Loads the url, using the summary placeholder.
    AppUtils.loadImageWithPlaceholder(imageView, url, OrderApp.appContext.getDrawable(DrawableRes2.summaryPlaceholder), false);
  }

  /**
   * Shows exactly one of the points and free-product rows.
   */
  private void updateVisibility(boolean rewardsVisible) {
    if (rewardsVisible) {
      pointsVisibility.setValue(View.VISIBLE);
      freeProductVisibility.setValue(View.GONE);
    } else {
      freeProductVisibility.setValue(View.VISIBLE);
      pointsVisibility.setValue(View.GONE);
    }
  }

  public MutableLiveData<String> getImageUrl() {
    return imageUrl;
  }

  public MutableLiveData<String> getFreeProducts() {
    return freeProducts;
  }

  public MutableLiveData<String> getBrandName() {
    return brandName;
  }

  public MutableLiveData<Integer> getBrandVisibility() {
    return brandVisibility;
  }

  public MutableLiveData<Integer> getFreeProductVisibility() {
    return freeProductVisibility;
  }

  /**
   * product must be non-null, because refresh reads it at once.
   */
  public ProductSummaryViewModel(OrderBrand product) {
    this.product = product;
    refresh();
  }

  @Bindable
  public ObservableField<String> getTitle() {
    return title;
  }

  public MutableLiveData<Integer> getDeliveryVisibility() {
    return deliveryVisibility;
  }

  public MutableLiveData<Integer> getPointsVisibility() {
    return pointsVisibility;
  }

  public void refresh() {
    // Clearing first stops reward text and visibilities from a previous product carrying over.
    freeProducts.setValue(null);
    pointsText.setValue(null);
    freeProductVisibility.setValue(null);
    pointsVisibility.setValue(null);

    // imageUrl takes the delivery duration; a null duration keeps the earlier value.
    if (product.getDeliveryDuration() != null) {
      imageUrl.setValue(product.getDeliveryDuration());
    }

    if (product.getCustomerWalletModel() != null && product.getCustomerWalletModel().size() > 0) {
      StringBuilder stringBuilder = new StringBuilder();
      for (RewardRedemption redemption : product.getCustomerWalletModel()) {
        if (redemption.getRedeemType().equalsIgnoreCase("POINTS")) {
          // Only a single-entry wallet calls updateVisibility. With two or more entries, each
          // matching type just switches its own row on below.
          if (product.getCustomerWalletModel().size() < 2) {
            updateVisibility(true);
          }
          pointsVisibility.setValue(View.VISIBLE);
          // A currency of "USD" and a worth of 150 give "USD 150 ". A null currency gives two
          // leading spaces. Each later POINTS entry overwrites the text.
          pointsText.setValue((product.getCurrency() != null ? product.getCurrency() : " ") + " " + redemption.getRewardWorth()
              .toString() + " ");
        } else if (redemption.getRedeemType().equalsIgnoreCase("FREE_PRODUCT")) {
          if (product.getCustomerWalletModel().size() < 2) {
            updateVisibility(false);
          }

          // The first free product starts the line as "<Label> | A 2". Each later one appends ",
          // ", the value, two spaces and the count.
          if (TextUtils.isEmpty(stringBuilder)) {
            stringBuilder.append(AppUtil2.toTitleCase(OrderApp.appContext.getResources().getString(ResourceIdBlockL.freeProductsLabel)));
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

          freeProductVisibility.setValue(View.VISIBLE);
          freeProducts.setValue(stringBuilder.toString());
        }
      }
    }

    // A non-delivery brand overrides every visibility the wallet loop set: only the brand row
    // stays visible, and a null name shows as "".
    if (!product.isDeliveryBrand) {
      brandName.setValue(product.brandName == null ? "" : product.brandName);
      brandVisibility.setValue(View.VISIBLE);
      pointsVisibility.setValue(View.GONE);
      deliveryVisibility.setValue(View.GONE);
      freeProductVisibility.setValue(View.GONE);
    } else {
      // For a delivery brand, points are hidden whenever delivery is shown. When delivery is
      // hidden, the points row keeps the value the loop set.
      if (!AppUtils.shouldHideDelivery()) {
        pointsVisibility.setValue(View.GONE);
        deliveryVisibility.setValue(View.VISIBLE);
      } else {
        deliveryVisibility.setValue(View.GONE);
      }
      brandVisibility.setValue(View.GONE);
    }
    // The title field takes the brand image URL.
    setTitle(product.getBrandImageUrl());
  }

  public void setTitle(String title) {
    this.title.set(title);
    // Notifying the binding id makes data binding re-read the @Bindable getTitle.
    notifyPropertyChanged(BindingVariables.title);
  }

  /**
   * Swaps in another brand and rebuilds every field.
   */
  public void update(OrderBrand product) {
    this.product = product;
    refresh();
  }
}
