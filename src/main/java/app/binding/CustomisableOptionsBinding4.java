/*
 * Gives typed access to the views of a customisable menu item screen: panels, cover and thumbnail
 * images, a close icon, price, size, colour, extras, quantity, total and stock views. It carries
 * one binding variable, a MenuItemViewModel. A subclass supplies setViewModel, and getViewModel
 * returns the field as it stands, which stays null until something assigns it. The constructor
 * passes the root and local field count to ViewDataBinding and keeps every view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class CustomisableOptionsBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout priceBox;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final ConstraintLayout colorBox;

  @NonNull
  public final LinearLayout extrasLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final ConstraintLayout footerBox;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView stockText;

  @Bindable
  protected MenuItemViewModel viewModel;

  /**
   * A subclass must pass the views in exactly this order; with ten TextView and several
   * LinearLayout and ConstraintLayout parameters, a swap still compiles but binds the wrong view.
   */
  protected CustomisableOptionsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout rightPanel, ConstraintLayout headerPanel,
      ImageView coverImage, ImageView thumbImage, ImageView closeIcon, ConstraintLayout priceBox,
      LinearLayout optionsLayout, LinearLayout sizeLayout, ConstraintLayout colorBox,
      LinearLayout extrasLayout, TextView titleText, TextView subtitleText, TextView priceText,
      TextView oldPriceText, ConstraintLayout footerBox, TextView sizeText, TextView colorText,
      TextView extraText, TextView quantityText, TextView totalText, TextView stockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.headerPanel = headerPanel;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.closeIcon = closeIcon;
    this.priceBox = priceBox;
    this.optionsLayout = optionsLayout;
    this.sizeLayout = sizeLayout;
    this.colorBox = colorBox;
    this.extrasLayout = extrasLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.footerBox = footerBox;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.extraText = extraText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.stockText = stockText;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and applied; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

  /**
   * Returns the protected field directly, with no copy or check, and null before any model is
   * stored.
   */
  @Nullable
  public MenuItemViewModel getViewModel() {
    return viewModel;
  }
}
