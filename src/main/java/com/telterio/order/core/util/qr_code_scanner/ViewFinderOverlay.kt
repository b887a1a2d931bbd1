/*
 * A custom View that dims its whole area and cuts a transparent rounded window in the centre, with
 * short L-shaped marks at its four corners. calculateFrame must run after the view has a size,
 * because it reads width and height. It stores the window rectangle and requests a redraw. Until
 * it has run, frameRect is null and draw adds nothing over what View itself draws. Paints, colours
 * and dimensions are resolved once in init and reused on every draw.
 */
package com.telterio.order.core.util.qr_code_scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import res.Colors
import res.Dimens

class ViewFinderOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Shared state between calculateFrame and draw; while null, draw skips the overlay entirely.
     */
    private var frameRect: RectF? = null
    private val cornerPaint: Paint
    private val clearPaint: Paint
    private val cornerRadius: Float
    private val overlayPaint: Paint

    init {
        cornerPaint = Paint().apply {
            color = ContextCompat.getColor(context, Colors.cornerColor)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimensionPixelOffset(Dimens.cornerStrokeWidth).toFloat()
        }

        overlayPaint = Paint().apply {
            color = ContextCompat.getColor(context, Colors.overlayColor)
        }

        // CLEAR erases whatever lies under the shape to transparent pixels. Its stroke width
        // matches the corner paint, so the stroke pass also clears a band of that width along the
        // window edge.
        clearPaint = Paint().apply {
            strokeWidth = cornerPaint.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        cornerRadius = context.resources.getDimensionPixelOffset(Dimens.cornerRadius).toFloat()
    }

    /**
     * The frame is 70% of the view's width and 35% of its height, centred. For a 1080x1920 view it
     * is 756x672, giving RectF(162, 624, 918, 1296). Calling this before layout yields a zero-size
     * rect at the origin.
     */
    fun calculateFrame() {
        val screenWidth = width.toFloat()
        val screenHeight = height.toFloat()
        val frameWidth = (screenWidth * 70) / 100
        val frameHeight = (screenHeight * 35) / 100
        val frameHalfWidth = frameWidth.div(2)
        val frameHalfHeight = frameHeight.div(2)
        val centerX = screenWidth.div(2)
        val centerY = screenHeight.div(2)
        frameRect = RectF(
            centerX - frameHalfWidth,
            centerY - frameHalfHeight,
            centerX + frameHalfWidth,
            centerY + frameHalfHeight
        )
        // Forces draw to run again with the new rectangle.
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        frameRect?.let {
            // The overlay must be painted before the clear passes, since CLEAR only removes pixels
            // already drawn.
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), overlayPaint)
            clearPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, clearPaint)
            clearPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, clearPaint)
            //Top Left Corner
            canvas.drawRoundRect(it.left + 20, it.top + 20, it.left + 90, it.top + 20, cornerRadius, cornerRadius, cornerPaint)
            canvas.drawRoundRect(it.left + 20, it.top + 20, it.left + 20, it.top + 90, cornerRadius, cornerRadius, cornerPaint)
            // Top Right Corner
            canvas.drawRoundRect(it.right - 20, it.top + 20, it.right - 90, it.top + 20, cornerRadius, cornerRadius, cornerPaint)
            canvas.drawRoundRect(it.right - 20, it.top + 20, it.right - 20, it.top + 90, cornerRadius, cornerRadius, cornerPaint)
            // Bottom Left Corner
            canvas.drawRoundRect(it.left + 20, it.bottom - 20, it.left + 90, it.bottom - 20, cornerRadius, cornerRadius, cornerPaint)
            canvas.drawRoundRect(it.left + 20, it.bottom - 20, it.left + 20, it.bottom - 90, cornerRadius, cornerRadius, cornerPaint)
            // Bottom Right Corner
            canvas.drawRoundRect(it.right - 20, it.bottom - 20, it.right - 90, it.bottom - 20, cornerRadius, cornerRadius, cornerPaint)
            canvas.drawRoundRect(it.right - 20, it.bottom - 20, it.right - 20, it.bottom - 90, cornerRadius, cornerRadius, cornerPaint)
        }
    }
}
