package com.bradavio.dfs.ui.facetracker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws an oval around the face the camera reports. Face bounds come in the camera's driver
 * coordinates (-1000..1000 on both axes) and are mapped onto this view; the front camera's picture
 * is mirrored and the preview is shown rotated by 90 degrees in portrait, so the axes are swapped
 * and both are flipped.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }
    private var face: Rect? = null

    fun setFace(bounds: Rect?) {
        face = bounds
        postInvalidate()
    }

    fun clear() = setFace(null)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bounds = face ?: return
        val scaleX = width / 2000f
        val scaleY = height / 2000f
        canvas.drawOval(RectF(
            (1000 - bounds.bottom) * scaleX, (1000 - bounds.right) * scaleY,
            (1000 - bounds.top) * scaleX, (1000 - bounds.left) * scaleY), paint)
    }
}
