/*
 * Animator listener that sets the given view to GONE once any animation it is attached to ends.
 */
package com.telterio.home.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewOnAnimationEnd(private val view: View) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		view.visibility = View.GONE
	}
}
