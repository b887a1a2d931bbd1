/*
 * A bottom sheet behavior that turns taps on the parent CoordinatorLayout into state changes. Each
 * layout pass installs a touch listener on the parent that passes events through dispatchTouch to
 * the gesture detector. The detector's single-tap handler then changes the sheet state.
 */
package com.telterio.home.core.others.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Each tap moves the sheet down one state: from expanded to collapsed, then from collapsed to
 * hidden only when the sheet is hideable.
 */
class AutoCloseBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {
    private val gestureDetector =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true consumes the down event through the touch listener, so the parent
            // keeps getting the rest of the gesture and the tap-up can be seen.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return when (state) {
                    STATE_EXPANDED -> {
                        state = STATE_COLLAPSED
                        true
                    }
                    // The tap counts as handled even when the sheet is not hideable and stays
                    // collapsed.
                    STATE_COLLAPSED -> {
                        if (isHideable) state = STATE_HIDDEN
                        true
                    }
                    else -> false
                }
            }

        })

    @SuppressLint
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Each layout pass sets the listener again, replacing whatever touch listener the parent
        // held.
        parent.setOnTouchListener { view, event -> dispatchTouch(this, view, event) }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    companion object {
        private fun dispatchTouch(
            behavior: AutoCloseBottomSheetBehavior<*>,
            view: View,
            event: MotionEvent
        ): Boolean {

            return behavior.gestureDetector.onTouchEvent(event)
        }
    }
}
