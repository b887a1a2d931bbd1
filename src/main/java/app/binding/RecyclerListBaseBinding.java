/*
 * Base for a binding over a list layout that exposes a RecyclerView along with a title, subtitle,
 * icon and divider. The six view references are fixed at construction. Subclasses store a
 * MenuItemViewModel through setViewModel, and getViewModel returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class RecyclerListBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView imageIcon;
  /**
   * The RecyclerView is only exposed here. Its adapter and layout manager must be set by the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final View divider;
  // variables
  @androidx.databinding.Bindable
  protected MenuItemViewModel viewModel;

  /**
   * Subclasses pass the views in this order. The two TextViews are adjacent, so a swap compiles
   * but mixes up title and subtitle.
   */
  protected RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout rootLayout
    , ImageView imageIcon
    , RecyclerView recyclerView
    , TextView titleText
    , TextView subtitleText
    , View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageIcon = imageIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
  /**
   * The implementation stores the model in the protected viewModel field. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);
  @Nullable
  public MenuItemViewModel getViewModel() {
    return viewModel;
  }
}
