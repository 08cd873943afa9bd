package com.bradavio.dfs.ui.idcard

import android.graphics.Bitmap

/**
 * Reads an ID card image; sideCode says which side(s) of the card the image shows.
 */
interface IdCardProcessor {
    fun processIdCard(bitmap: Bitmap, sideCode: Int)
}
