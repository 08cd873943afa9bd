/*
 * Validates or parses a raw scan according to the content type the screen was opened for, and
 * reports the outcome through messageEventSender. Kyc tracking and DPO serial scans are only
 * checked, agent scans may be unpacked from an EMV payload, and merchant scans are parsed into
 * DfsEmvMerchantQrData. Any failure becomes a QR_CODE_SCAN_FAILURE carrying a string resource id.
 */
package com.bradavio.dfs.ui.barcode

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.model.DfsEmvMerchantQrData
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushContentType
import com.bradavio.dfs.util.EmvQrParser
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class BarcodeScannerViewModel @Inject constructor(
        application: Application,
        val qrBarcodeContentType: PushContentType
) : AndroidViewModel(application) {

    val messageEventSender = SingleLiveEvent<MessageEvent>()

    fun onScanRawQrCode(qrCode: String) {
        Log.d("QrBarcode", qrCode)
        var error: Int? = null
        // Starts as the raw text, so types that only validate return the scan unchanged.
        var extractedNumber: String? = qrCode
        var dfsEmvMerchantQrData = DfsEmvMerchantQrData()
        when (qrBarcodeContentType) {
            PushContentType.KYC_TRACKING_NUMBER ->
                if (!InputValidator.isValidKycTrackingNumberFormat(qrCode))
                    error = R.string.scanner_invalid_kyc_tracking_number
            PushContentType.DPO_SERIAL_NUMBER ->
                if (!InputValidator.isValidDpoSerial(qrCode))
                    error = R.string.scanner_invalid_dpo_serial_number
            PushContentType.AGENT_NUMBER -> {
                // Text that is not already an agent QR code is parsed as an EMV agent payload for
                // its account number. If parsing throws, extractedNumber stays the raw text.
                if (!InputValidator.isValidAgentQrCode(qrCode)) {
                    try {
                        extractedNumber = EmvQrParser.parseEncodedDfsEmvAgentQrData(qrCode).agentAccountInfo.accountNumber
                    } catch (je: Exception) {
                        error = R.string.scanner_invalid_agent_qr_code
                    }
                }
                // Runs in both branches, so a valid agent QR code must also pass as a mobile
                // number.
                if (!InputValidator.isValidMobileNumber(extractedNumber)) {
                    error = R.string.scanner_invalid_agent_qr_code
                }
            }
            PushContentType.MERCHANT_PAYMENT -> {
                try {
                    dfsEmvMerchantQrData = EmvQrParser.parseEncodedDfsEmvMerchantQrData(qrCode)
                } catch (je: Exception) {
                    error = R.string.scanner_invalid_merchant_qr_code
                }
            }
            else -> {
            }
        }

        // Other content types set no error and succeed with the raw text.
        if (error == null) {
          when (qrBarcodeContentType) {
            PushContentType.MERCHANT_PAYMENT ->
              messageEventSender.value =
                  MessageEvent(MessageEventType.QR_CODE_SCAN_SUCCESS, null, null, null, dfsEmvMerchantQrData)
            else ->
              messageEventSender.value =
                  MessageEvent(MessageEventType.QR_CODE_SCAN_SUCCESS, arg1 = extractedNumber)
          }
        } else {
            messageEventSender.value = MessageEvent(MessageEventType.QR_CODE_SCAN_FAILURE, null, null, error)
        }
    }

}
