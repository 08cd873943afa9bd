package com.bradavio.dfs.model2

/**
 * Numbers four barcode formats from 1 to 4, and FORMAT_lIST lists them in that order.
 */
object BarcodeFormat {
    val QR_CODE = 1
    val CODE_128 = 2
    val UPC_A = 3
    val UPC_E = 4
    val FORMAT_lIST: Array<Int> = arrayOf(
        1,
        CODE_128,
        UPC_A,
        UPC_E
    )
}
