/*
 * Abstract data-binding holder for a terms-and-conditions layout. It keeps ten views as public
 * final fields, each assigned once by a subclass constructor, along with a bindable
 * PointsExpiryViewModel that subclasses store and bind through setTermConditionModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rewards.PointsExpiryViewModel;

public abstract class TermConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView bodyView;
  @NonNull
  public final TextView headingView;
  @NonNull
  public final TextView footnoteView;
  @NonNull
  public final TextView actionView;
  @NonNull
  public final TextView linkView;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @Bindable
  protected PointsExpiryViewModel termConditionModel;

  protected TermConditionBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, ImageView closeIcon, TextView titleView, TextView bodyView, TextView headingView, TextView footnoteView, TextView actionView, TextView linkView, View topDivider, View bottomDivider) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.headingView = headingView;
    this.footnoteView = footnoteView;
    this.actionView = actionView;
    this.linkView = linkView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setTermConditionModel(@Nullable PointsExpiryViewModel termConditionModel);
}
