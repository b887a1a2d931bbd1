/*
 * Exposes typed references to the news list screen's views, including the nested toolbar binding,
 * the recycler view and the shimmer layout, and holds the bindable NewsViewModel. The subclass
 * constructor passes the views from its bindings array. The subclass also implements setViewData,
 * which stores the model and triggers a rebind that applies the model's visibility values to these
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ImagePairBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import news.viewmodel.NewsViewModel;

public abstract class NewsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleView;

  /**
   * This is a nested binding for the included toolbar layout rather than a view; its own fields
   * reach the toolbar's children.
   */
  @NonNull
  public final ImagePairBinding toolbar;

  /**
   * Set through setViewData, which also marks it dirty and requests a rebind; assigning it
   * directly would skip both.
   */
  @Bindable
  protected NewsViewModel viewData;

  protected NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImagePairBinding toolbar, ImageView logoView, TextView titleView, RecyclerView recyclerView,
      ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.logoView = logoView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * A null model is accepted, in which case the driven views resolve to visibility 0.
   */
  public abstract void setViewData(@Nullable NewsViewModel viewData);
}
