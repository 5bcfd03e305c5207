/*
 * Builds a new Paint with anti-aliasing, colour and stroke width set in one call, leaving every
 * other setting at its default. @JvmStatic lets Java call it without INSTANCE.
 */
package app.graphics

import android.graphics.Paint

object PaintFactory {
    @JvmStatic
    fun createPaint(antiAlias: Boolean, color: Int, strokeWidth: Float): Paint {
        val paint = Paint()
        paint.isAntiAlias = antiAlias
        paint.color = color
        paint.strokeWidth = strokeWidth
        return paint
    }
}
