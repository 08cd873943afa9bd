/*
 * Runs the camera scanner set up by its base class and returns a validated scan to the caller. Raw
 * scans go through onScan to BarcodeScannerViewModel, and its MessageEvent comes back through
 * handleScanEvent. A success sets RESULT_OK with the value under "BARCODE_SCAN_RESULT" and
 * finishes; a failure keeps the activity open for another scan.
 */
package com.bradavio.dfs.ui.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.model.DfsEmvMerchantQrData
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushContentType
import com.bradavio.dfs.util.toast
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class BarcodeScannerActivity : BarcodeScannerBaseActivity() {

    private lateinit var barcodeScannerViewModel: BarcodeScannerViewModel


    @Inject
    lateinit var injector: DialogManager<BarcodeScannerActivity>

    /**
     * Hands the text to the main thread, so the ViewModel sets its LiveData value there and the
     * observer runs there too.
     */
    override fun onScan(qrCode: String) {
        runOnUiThread { forwardQrCode(qrCode) }
    }

    private fun forwardQrCode(qrCode: String) {
        barcodeScannerViewModel.onScanRawQrCode(qrCode)
    }

    private fun handleScanEvent(messageEvent: MessageEvent?) {
        if (messageEvent == null) return

        when (messageEvent.eventType) {
            MessageEventType.QR_CODE_SCAN_SUCCESS -> {
                val result = Intent()
                // Merchant payments return the parsed object carried in arg4. Every other content
                // type returns the string in arg1, which the ViewModel fills with the scanned or
                // extracted number.
                when (barcodeScannerViewModel.qrBarcodeContentType) {
                    PushContentType.MERCHANT_PAYMENT -> result.putExtra("BARCODE_SCAN_RESULT", messageEvent.arg4 as DfsEmvMerchantQrData)
                    else -> result.putExtra("BARCODE_SCAN_RESULT", messageEvent.arg1)
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
            MessageEventType.QR_CODE_SCAN_FAILURE -> {
                if (messageEvent.arg3 != null) {
                    val errorMessage = getString(messageEvent.arg3!!)
                    toast(errorMessage)
                }
                // Previewing is resumed so the user can try again without leaving the screen.
                barcodeViewWrapper.resumePreviewing()
            }
            else -> {
            }
        }
    }

    private fun subscribeEvent() {
        barcodeScannerViewModel.messageEventSender.observe(this, Observer { handleScanEvent(it) })
    }

    override fun initView() {
        super.initView()

        val scanTitle = intent.getStringExtra("BARCODE_SCAN_TITLE")
        val scanMessage = intent.getStringExtra("BARCODE_SCAN_MESSAGE")
        linkAppBar(scanTitle)
        enableHomeAsBackAction()

        if (scanMessage != null) {
            findViewById<TextView>(IdResources.qr_barcode_scan_message_view).text = scanMessage
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_barcode_scanner)
        initView()

        // Created after initView, which needs the layout set just before it. subscribeEvent must
        // follow this line because it reads the ViewModel.
        barcodeScannerViewModel = ViewModelProviders.of(this, viewModelFactory).get(BarcodeScannerViewModel::class.java)

        // subscribe event
        subscribeEvent()
    }

}
