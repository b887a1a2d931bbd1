/*
 * Bottom sheet callback that runs its action once, on a collapse seen while the shared counter is
 * still zero.
 */
package com.telterio.home.presentation.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class CollapseOnceCallback(
	private val ref: Ref.IntRef,
	private val callback: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
			if (ref.element == 0) {
				// The counter goes from 0 to 1 before the action runs, so any later collapse skips
				// it.
				ref.element++
				callback()
			}
		}
	}
}
