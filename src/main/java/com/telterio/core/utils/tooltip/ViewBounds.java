/*
 * Records a view's on-screen rectangle once, at construction. The values do not follow later moves
 * or layout changes.
 */
package com.telterio.core.utils.tooltip;

import android.view.View;

class ViewBounds {

    int left;
    int top;
    int bottom;
    int right;

    ViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        this.left = location[0];
        // getWidth and getHeight are zero before layout, so measuring earlier collapses the bounds
        // to a single point.
        this.right = left + view.getWidth();
        this.top = location[1];
        this.bottom = top + view.getHeight();
    }

}
