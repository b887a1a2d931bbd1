package helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Utility class for dimension and display-related operations.
 * <p>
 * Provides methods for converting density-independent pixels [dp] to pixels [px].
 */
public class DimensionUtils {

    /**
     * Converts density-independent pixels (dp) to pixels (px).
     *
     * @param dp The dimension in density-independent pixels
     * @param context The context whose resources are used
     * @return The equivalent dimension in pixels
     */
    public static int dpToPx(float dp, Context context) {
        // Uses the density of this context's resources.
        return dpToPxWithResources(dp, context.getResources());
    }

    /**
     * Converts density-independent pixels (dp) to pixels (px) using a Resources object.
     *
     * @param dp The dimension in density-independent pixels
     * @param r The Resources object containing display metrics
     * @return The equivalent dimension in pixels
     */
    public static int dpToPxWithResources(float dp, Resources r) {
        // Scales dp by the screen density and truncates toward zero; for example 1.5 dp at density
        // 3 gives 4.5 px, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
