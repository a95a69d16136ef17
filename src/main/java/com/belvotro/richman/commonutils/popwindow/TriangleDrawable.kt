/*
 * Draws a filled triangle whose base lies along one edge of the bounds and whose tip sits at the
 * middle of the opposite edge. The direction is fixed when it is built; alpha and colour filter go
 * through one shared paint.
 */
package com.belvotro.richman.commonutils.popwindow

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A filled triangle that fills its bounds and points to [TOP], [BOTTOM], [LEFT] or [RIGHT]: the
 * little arrow of a tip popup, pointing at what the tip is about.
 */
class TriangleDrawable(private val arrowDirection: Int, bgColor: Int) : Drawable() {

    /**
     * The direction codes are 12 to 15. Any other value falls to the else branch and draws a
     * right-pointing triangle.
     */
    companion object {
        const val TOP = 12
        const val BOTTOM = 13
        const val LEFT = 14
        const val RIGHT = 15
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        style = Paint.Style.FILL
    }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val area = bounds
        val left = area.left.toFloat()
        val top = area.top.toFloat()
        val right = area.right.toFloat()
        val bottom = area.bottom.toFloat()
        // The path is reused for every draw, so it is reset first; otherwise each draw would add
        // another triangle to it.
        path.reset()
        when (arrowDirection) {
            TOP -> {
                path.moveTo(left, bottom)
                // With bounds 0,0 to 20,10, the tip lands at (10,0) and the base runs from (0,10)
                // to (20,10).
                path.lineTo(area.exactCenterX(), top)
                path.lineTo(right, bottom)
            }
            BOTTOM -> {
                path.moveTo(left, top)
                path.lineTo(area.exactCenterX(), bottom)
                path.lineTo(right, top)
            }
            LEFT -> {
                path.moveTo(right, top)
                path.lineTo(left, area.exactCenterY())
                path.lineTo(right, bottom)
            }
            else -> {
                path.moveTo(left, top)
                path.lineTo(right, area.exactCenterY())
                path.lineTo(left, bottom)
            }
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always reports translucent, since the corners of the bounds outside the triangle stay
     * unpainted.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
