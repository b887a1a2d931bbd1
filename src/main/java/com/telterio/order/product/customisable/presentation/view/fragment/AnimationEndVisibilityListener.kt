/*
 * Animator listener that makes the given view visible when an animation ends, including a
 * cancelled one; a null view is ignored.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationEndVisibilityListener(private val view: View?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view?.visibility = View.VISIBLE
    }
}
