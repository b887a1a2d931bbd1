/*
 * Declares typed handles for a list screen made of a header icon, a title, a recycler view, an
 * empty-state text, a shimmer placeholder and a content container, plus the bindable view model
 * that sets their visibilities. The concrete subclass supplies every view and implements
 * setViewModel, and it binds the same view model type as AboutUsBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import viewmodel.AboutUsViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Assign this only through setViewModel, which marks the dirty flag and requests a rebind.
   */
  @Bindable
  protected AboutUsViewModel viewModel;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerIcon, TextView titleText, RecyclerView recyclerView,
      ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);
}
