/*
 * Describes one animation segment: a start and end value of type T held between a start frame and
 * an optional end frame, plus the easing that applies to it. Frames are turned into progress
 * fractions of the whole composition, computed on first request and then cached in fields that
 * start at sentinel values. The float and int forms of the start and end values are read lazily in
 * the same way. Keyframes built without a composition cover progress 0 to 1 and have no
 * interpolator, so they count as static.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
  @Nullable private final LottieComposition composition;
  @Nullable public final T startValue;
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;
  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;
  public final float startFrame;
  @Nullable public Float endFrame;

  /**
   * Sentinels meaning the float and int forms have not been read yet; the getters below compare
   * against these exact numbers.
   */
  private float startValueFloat = -3987645.8f;
  private float endValueFloat = -3987645.8f;
  private int startValueInt = 784923401;
  private int endValueInt = 784923401;

  /**
   * Float.MIN_VALUE marks a progress that has not been computed yet.
   */
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;

  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  public Keyframe(LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator interpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(LottieComposition composition,
      @Nullable T startValue,
      @Nullable T endValue,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(LottieComposition composition, @Nullable T startValue,
                     @Nullable T endValue, @Nullable Interpolator interpolator,
                     @Nullable Interpolator xInterpolator,
                     @Nullable Interpolator yInterpolator,
                     float startFrame,
                     @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * A constant keyframe: same start and end value, no composition, and frames from Float.MIN_VALUE
   * to Float.MAX_VALUE.
   */
  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  private Keyframe(T startValue, T endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Returns a new keyframe without a composition; this instance's frames and interpolators are not
   * carried over.
   */
  public Keyframe<T> withValues(T start, T end) {
    return new Keyframe<>(start, end);
  }

  /**
   * The range is half-open: with start 0.25 and end 0.5, progress 0.25 is inside and 0.5 is not,
   * so it belongs to the following keyframe. Without a composition, progress 1.0 falls outside.
   */
  public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    // Computed once, so changing endFrame after the first call does not change the result.
    // Example: a composition starting at frame 0 and lasting 100 frames, with a keyframe from
    // frame 25 to 50, gives 0.25 + 25/100 = 0.5.
    if (endProgress == Float.MIN_VALUE) {
      // Without an end frame the keyframe runs to the end of the composition.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float keyframeLength = endFrame - startFrame;
        float progressLength = keyframeLength / composition.getDurationFrames();
        endProgress = startProgress + progressLength;
      }
    }
    return endProgress;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3987645.8f) {
      // Unboxing throws ClassCastException when T is not Float, and NullPointerException when
      // endValue is null.
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // The offset from the composition's own first frame, as a share of its duration: frame 25 of
      // a composition starting at 0 and lasting 100 frames gives 0.25.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3987645.8f) {
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  /**
   * True for constant keyframes and for any keyframe built with only null interpolators.
   */
  public boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
