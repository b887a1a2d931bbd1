/*
 * Bottom sheet callback that runs its action only for a collapse that arrives while the shared
 * counter is zero.
 */
package com.telterio.home.presentation.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class CollapseOnceHandler(
	private val ref: Ref.IntRef,
	private val callback: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
			if (ref.element == 0) {
				// Raising the counter first makes every later collapse, here or in a callback
				// sharing this ref, do nothing.
				ref.element++
				callback()
			}
		}
	}
}
