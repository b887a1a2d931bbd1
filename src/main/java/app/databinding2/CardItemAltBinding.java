/*
 * Holds typed references to the four child views of a card layout, so callers reach them without
 * view lookups. The subclass constructor pulls each view from its mapped bindings array and hands
 * it here, after the base class has been set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are final and set once in the constructor, so they point at the same views for the
 * life of the binding.
 */
public abstract class CardItemAltBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  protected CardItemAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView thumbnailView, TextView titleView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.dateView = dateView;
  }
}
