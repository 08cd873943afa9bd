/*
 * Supplies the PushContentType that BarcodeScannerViewModel is constructed with, read from the
 * "BARCODE_SCAN_CONTENT_TYPE" extra of the launching BarcodeScannerActivity.
 */
package com.bradavio.dfs.ui.barcode

import com.bradavio.dfs.ui.event.PushContentType
import dagger.Module
import dagger.Provides

@Module
abstract class BarcodeScannerModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun bindQrBarcodeContentType(activity: BarcodeScannerActivity): PushContentType {
            return activity.intent.getSerializableExtra("BARCODE_SCAN_CONTENT_TYPE") as PushContentType
        }
    }
}
