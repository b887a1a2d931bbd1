package app.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.annotation.RequiresApi;

/**
 * Helper for creating {@link Interpolator} instances.
 */
public final class Interpolators {
  /**
   * Creates a cubic bezier {@link Interpolator} from the given control points.
   * @see android.view.animation.PathInterpolator#PathInterpolator(float, float, float, float)
   */
  public static Interpolator createCubicInterpolator(
      float controlPointX1, float controlPointY1, float controlPointX2, float controlPointY2) {
    return Api21Impl.createCubicInterpolator(
        controlPointX1, controlPointY1, controlPointX2, controlPointY2);
  }

  /**
   * Creates an interpolator from the specified {@link Path}.
   * @see android.view.animation.PathInterpolator#PathInterpolator(Path)
   */
  public static Interpolator createPathInterpolator(Path path) {
    return Api21Impl.createPathInterpolator(path);
  }

  /**
   * The public methods call in here without a version check, so callers must already be on API 21
   * or later.
   */
  @RequiresApi(21)
  static class Api21Impl {
    static Interpolator createCubicInterpolator(
        float controlPointX1, float controlPointY1, float controlPointX2, float controlPointY2) {
      // The curve runs from (0,0) to (1,1), with (x1, y1) and (x2, y2) as the two control points.
      return new PathInterpolator(controlPointX1, controlPointY1, controlPointX2, controlPointY2);
    }

    /**
     * The path must start at (0,0), end at (1,1) and never turn back in x, or PathInterpolator
     * throws.
     */
    static Interpolator createPathInterpolator(Path path) {
      return new PathInterpolator(path);
    }
  }

}
