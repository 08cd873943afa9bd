package com.bradavio.dfs.ui.scan.idcard.ocr

import android.graphics.Bitmap
import android.graphics.Canvas

object BitmapMerger {
    /**
     * Stacks the bitmaps top to bottom, left-aligned, on one bitmap as wide as the widest; null
     * entries are skipped. Null when there is nothing to merge.
     */
    @JvmStatic
    fun mergeBitmapVertically(bitmaps: List<Bitmap?>): Bitmap? {
        val parts = bitmaps.filterNotNull()
        if (parts.isEmpty()) return null
        val merged = Bitmap.createBitmap(parts.maxOf { it.width }, parts.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        var top = 0f
        for (part in parts) {
            canvas.drawBitmap(part, 0f, top, null)
            top += part.height
        }
        return merged
    }
}
