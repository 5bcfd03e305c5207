package com.valvotra.wallpaper.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * Draws the last captured waveform as vertical bars rising from the view's bottom edge. BarService
 * rotates the view so that edge lies along the screen edge it is placed on.
 */
class BarVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bytes: ByteArray? = null

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setRawAudioBytes(bytes: ByteArray) {
        // The array is kept by reference and drawn on the next frame.
        this.bytes = bytes
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = bytes ?: return
        if (data.isEmpty()) return
        // At most 50 bars. A capture shorter than that gets one bar per sample.
        val count = minOf(BAR_COUNT, data.size)
        val barWidth = width.toFloat() / count
        // Samples are spread evenly: with 1024 bytes and 50 bars, bar i reads index i*1024/50, so
        // bar 1 reads index 20.
        for (i in 0 until count) {
            // Waveform samples are unsigned 8-bit with silence at 128.
            val level = abs((data[i * data.size / count].toInt() and 0xFF) - 128) / 128f
            // GAP takes 15% of the bar width off each side, leaving 70% drawn. A level of 1 fills
            // the whole height.
            canvas.drawRect(
                i * barWidth + barWidth * GAP,
                height * (1 - level),
                (i + 1) * barWidth - barWidth * GAP,
                height.toFloat(),
                paint
            )
        }
    }

    private companion object {
        const val BAR_COUNT = 50
        const val GAP = 0.15f
    }
}
