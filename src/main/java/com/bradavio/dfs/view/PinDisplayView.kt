/*
 * Sizes itself from the circle count, radius, gap and stroke width, then draws the row centred
 * across the view's width. Changing pinLength re-measures and redraws; changing filledCount only
 * redraws.
 */
package com.bradavio.dfs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Shows a PIN as a row of [pinLength] circles, the first [filledCount] of them filled.
 */
class PinDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var pinLength = 4
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var filledCount = 0
        set(value) {
            // Clamped to 0..pinLength, so 7 with pinLength 4 stores 4 and -1 stores 0; onDraw
            // stops at pinLength even if pinLength is lowered later.
            field = value.coerceIn(0, pinLength)
            invalidate()
        }

    /**
     * Sizes are in dp, turned into pixels once at construction.
     */
    private val density = resources.displayMetrics.density
    private val radius = 6 * density
    private val gap = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.5f * density }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Room for the stroke is added at both ends; at density 1 with four circles this gives
        // 4*12 + 3*16 + 3 = 99 px, before padding.
        val width = (pinLength * 2 * radius + (pinLength - 1) * gap + paint.strokeWidth * 2).toInt()
        val height = (2 * radius + paint.strokeWidth * 2).toInt()
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowWidth = pinLength * 2 * radius + (pinLength - 1) * gap
        // cx starts at the first circle's centre; with the 99 px row from onMeasure in a 200 px
        // view, the row starts at 51.
        var cx = (width - rowWidth) / 2 + radius
        val cy = height / 2f
        for (i in 0 until pinLength) {
            // Each circle below filledCount is filled and the rest are outlined, so filledCount 2
            // of 4 gives two solid and two hollow circles.
            paint.style = if (i < filledCount) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + gap
        }
    }
}
