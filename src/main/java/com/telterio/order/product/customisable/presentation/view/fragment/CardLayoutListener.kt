package com.telterio.order.product.customisable.presentation.view.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import kotlin.jvm.internal.Ref

/**
 * One-shot: it records the card's current height, shows and animates the channel detail, then
 * hands off to CardHeightAnimationListener.
 */
class CardLayoutListener(
    private val card: CardView,
    private val heightRef: Ref.IntRef, // Use a Ref.IntRef to pass and update the height
    private val fragment: MenuFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Remove the listener to prevent continuous calls
        card.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Update the reference height before animating
        heightRef.element = card.measuredHeight

        // show the channel detail view unless coming from dine-in
        if(fragment.getIsFromDine() == false) {
            // fragment.binding must be non-null whenever this listener fires.
            fragment.binding!!.includedSummary.overlayView.channelDetail.visibility = View.VISIBLE
        }

      fragment.animateViewIn(fragment.binding!!.includedSummary.overlayView.channelDetail)

        // Forces the layout pass that the next listener measures.
        card.requestLayout()

        // Use another GlobalLayoutListener to handle the animation after layout changes
        card.viewTreeObserver.addOnGlobalLayoutListener(
            CardHeightAnimationListener(
                card,
                heightRef
            )
        )

    }
}
