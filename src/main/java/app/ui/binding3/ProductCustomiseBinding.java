/*
 * Declares seven non-null views and a bindable CustomisableMenuViewModel for the product customise
 * layout. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view as passed, in parameter order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableMenuViewModel;

public abstract class ProductCustomiseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView priceText;

  /**
   * ProductOfferBinding.executeBindings copies this into a local once per pass. When it is null,
   * every observable read is skipped and the views receive 0 or null.
   */
  @Bindable
  protected CustomisableMenuViewModel viewModel;

  protected ProductCustomiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, ImageView image, ConstraintLayout topPanel,
      TextView titleText, ConstraintLayout bottomPanel, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.topPanel = topPanel;
    this.titleText = titleText;
    this.bottomPanel = bottomPanel;
    this.priceText = priceText;
  }
}
