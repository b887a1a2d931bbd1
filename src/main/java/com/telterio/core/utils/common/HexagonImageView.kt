/*
 * Shows an image cut to a six-sided shape. onSizeChanged rebuilds a hexagon path from the new view
 * size. onDraw then clips the canvas to that path before the image is drawn, so only pixels inside
 * the path show.
 */
package com.telterio.core.utils.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class HexagonImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }
    private val path = Path()

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
    }

    /**
     * For a 200 by 200 view, cx = cy = 100, r = 100 and dx = 50. The corners are then (50,0),
     * (150,0), (200,100), (150,200), (50,200) and (0,100).
     */
    private fun buildHexagonPath(w: Float, h: Float) {
        val cx = w / 2f
        val cy = h / 2f
        val r = w / 2f         // horizontal half-width

        // horizontal offset of the top and bottom corners from the centre
        val dx = r * Math.sqrt(3.0) / 2 / Math.sqrt(3.0)

        path.reset()
        path.moveTo((cx - dx).toFloat(), cy - r)
        path.lineTo((cx + dx).toFloat(), cy - r)
        path.lineTo(cx + r, cy)
        path.lineTo((cx + dx).toFloat(), cy + r)
        path.lineTo((cx - dx).toFloat(), cy + r)
        path.lineTo(cx - r, cy)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        // The clip must come before super.onDraw, since the image is drawn after it and its pixels
        // outside the hexagon are dropped.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildHexagonPath(w.toFloat(), h.toFloat())
    }
}
