/*
 * Holds typed references to the four child views of a shimmer placeholder card: content layout,
 * thumbnail, title and date. The subclass constructor supplies each view from its mapped bindings
 * array, and this constructor stores them after initialising the base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  /**
   * The local field count goes straight to the base class, which sizes its observer registrations
   * from it.
   */
  protected ShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView thumbnailView, TextView titleView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.dateView = dateView;
  }
}
