package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the included empty-state block with an animation; it has no variables.
 */
public abstract class AnimatedFooterBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  protected AnimatedFooterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
