/*
 * Provides static helpers for views: bounding rectangles in window or screen coordinates, locating
 * a root container, dp-to-pixel conversion, mapping gravity to an index, and thin wrappers around
 * platform setters. Each helper acts only on its arguments, and no state is shared between calls.
 */
package view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;

public final class ViewUtils {

    /**
     * Uses the measured size, so the rectangle has zero width and height before the view is
     * measured. For example, a view at window position (10, 20) measuring 100x40 gives (10, 20,
     * 110, 60).
     */
    public static RectF getRectInWindow(View view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return new RectF(
                location[0], location[1],
                location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight()
        );
    }

    /**
     * Same as getRectInWindow, but offsets by the view's position on the whole screen.
     */
    public static RectF getRectOnScreen(View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(
                location[0], location[1],
                location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight()
        );
    }

    /**
     * Unwraps one level when the root has exactly one child and that child is a FrameLayout, and
     * otherwise returns the root itself; the cast requires the root view to be a ViewGroup.
     */
    public static ViewGroup getRootContainer(View view) {
        ViewGroup rootContainer = (ViewGroup) view.getRootView();
        if (rootContainer.getChildCount() == 1 && rootContainer.getChildAt(0) instanceof FrameLayout) {
            rootContainer = (ViewGroup) rootContainer.getChildAt(0);
        }
        return rootContainer;
    }

    public static int getColorCompat(Context context, @ColorRes int res) {
        return context.getColor(res);
    }

    /**
     * Uses the system display density rather than a context's, so 8dp at density 2.75 gives 22px.
     */
    public static float dpToPx(float dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return dp * displayMetrics.density;
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void setTextAppearanceCompat(TextView textView, @StyleRes int resId) {
        textView.setTextAppearance(resId);
    }

    /**
     * Truncates fractional pixels. When there are no layout params, the new ones take the view's
     * current height, which is 0 before layout.
     */
    public static void setWidthPx(View v, float pixels) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams((int) pixels, v.getHeight());
        } else {
            params.width = (int) pixels;
        }
        v.setLayoutParams(params);
    }

    public static void setViewX(View view, int x) {
        view.setX(x);
    }

    public static void setViewY(View view, int y) {
        view.setY(y);
    }

    /**
     * Accepts only a single gravity constant, and BOTTOM and CENTER both map to 1; a combined
     * value such as START|TOP falls to the default and throws.
     */
    public static int gravityToIndex(int gravity) {
        switch (gravity) {
            case Gravity.START:
                return 2;
            case Gravity.TOP:
                return 3;
            case Gravity.BOTTOM:
                return 1;
            case Gravity.END:
                return 0;
            case Gravity.CENTER:
                return 1;
            default:
                throw new IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.");
        }
    }
}
