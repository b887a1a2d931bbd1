/*
 * Defines an abstract data-binding class for a customisable cart item. It exposes ten view
 * references and holds one bindable CartItemViewModel. A concrete subclass maps its layout's
 * views, passes them through the protected constructor and implements setViewModel. getViewModel
 * returns whatever model was last stored in the field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CartItemViewModel;

/**
 * Fields are final and set once in the constructor, so a binding instance stays tied to the views
 * it was built with.
 */
public abstract class CustomisableContentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Binding of an included layout, exposed beside the plain views so callers can reach the nested
   * views and bind them.
   */
  @NonNull
  public final ProductBindingBase productBinding;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected CartItemViewModel viewModel;

  /**
   * The parameter order differs from the order of the field declarations. A subclass must pass its
   * mapped views in this parameter order, and because several arguments share a type, a swap would
   * still compile.
   */
  protected CustomisableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerContainer, CardView cardView, ProductBindingBase productBinding,
      LinearLayout contentContainer, ImageView iconImage, ConstraintLayout rootLayout,
      TextView titleText, TextView subtitleText, TextView priceText, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.cardView = cardView;
    this.productBinding = productBinding;
    this.contentContainer = contentContainer;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * A subclass decides how storing the model marks its views dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CartItemViewModel viewModel);

  @Nullable
  public CartItemViewModel getViewModel() {
    return viewModel;
  }
}
