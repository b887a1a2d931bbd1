/*
 * Animator listener that marks the given view GONE when the animation ends, freeing its layout
 * space.
 */
package com.telterio.home.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeOutEndListener(private val view: View) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		view.visibility = View.GONE
	}
}
