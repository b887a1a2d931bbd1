/*
 * Holds two bindable strings for an Amenity: the title takes the amenity's image path and the
 * subtitle its amenity title. Both the constructor and setDetails run refresh, so swapping the
 * amenity fills both fields again. loadIcon is the binding adapter that loads an icon URL with the
 * amenity placeholder.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import app.core.OrderApp;
import app.res.DrawableRes2;
import app.util2.AppUtils;

import com.telterio.core.utils.database.entity.order.Amenity;

import java.util.Observable;

public class OrderDescriptionViewModel extends Observable {

  private ObservableField<String> title = new ObservableField<>();
  private ObservableField<String> subtitle = new ObservableField<>();

  Amenity details;

  /**
   * details must be non-null, because refresh reads it at once.
   */
  public OrderDescriptionViewModel(Amenity details) {
    this.details = details;
    refresh();
  }

  @BindingAdapter("loadIcon")
  public static void loadIcon(ImageView imageView, String url) {
    AppUtils.loadImageWithPlaceholder(imageView, url, OrderApp.context.getDrawable(DrawableRes2.amenityPlaceholder), false);
  }

  private void refresh() {
    setTitle(details.getImagePath());
    setSubtitle(details.getAmenityTitle());
  }

  public ObservableField<String> getTitle() {
    return title;
  }

  public ObservableField<String> getSubtitle() {
    return subtitle;
  }

  public void setTitle(String title) {
    this.title.set(title);
  }

  public void setSubtitle(String subtitle) {
    this.subtitle.set(subtitle);
  }

  public void setDetails(Amenity details) {
    this.details = details;
    refresh();
  }
}
