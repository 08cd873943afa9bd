/*
 * Barcode tracker that sends the raw text of each newly tracked barcode to a ScanListener. When
 * there is no raw value, it hands the item to the base Tracker instead.
 */
package com.bradavio.dfs.listener

import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

class QrCodeDetector(qrCodeScanListener: ScanListener) : Tracker<Barcode>() {

    private val scanListener = qrCodeScanListener

    override fun onNewItem(id: Int, barcode: Barcode?) {
        if (barcode?.rawValue != null) {
            scanListener.onScan(barcode.rawValue)
        } else {
            super.onNewItem(id, barcode)
        }
    }
}
