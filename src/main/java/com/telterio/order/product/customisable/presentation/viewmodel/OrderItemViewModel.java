/*
 * Backs one add-on row with data-binding fields built from an AddonModel. refresh runs on
 * construction and on updateItem. It switches the primary and secondary views, the expand state
 * and the opacity based on whether the item is enabled. It shows either a quantity badge or a
 * plain quantity label, and it maps the note to a currency, turning "INR" into the localised
 * symbol. loadImage is the static adapter that loads the row image.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.res.DrawableRes2;
import app.res.ResourceIdBlockL;
import app.res.ViewIds;
import app.core.OrderApp;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.database.entity.order.AddonModel;

import java.util.Observable;

public class OrderItemViewModel extends Observable {

  public ObservableInt expandVisibility = new ObservableInt(View.INVISIBLE);
  public ObservableBoolean expanded = new ObservableBoolean();
  public ObservableField<String> title = new ObservableField<>();
  public ObservableField<String> subtitle = new ObservableField<>();
  public ObservableInt quantityLabelVisibility = new ObservableInt(View.VISIBLE);
  public ObservableInt badgeVisibility = new ObservableInt(View.GONE);
  public ObservableField<String> quantityText = new ObservableField<>();
  public ObservableField<Float> alpha = new ObservableField<>();
  public ObservableField<String> priceText = new ObservableField<>();
  public ObservableField<String> currency = new ObservableField<>();
  public ObservableInt discountVisibility = new ObservableInt();
  public ObservableField<String> note = new ObservableField<>();
  AddonModel item;
  private boolean editable;
  private ObservableInt primaryVisibility = new ObservableInt(View.VISIBLE);
  private ObservableInt secondaryVisibility = new ObservableInt(View.GONE);

  /**
   * item must be non-null; refresh dereferences it at once.
   */
  public OrderItemViewModel(AddonModel item) {
    this.item = item;
    refresh();
  }

  /**
   * A view whose id is placeholderImage always gets the fixed add-on drawable and the url is
   * ignored. Other views load the url with the default placeholder.
   */
  @BindingAdapter("loadImage")
  public static void loadImage(ImageView imageView, String url) {
    if (imageView.getId() == ViewIds.placeholderImage) {
      Glide.with(imageView.getContext())
          .load(DrawableRes2.addonImage)
          .error(DrawableRes2.addonImage)
          .placeholder(DrawableRes2.addonImage)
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
    title.set(item.getAddonImagePath());
    subtitle.set(item.getAddonName());
    setNote(item.getProductType());
    // 0 is the value of View.VISIBLE, so each refresh makes the discount visible.
    discountVisibility.set(0);
    // Enabled items show the secondary view, expanded, at half opacity. Others show the primary
    // view at full opacity and are collapsed.
    if (item.isEnabled()) {
      setPrimaryVisibility(View.GONE);
      expandVisibility.set(View.GONE);
      expanded.set(true);
      setSecondaryVisibility(View.VISIBLE);
      alpha.set(0.5f);
    } else {
      setPrimaryVisibility(View.VISIBLE);
      expandVisibility.set(View.INVISIBLE);
      expandVisibility.set(View.GONE);
      expanded.set(false);
      setSecondaryVisibility(View.GONE);
      alpha.set(1f);
    }

    // A quantity of 2 shows the badge with "2". A null, 0 or negative quantity hides the badge and
    // shows the label with "0".
    if (item != null && item.getQuantity() != null && item.getQuantity() > 0) {
      quantityLabelVisibility.set(View.GONE);
      badgeVisibility.set(View.VISIBLE);
      quantityText.set(item.getQuantity() + "");
    } else {
      badgeVisibility.set(View.GONE);
      quantityLabelVisibility.set(View.VISIBLE);
      quantityText.set(0 + "");
    }

    // A null note leaves currency as set by an earlier refresh.
    if (item.getNote() != null) {
      // The "INR" currency code is shown as the localised currency symbol
      if (item.getNote().equalsIgnoreCase("INR")) {
        // Writing the symbol back into the item means later refreshes read the symbol, not "INR".
        item.setNote(OrderApp.appContext.getString(ResourceIdBlockL.currencySymbol));
      }

      currency.set(item.getNote());
    }
    // A null display price keeps the previous priceText.
    if (item.getDisplayPrice() != null) {
      priceText.set(AppUtils.formatPrice(item.getDisplayPrice()));
    }
  }

  /**
   * A null or empty type is ignored, so the note keeps its earlier value.
   */
  private void setNote(String type) {
    if (type != null && !type.isEmpty()) {
      this.note.set(type);
    }
  }

  public ObservableInt getPrimaryVisibility() {
    return primaryVisibility;
  }

  public ObservableInt getSecondaryVisibility() {
    return secondaryVisibility;
  }

  public void setPrimaryVisibility(int vis) {
    primaryVisibility.set(vis);
  }

  public void setSecondaryVisibility(int vis) {
    secondaryVisibility.set(vis);
  }

  /**
   * Re-points a reused view model at another add-on and redraws it.
   */
  public void updateItem(AddonModel item, boolean editable) {
    this.item = item;
    this.editable = editable;
    refresh();
  }
}
