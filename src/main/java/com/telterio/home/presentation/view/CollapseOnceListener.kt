/*
 * Bottom sheet callback that fires its action on the first collapse it sees while the shared
 * counter is zero.
 */
package com.telterio.home.presentation.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class CollapseOnceListener(
	private val ref: Ref.IntRef,
	private val callback: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
			if (ref.element == 0) {
				// After this increment the counter is 1, so the zero check fails for any later
				// collapse.
				ref.element++
				callback()
			}
		}
	}
}
