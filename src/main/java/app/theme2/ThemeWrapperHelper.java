/*
 * Wraps a view's context in a ContextThemeWrapper when its attributes or default style name a
 * theme style, and layers an extra theme from the attribute set on top. wrapWithTheme first
 * resolves the style resource. It skips wrapping when that resource is 0 or is already the
 * wrapper's theme. Otherwise it builds the wrapper and applies the theme found by readThemeAttr.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import app.res.ids.ThemeOverlayIds;

public class ThemeWrapperHelper {

    /**
     * readThemeAttr reads these by position: index 0 is android:theme and index 1 is the overlay
     * attribute.
     */
    private static final int[] themeAttrs = {
            android.R.attr.theme,
            ThemeOverlayIds.themeOverlayAttr
    };

    private static final int[] styleAttrs = {
            ThemeOverlayIds.themeStyleAttr
    };

    @StyleRes
    private static int readThemeAttr(@NonNull Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeStyleId = ta.getResourceId(0, 0);
        int themeOverlayId = ta.getResourceId(1, 0);
        // Recycles the TypedArray once the values are read, before it goes out of scope.
        ta.recycle();
        // Prefers android:theme. Example: with android:theme unset (0) and the overlay set, it
        // returns the overlay; with both set, it returns android:theme.
        return themeStyleId == 0 ? themeOverlayId : themeStyleId;
    }

    @StyleRes
    private static int readStyleResId(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int resId = ta.getResourceId(0, 0);
        ta.recycle();
        return resId;
    }

    @NonNull
    public static Context wrapWithTheme(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {

        int style = readStyleResId(context, attrs, defStyleAttr, defStyleRes);

        boolean isWrapped = false;

        // Prevents double wrapping when the context is already a wrapper whose theme is this same
        // style.
        if (context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == style) {
            isWrapped = true;
        }

        if (style != 0 && !isWrapped) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, style);
            int themeId = readThemeAttr(context, attrs);

            if (themeId != 0) {
                // With force set to true, the extra theme's values override those from the
                // wrapping style.
                contextThemeWrapper.getTheme().applyStyle(themeId, true);
            }

            return contextThemeWrapper;
        }

        return context;
    }
}
