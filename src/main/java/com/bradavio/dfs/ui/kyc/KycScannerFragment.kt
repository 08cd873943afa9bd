/*
 * Shows a live barcode scanner and looks up a KYC record by each scanned tracking number, then
 * lets the user receive the record it finds. A scan comes in through onScan and moves to the UI
 * thread. It is then checked against the view model's data, and a miss starts a load. The load's
 * outcome, like the progress of a receive, comes back as a MessageEvent on the view model's
 * broadcaster and is handled in handleKycEvent. The camera starts only when the fragment is
 * visible and the host activity reports camera permission.
 */
package com.bradavio.dfs.ui.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bradavio.dfs.listener.ScanListener
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressStateForKYC
import com.bradavio.dfs.util.slideInFromLeft
import com.bradavio.dfs.util.slideOutToRight
import com.bradavio.dfs.view.scanner.barcode.BarcodeViewWrapper
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData
import com.bradavio.nagad.dh.R
import com.bradavio.dfs.R as DfsR

class KycScannerFragment : Fragment(), ScanListener {

    lateinit var barcodeViewWrapper: BarcodeViewWrapper

    /**
     * Makes sure the broadcaster is observed only once. It also gates stopping the camera when the
     * fragment is hidden.
     */
    private var subscribed = false

    /**
     * Taken from the host PendingKycActivity in onViewCreated unless already set, so this fragment
     * and the activity share one view model.
     */
    var kycViewModel: KycListViewModel? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_kyc_scanner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scannerView = view.findViewById<ViewGroup>(R.id.scanner_holder_view)
        barcodeViewWrapper = BarcodeViewWrapper(activity!!, 0, this)
        scannerView.addView(barcodeViewWrapper.scannerView)
        if (kycViewModel == null) {
            // The host must be a PendingKycActivity, or this cast throws.
            kycViewModel = (activity as PendingKycActivity).kycViewModel
        }
        // The result card stays hidden until a scan matches a record.
        this.view!!.findViewById<FrameLayout>(DfsR.id.item_kyc).visibility = View.INVISIBLE
    }

    override fun onPause() {
        barcodeViewWrapper.stopCamera()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The visibility check keeps a resumed but hidden page from opening the camera.
        if (userVisibleHint) startCameraIfPermitted()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            if (!subscribed) {
                subscribeToMessageBroadCast()
                subscribed = true
            }
            startCameraIfPermitted()
        } else {
            if (subscribed) {
                barcodeViewWrapper.stopCamera()
            }
        }
    }

    fun subscribeToMessageBroadCast() {
        // The observer is bound to this fragment's lifecycle, so it only receives events while the
        // fragment is active.
        kycViewModel?.messageBroadCaster?.observe(this, Observer<MessageEvent> { event -> handleKycEvent(event) })
    }

    override fun onScan(qrCode: String) {
        // The scan callback may arrive off the main thread, and the view updates that follow need
        // the UI thread.
        activity?.runOnUiThread { onQrCodeScanned(qrCode) }
    }

    private fun onQrCodeScanned(qrCode: String) {
        // A null result means the record is not held locally. In that case a fetch is requested,
        // and its result arrives as KYC_FETCH_SUCCESS or KYC_FETCH_FAILURE.
        val dfsKycData = kycViewModel?.findKycDataByTrackingNo(qrCode)
        if (dfsKycData != null) {
            showKycData(dfsKycData)
        }
        if (dfsKycData == null) {
            kycViewModel?.loadPendingKycDataByKycTrackingNo(qrCode)
        }
    }

    private fun showKycData(data: DfsKycData) {
        view!!.findViewById<TextView>(DfsR.id.kyc_customer_phone_no_tv).text = data.mobileNo
        view!!.findViewById<TextView>(DfsR.id.kyc_receive_tv).text = getString(R.string.kyc_receive_btn_text)
        view!!.findViewById<View>(DfsR.id.kyc_receive_btn).isEnabled = true
        // The listener captures this record, so the receive uses its tracking number even if
        // another scan follows.
        view!!.findViewById<View>(DfsR.id.kyc_receive_btn).setOnClickListener { view -> onReceiveKycClicked(data, view) }
        // The slide-in plays only when the card was hidden. A rescan while the card is showing
        // just refreshes the text.
        if (view!!.findViewById<FrameLayout>(DfsR.id.item_kyc).visibility != View.VISIBLE) {
            view!!.findViewById<FrameLayout>(DfsR.id.item_kyc).visibility = View.VISIBLE
            slideInFromLeft(activity!!, view!!.findViewById<View>(DfsR.id.item_kyc))
        }
    }

    private fun onReceiveKycClicked(kycData: DfsKycData, view: View) {
        kycViewModel?.receiveKyc(kycData.kycTrackingNo)
    }

    private fun startCameraIfPermitted() {
        // The host must be a DfsAppCompatActivity.
        val hasCameraPermission = (activity as DfsAppCompatActivity).hasCameraPermission()
        if (hasCameraPermission) barcodeViewWrapper.startCamera()
    }

    private fun handleKycEvent(event: MessageEvent?) {
        // A null event or an unlisted type falls through to else and is ignored.
        when (event?.eventType) {
            MessageEventType.KYC_RECEIVE_PROGRESS -> {
                view!!.findViewById<FrameLayout>(DfsR.id.kyc_receive_btn).setProgressStateForKYC(getString(R.string.kyc_receive_in_progress),
                    MessageEventType.SHOW_PROGRESS_DIALOG)
            }
            // After a successful receive, the card slides out and is hidden, and the camera
            // restarts for the next scan.
            MessageEventType.KYC_RECEIVE_SUCCESS -> {
                view!!.findViewById<FrameLayout>(DfsR.id.kyc_receive_btn).setProgressStateForKYC(getString(R.string.kyc_recive_success_btn_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS)
                slideOutToRight(activity!!, view!!.findViewById<View>(DfsR.id.item_kyc))
                view!!.findViewById<FrameLayout>(DfsR.id.item_kyc).visibility = View.INVISIBLE
                startCameraIfPermitted()
            }
            MessageEventType.KYC_RECEIVE_FAILURE -> {
                view!!.findViewById<FrameLayout>(DfsR.id.kyc_receive_btn).setProgressStateForKYC(
                    getString(R.string.kyc_receive_btn_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
            }
            MessageEventType.KYC_FETCH_SUCCESS -> {
                // The fetched record travels in arg4 of the event.
                showKycData(event!!.arg4 as DfsKycData)
            }
            // The scanned tracking number in arg1 is put into the toast text, then scanning
            // resumes.
            MessageEventType.KYC_FETCH_FAILURE -> {
                (activity as PendingKycActivity).showToastInActivity((getString(
                    R.string.kyc_no_data_corresponding_kyc_tracking_no_text,
                    event?.arg1)))
                startCameraIfPermitted()
            }
            else -> {
            }
        }

    }
}
