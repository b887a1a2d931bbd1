/*
 * Chooses and sets a tooltip view's background. applyArrow checks the arrow flag, then branches on
 * the tooltip's animation type, and for the two float types also on its position. The chosen
 * drawable resource is tinted with the tooltip's background colour and set on the view. The start
 * and end arrows, and two of the top-arrow choices, swap sides when RtlHelper reports a
 * right-to-left layout.
 */
package com.telterio.core.utils.tooltip;

import app.res.extra.ImageResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Applies the tinted arrow background to a tool tip view.
 */

class ToolTipPositioner {

    /**
     * Utility method to create a tinted drawable
     *
     * @param context    application context
     * @param drawableId resource ID of the original drawable
     * @param colorId    color used to tint the drawable
     * @return the drawable reference
     */
    private static Drawable createTintedDrawable(Context context, int drawableId, int colorId) {
        // Passing a null theme resolves the drawable without theme attributes. The null check only
        // guards setTint; the result still reaches setBackground either way.
        Drawable arrowDrawable = context.getResources().getDrawable(drawableId, null);
        if (arrowDrawable != null)
            arrowDrawable.setTint(colorId);
        return arrowDrawable;
    }

    static void applyArrow(View view, ToolTip toolTip) {
        if (toolTip.isArrowDisabled()) {
            applyNoArrow(view, toolTip.getBackgroundColor());
        } else {
            // The arrow side follows the animation type, not the position: float-down gives a
            // bottom arrow, float-up a top arrow, fade a start arrow and scale an end arrow. Any
            // other type matches no case and leaves the existing background in place.
            switch (toolTip.getAnimationType()) {
                case ToolTip.ANIMATION_FLOAT_DOWN:
                    applyBottomArrow(view, toolTip);
                    break;
                case ToolTip.ANIMATION_FLOAT_UP:
                    applyTopArrow(view, toolTip);
                    break;
                case ToolTip.ANIMATION_FADE:
                    applyStartArrow(view, toolTip.getBackgroundColor());
                    break;
                case ToolTip.ANIMATION_SCALE:
                    applyEndArrow(view, toolTip.getBackgroundColor());
            }
        }
    }

    private static void applyTintedArrow(View view, int arrowId, int arrowColor) {
        setBackgroundDrawable(view, createTintedDrawable(view.getContext(), arrowId, arrowColor));
    }

    // Private methods for creating the drawable

    private static void applyTopArrow(View view, ToolTip toolTip) {
        // For example, POSITION_BELOW picks topArrowLeft in a left-to-right layout and
        // topArrowRight in a right-to-left one, while POSITION_ABOVE uses the centred arrow either
        // way. A position outside the three constants sets nothing.
        switch (toolTip.getPosition()) {
            case ToolTip.POSITION_ABOVE:
                applyTintedArrow(view, ImageResources.topArrowCenter, toolTip.getBackgroundColor());
                break;
            case ToolTip.POSITION_BELOW:
                applyTintedArrow(view, RtlHelper.isRtl() ? ImageResources.topArrowRight : ImageResources.topArrowLeft, toolTip.getBackgroundColor());
                break;
            case ToolTip.POSITION_LEFT_TO:
                applyTintedArrow(view, RtlHelper.isRtl() ? ImageResources.topArrowLeft : ImageResources.topArrowRight, toolTip.getBackgroundColor());
                break;
        }
    }

    private static void applyBottomArrow(View view, ToolTip toolTip) {
        // Every position here resolves to the same bottomArrow drawable, whichever way the RTL
        // check goes. An unmatched position sets nothing.
        switch (toolTip.getPosition()) {
            case ToolTip.POSITION_ABOVE:
                applyTintedArrow(view, ImageResources.bottomArrow, toolTip.getBackgroundColor());
                break;
            case ToolTip.POSITION_BELOW:
                applyTintedArrow(view, RtlHelper.isRtl() ? ImageResources.bottomArrow : ImageResources.bottomArrow,
                        toolTip.getBackgroundColor());
                break;
            case ToolTip.POSITION_LEFT_TO:
                applyTintedArrow(view, RtlHelper.isRtl() ? ImageResources.bottomArrow : ImageResources.bottomArrow,
                        toolTip.getBackgroundColor());
                break;
        }
    }

    /**
     * Under RTL the start side maps to rightArrow and the end side to leftArrow; otherwise the
     * mapping is reversed.
     */
    private static void applyStartArrow(View view, int color) {
        applyTintedArrow(view, RtlHelper.isRtl() ? ImageResources.rightArrow : ImageResources.leftArrow, color);
    }

    private static void applyEndArrow(View view, int color) {
        applyTintedArrow(view, RtlHelper.isRtl() ? ImageResources.leftArrow : ImageResources.rightArrow, color);
    }

    /**
     * Used when the arrow is disabled, so the view still gets a tinted background in the tooltip
     * colour.
     */
    private static void applyNoArrow(View view, int color) {
        applyTintedArrow(view, ImageResources.noArrow, color);
    }

    /**
     * Utility method to set the background drawable of the view
     *
     * @param view the view to set the background
     */
    private static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

}
