package tips

import com.telterio.core.utils.tooltip.ToolTip

/**
 * Gravities for ToolTip.Builder.setGravity; TOOLTIP is the alignment a tool tip has by default.
 */
object TipGravity {
    const val TOOLTIP = ToolTip.ALIGN_LEFT
}
