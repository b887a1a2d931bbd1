package com.telterio.order.product.customisable.presentation.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductAddons;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;

import java.util.Locale;

/**
 * Row state of a product line in the customise and previous-selection sheets: brand holds the
 * product name, price the line price, description the quantity shown between the - and + buttons,
 * name the badge value and imageUrl the chosen variant and add-ons.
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
      // A stored cart line keeps its chosen variant and add-ons, not a total or a variant name:
      // the price and the choice come from them, as CustomizeViewModel shows a cart line.
      price.set(String.format(Locale.ENGLISH, "%.2f", OrderUseCase.Companion.calculateItemTotal(cartItem)));
      description.set(String.valueOf(cartItem.getQuantity() != null ? cartItem.getQuantity() : 1));
      imageUrl.set(OrderUseCase.Companion.buildAddOnsText(
          cartItem.getPackageInfo() != null ? cartItem.getPackageInfo() : new ProductAddons(), cartItem.getItemAttributes()));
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
