package com.telterio.order.product.customisable.presentation.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.Product;

import java.util.Locale;

/**
 * Row state of a product line in the customise and previous-selection sheets: brand holds the
 * product name, price the line price, description the quantity shown between the - and + buttons,
 * name the badge value and imageUrl the chosen variant.
 */
public class ProductItemViewModel extends ViewModel {

  private final ObservableField<String> brand = new ObservableField<>();
  private final ObservableField<String> price = new ObservableField<>();
  private final ObservableField<String> description = new ObservableField<>();
  private final ObservableField<String> name = new ObservableField<>();
  private final ObservableField<String> imageUrl = new ObservableField<>();

  public ProductItemViewModel() {
  }

  /**
   * Both may be null; the cart item's values win over the product's.
   */
  public ProductItemViewModel(Product product, ShoppingCartItemModel cartItem) {
    if (product != null) {
      brand.set(product.getProductName());
      name.set(product.getProductType());
    }
    if (cartItem != null) {
      if (cartItem.getProductName() != null) {
        brand.set(cartItem.getProductName());
      }
      if (cartItem.getTotalDisplayPrice() != null) {
        price.set(String.format(Locale.ENGLISH, "%.2f", cartItem.getTotalDisplayPrice()));
      }
      description.set(String.valueOf(cartItem.getQuantity() != null ? cartItem.getQuantity() : 1));
      imageUrl.set(cartItem.getVariantName());
    } else {
      description.set("1");
    }
  }

  public ObservableField<String> getBrand() {
    return brand;
  }

  public ObservableField<String> getPrice() {
    return price;
  }

  public ObservableField<String> getDescription() {
    return description;
  }

  public ObservableField<String> getName() {
    return name;
  }

  public ObservableField<String> getImageUrl() {
    return imageUrl;
  }

  public void updateDescription(String quantity) {
    description.set(quantity);
  }

  /**
   * The badge shows only when there is a value for it.
   */
  @BindingAdapter("videoIcon")
  public static void bindVideoIcon(ImageView view, String value) {
    view.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
  }
}
