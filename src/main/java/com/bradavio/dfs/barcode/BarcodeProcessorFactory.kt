/*
 * Hands the multi-processor a tracker for each detected barcode: every create call builds a new
 * QrCodeDetector that reports to the same shared scan listener.
 */
package com.bradavio.dfs.barcode

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.bradavio.dfs.listener.QrCodeDetector
import com.bradavio.dfs.listener.ScanListener

class BarcodeProcessorFactory(private val qrCodeScanListener: ScanListener) : MultiProcessor.Factory<Barcode> {
    override fun create(barcode: Barcode?): Tracker<Barcode> {
        return QrCodeDetector(qrCodeScanListener)
    }
}
