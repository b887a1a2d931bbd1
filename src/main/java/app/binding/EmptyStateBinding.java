/*
 * Abstract holder for an empty-state layout. A subclass passes in an animation view, three text
 * views and the root constraint layout, and the constructor stores each in a public final field
 * for callers to configure directly; the class declares no bindable variable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final ConstraintLayout rootLayout;

  protected EmptyStateBinding(Object bindingComponent, @NonNull View view, int bindingIntfId,
      @NonNull TextView titleText, @NonNull LottieAnimationView animationView,
      @NonNull TextView messageText, @NonNull TextView actionText,
      @NonNull ConstraintLayout rootLayout) {
    super(bindingComponent, view, bindingIntfId);
    this.titleText = titleText;
    this.animationView = animationView;
    this.messageText = messageText;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
  }
}
