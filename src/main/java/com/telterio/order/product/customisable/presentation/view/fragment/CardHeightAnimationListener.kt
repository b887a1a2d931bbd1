package com.telterio.order.product.customisable.presentation.view.fragment

import android.animation.ValueAnimator
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import kotlin.jvm.internal.Ref

/**
 * One-shot: on the next layout it animates the card from heightRef.element to its new measured
 * height, e.g. 200 to 480 px over 700 ms.
 */
class CardHeightAnimationListener(
    private val card: CardView,
    private val heightRef: Ref.IntRef // Pass the height reference
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Remove this listener to prevent multiple calls
        card.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Get the new height
        val endHeight = card.measuredHeight

        // Animate the height transition
        val animator = ValueAnimator.ofInt(heightRef.element, endHeight)
        // Layout params are reassigned on every frame so each step triggers a new layout.
        animator.addUpdateListener { animation ->
            val layoutParams = card.layoutParams
            layoutParams.height = animation.animatedValue as Int
            card.layoutParams = layoutParams
        }
        animator.duration = 700 // Animation duration
        animator.start()
    }
}
