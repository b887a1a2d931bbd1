/*
 * Backs one row of a product-variant list with data-binding fields. The constructor and rebind
 * store a ProductVariant2, its row position and an optional promotion, then call refresh. refresh
 * copies the variant's image path, name, quantity and price into observable fields and switches a
 * set of visibilities between a selected and an unselected layout. For a selected variant with a
 * promotion, it also checks a delivery item limit against the order database to decide whether the
 * row is dimmed and unchecked. The static binding adapters load images for the bound ImageViews.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import app.util2.AppUtil2;
import app.util2.AppUtils;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.core.OrderApp;
import app.delivery.ItemRestrictions;
import app.res.DrawableRes2;
import app.res.ResourceIdBlockL;
import app.res.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductVariant2;

public class CartItemViewModel extends ViewModel {

  /**
   * The constructor's refresh overwrites this starting value whenever the item is non-null.
   */
  public ObservableInt selectionVisibility = new ObservableInt(View.INVISIBLE);
  public ObservableInt optionVisibility;
  public ObservableField<Float> alpha;
  public ObservableField<String> variantText;
  public ObservableField<String> currency;
  public ObservableField<String> price;
  public ObservableField<String> imageUrl;
  public ObservableField<Float> discountAlpha;
  public ObservableField<Boolean> checked;
  ProductVariant2 item;
  private int position;
  private ObservableInt primaryVisibility = new ObservableInt(View.VISIBLE);
  private ObservableInt secondaryVisibility = new ObservableInt(View.GONE);
  private ObservableField<String> quantityText = new ObservableField<>();
  /**
   * Starts as an empty string, so the FIXED_PRICE test fails and the price row stays visible when
   * no promotion is given.
   */
  private String priceType = "";
  private ObservableInt fixedPriceVisibility = new ObservableInt(View.GONE);
  private Product promotion;

  public CartItemViewModel(ProductVariant2 item,
                           int position,
                           Product promotion) {
    optionVisibility = new ObservableInt(View.VISIBLE);
    alpha = new ObservableField<>();
    variantText = new ObservableField<>();
    currency = new ObservableField<>();
    price = new ObservableField<>();
    imageUrl = new ObservableField<>();
    discountAlpha = new ObservableField<>();
    checked = new ObservableField<>();
    this.item = item;
    this.position = position;
    // A null promotion leaves priceType and promotion untouched; in the constructor they stay ""
    // and null.
    if (promotion != null) {
      this.priceType = promotion.getComboType();
      this.promotion = promotion;
    }
    refresh();
  }

  /**
   * Data binding calls this for the loadImage attribute. A view whose id is placeholderImage
   * always gets the fixed variant drawable and the url is ignored; any other view loads the url
   * with the default placeholder.
   */
  @BindingAdapter("loadImage")
  public static void loadImage(ImageView imageView, String url) {
    if (imageView.getId() == ViewIds.placeholderImage) {
      Glide.with(imageView.getContext())
          .load(DrawableRes2.variantImage)
          .error(DrawableRes2.variantImage)
          .placeholder(DrawableRes2.variantImage)
          .priority(Priority.IMMEDIATE)
          .fitCenter()
          .dontAnimate()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(imageView);
    } else {
      AppUtils.loadImageWithPlaceholder(imageView, url, OrderApp.context.getDrawable(DrawableRes2.defaultPlaceholder), false);
    }
  }

  /**
   * Same logic as loadImage, bound to the separate loadThumbnail attribute.
   */
  @BindingAdapter("loadThumbnail")
  public static void loadThumbnail(ImageView imageView, String url) {
    if (imageView.getId() == ViewIds.placeholderImage) {
      Glide.with(imageView.getContext())
          .load(DrawableRes2.variantImage)
          .error(DrawableRes2.variantImage)
          .placeholder(DrawableRes2.variantImage)
          .priority(Priority.IMMEDIATE)
          .fitCenter()
          .dontAnimate()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(imageView);
    } else {
      AppUtils.loadImageWithPlaceholder(imageView, url, OrderApp.context.getDrawable(DrawableRes2.defaultPlaceholder), false);
    }
  }

  private void refresh() {
    // A null item leaves every field at its previous value, or its initial default on first use.
    if (item != null) {
      // Position 1 forces selection and a quantity of at least 1. A null or 0 quantity becomes 1,
      // while 3 stays 3. This changes the passed-in item itself, not a copy.
      if (position == 1) {
        item.isSelected = true;
        if (item.quantity == null || item.quantity == 0) {
          item.quantity = (1);
        }
      }
      if (item.imgpath != null) {
        imageUrl.set(item.imgpath);
      } else {
        imageUrl.set(null);
      }
      if (item.variantName != null) {
        variantText.set(item.variantName);
      } else {
        variantText.set(null);
      }
      // The symbol comes from a fixed string resource, not from the code. A null code keeps the
      // currency from an earlier refresh.
      if (item.currencyCode != null) {
        currency.set(OrderApp.appContext.getString(ResourceIdBlockL.currencySymbol));
      }
      if (item.quantity != null) {
        setQuantityText(item.quantity + "");
      } else {
        setQuantityText(null);
      }
      price.set(AppUtils.formatPrice(item.getPrice()) + "");
      // A FIXED_PRICE combo type hides the price row; any other type, or none, shows it.
      if (priceType != null &&
          priceType.equalsIgnoreCase("FIXED_PRICE")) {
        fixedPriceVisibility.set(View.GONE);
      } else {
        fixedPriceVisibility.set(View.VISIBLE);
      }
      // Selected layout: selection marker shown, row at half opacity, options hidden, secondary
      // view swapped in for the primary one.
      if (item.isSelected) {
        selectionVisibility.set(View.VISIBLE);
        alpha.set(0.5f);
        optionVisibility.set(View.INVISIBLE);
        setPrimaryVisibility(View.GONE);
        setSecondaryVisibility(View.VISIBLE);

        // Dim the item once the delivery item limit for this product is reached
        if (promotion != null) {
          if (ItemRestrictions.INSTANCE.getDeliveryItemRestriction()
              != 0) {
            // Counts stored items for this product, user and language plus the one being added;
            // with a limit of 3 and 2 stored, 3 <= 3 dims the item.
            boolean eligible = ItemRestrictions.INSTANCE.getDeliveryItemRestriction()
                <= DatabaseHolder
                .getDatabase()
                .orderDao()
                .countItems(AppUtil2.getLanguageCode(),
                    promotion.getProductId(),
                    AppUtils.getUserId()) + 1;

            // The early return keeps the 0.2 alpha and unchecked state, skipping the defaults
            // below.
            if (eligible) {
              discountAlpha.set(0.2f);
              checked.set(false);
              return;
            }
          }
        }
        // Reached when there is no promotion, the restriction is 0 (no limit), or the limit is not
        // yet reached.
        discountAlpha.set(1f);
        checked.set(true);
      } else {
        // This branch never touches discountAlpha or checked, so they keep whatever an earlier
        // refresh set (null at first).
        selectionVisibility.set(View.INVISIBLE);
        alpha.set(1f);
        optionVisibility.set(View.VISIBLE);
        setSecondaryVisibility(View.GONE);
        setPrimaryVisibility(View.VISIBLE);
      }
    }
  }

  public ObservableInt getPrimaryVisibility() {
    return primaryVisibility;
  }

  public ObservableInt getSecondaryVisibility() {
    return secondaryVisibility;
  }

  public ObservableInt getPriceVisibility() {
    return fixedPriceVisibility;
  }

  public ObservableField<String> getQuantityText() {
    return quantityText;
  }

  public void setPrimaryVisibility(int vis) {
    primaryVisibility.set(vis);
  }

  public void setSecondaryVisibility(int vis) {
    secondaryVisibility.set(vis);
  }

  /**
   * Lets one view model be reused for another row. A null promotion keeps the previous row's
   * promotion and priceType.
   */
  public void rebind(ProductVariant2 product,
                     int position,
                     Product promotion) {
    this.item = product;
    this.position = position;
    if (promotion != null) {
      this.priceType = promotion.getComboType();
      this.promotion = promotion;
    }
    refresh();
  }

  public void setQuantityText(String val) {
    quantityText.set(val);
  }
}
