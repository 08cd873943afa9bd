/*
 * Base scanner screen that places a BarcodeViewWrapper in the layout's scanner holder and ties the
 * camera to the activity lifecycle: onResume starts it after a permission check and onPause stops
 * it. Subclasses must set their content view before calling initView, and they receive decoded
 * text through ScanListener.onScan. Leaving by the back key or the toolbar home button reports
 * RESULT_CANCELED, and a denied camera permission closes the screen.
 */
package com.bradavio.dfs.ui.barcode

import android.app.Activity
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.ViewGroup
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.listener.ScanListener
import com.bradavio.dfs.model2.BarcodeFormat
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.view.scanner.barcode.BarcodeViewWrapper
import com.bradavio.nagad.dh.R

abstract class BarcodeScannerBaseActivity : DfsAppCompatActivity(), ScanListener {

    lateinit var barcodeViewWrapper: BarcodeViewWrapper

    open fun initView() {
        val scannerContainerView = findViewById<ViewGroup>(R.id.scanner_holder_view)
        barcodeViewWrapper = BarcodeViewWrapper(this, parseBarcodeFormats(), this)
        scannerContainerView.addView(barcodeViewWrapper.scannerView)
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, null)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED, null)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        stopScanning()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 102 is the camera permission request code
        if (requestCode == 102 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // The denial is recorded in preferenceRepository before the screen closes.
            preferenceRepository.markDeniedCameraPermission()
            finish()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        startScanning()
    }

    fun startScanning() {
        // The camera starts only when requestCameraPermission returns true; the listener's
        // onNoAccess closes the screen instead.
        val granted = requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, object : AccessListener {
            override fun onAccess() {}

            override fun onNoAccess() {
                finish()
            }
        })
        if (granted)
            barcodeViewWrapper.startCamera()
    }

    fun stopScanning() {
        barcodeViewWrapper.stopCamera()
    }

    // Maps the requested format flags to the scanner's barcode format bits
    private fun parseBarcodeFormats(): Int {
        val inputScanFormat = intent.getIntExtra("BARCODE_FORMAT", 0)
        if (inputScanFormat == 0)
            // When no format is requested, 0 goes to BarcodeViewWrapper unchanged.
            return 0

        // Each flag in FORMAT_lIST is masked out of the request, and when it matches one of four
        // known formats it adds that format's scanner bit. With QR_CODE and CODE_128 both
        // requested, the result is 0x100 or 1 = 0x101. Unmatched flags add nothing.
        var format = 0
        for (bf in BarcodeFormat.FORMAT_lIST) {
            val selectedBf = inputScanFormat and bf

            when (selectedBf) {
                BarcodeFormat.QR_CODE -> format = format or 0x100
                BarcodeFormat.CODE_128 -> format = format or 1
                BarcodeFormat.UPC_A -> format = format or 0x200
                BarcodeFormat.UPC_E -> format = format or 0x400
            }
        }
        return format
    }


}
