/*
 * Supplies the value of an animated property at a frame. getValueAt packs the frame details into
 * one reused LottieFrameInfo and hands it to getValue, which here ignores it and returns the fixed
 * value. Subclasses override getValue to compute a result for each frame.
 */
package animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueCallback<T> {
  /**
   * Shared across calls and overwritten by each getValueAt, so it should not be kept after
   * getValue returns.
   */
  private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

  @Nullable protected T value;
  @Nullable private BaseKeyframeAnimation<?, ?> animation;

  public ValueCallback() {
    this.value = null;
  }

  public ValueCallback(@Nullable T value) {
    this.value = value;
  }

  @Nullable
  public T getValue(LottieFrameInfo<T> frameInfo) {
    return this.value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY) public final
  @Nullable
  T getValueAt(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    return this.getValue(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY) public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }
}
