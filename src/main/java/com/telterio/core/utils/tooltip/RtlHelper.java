package com.telterio.core.utils.tooltip;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Tells whether the current locale lays text out right to left, so tool tips mirror their arrows.
 */
class RtlHelper {

    static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
