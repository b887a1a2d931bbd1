package app.ui

import android.content.Context
import android.graphics.Canvas

class PlainView(context: Context) : BaseView(context) {
    /**
     * Overriding dispatchDraw with an empty body means children are laid out but never drawn.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // child views are not drawn
    }
}
