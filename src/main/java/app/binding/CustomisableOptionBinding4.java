/*
 * Abstract data-binding base for an option row. It holds five view references that a subclass
 * constructor passes in once, plus a bindable MenuItemViewModel. The views never change after
 * construction; only the view model is swapped, through the subclass's setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class CustomisableOptionBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final View divider;

  /**
   * Stays null until setViewModel runs. getViewModel returns it, and OptionInputBinding's
   * executeBindings reads it.
   */
  @Bindable
  protected MenuItemViewModel viewModel;

  protected CustomisableOptionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, TextView title, ConstraintLayout footer,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.title = title;
    this.footer = footer;
    this.divider = divider;
  }

  /**
   * OptionInputBinding's implementation stores the value in viewModel, sets its view-model dirty
   * bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MenuItemViewModel vm);

  @Nullable
  public MenuItemViewModel getViewModel() {
    return viewModel;
  }
}
