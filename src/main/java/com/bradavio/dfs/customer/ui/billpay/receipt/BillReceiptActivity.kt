/*
 * Shows a bill or EMI payment receipt and lets the user save it as an image in the device gallery.
 * The caller builds the launch intent with the companion factory. onCreate reads the parcelled
 * receipt data, fills static labels and provisional values, and asks the view model for full
 * details by approval date and transaction ID. The view model answers through a message-event
 * stream. Its success event overwrites the fields with the server response and enables the action
 * button. Saving draws the scroll container's first child to a bitmap and inserts it into
 * MediaStore, first asking for storage permission below Android Q.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.AccountDetailsBinding
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.receipt.ReceiptAdapter
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.responses.BillReceiptResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements OnClickListener itself, so the single onClick handler picks the action by view ID.
 */
class BillReceiptActivity : DfsAppCompatActivity(), View.OnClickListener {

    private lateinit var mViewBinding: AccountDetailsBinding
    /**
     * Tags the storage permission request so onRequestPermissionsResult can tell its result apart
     * from others, which go to the superclass.
     */
    private val PERMISSION_REQUEST_CODE = 100

    private lateinit var mViewModel: BillReceiptViewModel
    private var detailsAdapter: ReceiptAdapter? = null

    /**
     * Stays null when the intent lacks the parcelable, and every use then falls back to a default
     * such as 0L or an empty ID.
     */
    private var receiptData: BillerReceiptListResponse.BillReceiptData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras
        // The key here must match the one written by newInstance.
        receiptData = bundle?.getParcelable("BILL_RECEIPT_DATA")

        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(BillReceiptViewModel::class.java)
        // Disabled until a success event arrives, so the receipt cannot be saved before the
        // response has filled its fields.
        mViewBinding.actionButton.isEnabled = false
        mViewBinding.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Missing data becomes approval date 0 and an empty transaction ID, and these are still
        // sent to the view model rather than skipping the request.
        val approvalDate = receiptData?.approvalDate ?: 0L
        val transactionId = receiptData?.transactionId ?: ""
        mViewModel.getReceiptDetails(approvalDate, transactionId)

        // Runs after the request is started. The values it writes from the intent data are
        // placeholders that a success event may later replace.
        populateLabels()

        observeMessageEvents()

        mViewBinding.actionButton.setOnClickListener(this)
    }

    /**
     * Formats the given time for display
     * @param milliseconds Long
     */
    private fun formatDateTime(milliseconds: Long): String? {
        // Formats the instant, then parses the same text back into a Date, so the value passes
        // through this pattern's millisecond and zone precision before the display helper formats
        // it.
        val format = SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH)
        val calendar = format.format(Date(milliseconds))
        val date = format.parse(calendar)
        return DfsDisplayUtils.getFormattedDateTimeFromDateInEnglish(this, date)
    }

    /**
     * Shows the additional receipt data in the list
     */
    private fun setupAdapter() {
        detailsAdapter = ReceiptAdapter(this)
        // Called only when the view model list is non-empty, so an empty list leaves the list view
        // without an adapter.
        detailsAdapter?.setItems(mViewModel.additionalDatalist)
        mViewBinding.itemList.adapter = detailsAdapter
    }

    /**
     * Whether external storage may be written
     */
    private fun hasStoragePermission(): Boolean {
        // Only consulted below Android Q; see onClick.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Observe MessageEvents
     */
    private fun observeMessageEvents() {
        // Bound to this activity's lifecycle, so events are delivered only while it is active, and
        // the observer is removed when it is destroyed.
        mViewModel.messageEventSender.observe(this, Observer {
            handleMessageEvent(it)
        })
    }

    /**
     * Handle the MessageEvent
     * @param messageEvent MessageEvent
     */
    private fun handleMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventType) {
            MessageEventType.RECEIPT_DETAILS_RETRIEVE_SUCCESS -> {
                // Pairs with the disable in onCreate.
                mViewBinding.actionButton.isEnabled = true
                hideScrimView()

                // The success event carries the response in arg4. The cast throws if another type
                // is sent with this event type.
                val response = messageEvent.arg4 as BillReceiptResponse

                mViewBinding.emptyView.findViewById<TextView>(R.id.tv_value).text =
                    formatDateTime(response.paymentDateTime)

                // Without a logo URL the image view keeps whatever the layout sets.
                if (!response.merchantLogoUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(
                        mViewBinding.iconImage,
                        DfsDisplayUtils.getLogoUrl(mViewModel.getBaseUrl(), response.merchantLogoUrl),
                        R.drawable.bottom_radius_bg
                    )
                }

                mViewBinding.amountText.text =
                    FormatUtils.formatAsDisplayBalanceWithEnglishCurrency(this, response.paidAmount ?: "")

                mViewBinding.footerView.findViewById<TextView>(R.id.tv_value).text =
                    FormatUtils.formatAsDisplayBalanceWithEnglishCurrency(this, response.billAmount ?: "")

                // Fee and VAT rows appear only for a positive fee. For example, a null fee stops
                // at the null check, and "0" parses to 0.0, which is not above 0.0, so both rows
                // are hidden even if VAT is non-zero.
                if (response.fee != null && response.fee.toDouble() > 0.0) {
                    mViewBinding.separatorView.findViewById<TextView>(R.id.tv_value).text =
                        FormatUtils.formatAsDisplayBalanceWithEnglishCurrency(this, response.fee ?: "0")

                    mViewBinding.bodyLayout.findViewById<TextView>(R.id.tv_value).text =
                        FormatUtils.formatAsDisplayBalanceWithEnglishCurrency(this, response.vat ?: "0")

                } else {
                    // GONE rather than INVISIBLE, so the rows take no space in the bitmap built by
                    // getBitmapFromView.
                    mViewBinding.separatorView.visibility = View.GONE
                    mViewBinding.bodyLayout.visibility = View.GONE
                }

                // Written even when populateLabels has hidden this row for non-agent flavors.
                mViewBinding.dividerView.findViewById<TextView>(R.id.tv_value).text =
                    FormatUtils.getFormattedMobileNumber(response.beneficiaryAccNo)

                mViewBinding.topDivider.findViewById<TextView>(R.id.tv_value).text =
                    mViewModel.getMobileNumber()

                // Replaces the status and product name written from the intent in populateLabels.
                mViewBinding.loadingView.findViewById<TextView>(R.id.tv_value).text = response.status

                mViewBinding.placeholderView.findViewById<TextView>(R.id.tv_value).text = response.billerName

                if (mViewModel.additionalDatalist.size > 0)
                    setupAdapter()
            }

            // Falls back to a generic message when the event has no text, then closes the screen
            // because there is nothing to show.
            MessageEventType.RECEIPT_DETAILS_RETRIEVE_FAILURE -> {
                hideScrimView()
                Toast.makeText(
                    this,
                    messageEvent.arg1 ?: getString(R.string.text_something_error),
                    Toast.LENGTH_SHORT
                ).show()

                finish()
            }

            MessageEventType.SHOW_PROGRESS_VIEW -> {
                showScrimView()
            }

            // Same close-out as a failure, with a fixed no-internet message.
            MessageEventType.NO_INTERNET -> {
                hideScrimView()
                Toast.makeText(this, getString(R.string.common_no_internet_text), Toast.LENGTH_SHORT).show()
                finish()
            }

            else -> {
            }
        }
    }


    /**
     * Save Bitmap to gallery
     */

    private fun saveBitmapToGallery(bitmap: Bitmap) {

        // The name joins the product name, the formatted transaction date and the current time in
        // milliseconds, so repeated saves of one receipt get distinct titles.
        var filename = "examplepay_bill_receipt_"

        filename += receiptData?.productName +
                "_" + DfsDisplayUtils.getFormattedDateFromMilliseconds(
            this,
            receiptData?.transactionDateTime ?: 0L
        ) + System.currentTimeMillis() + ".jpg"

        // The description appends a second timestamp, read after the name was built.
        val image_description = filename + System.currentTimeMillis()

        val savedUrl = MediaStore.Images.Media.insertImage(
            this.contentResolver,
            bitmap,
            filename,
            image_description

        )
        // A null result means the insert failed. The user gets an error toast and the dialog is
        // not shown.
        if (savedUrl == null) {
            Toast.makeText(this, getString(R.string.text_something_error), Toast.LENGTH_SHORT).show()
            return
        }
        // The dialog is not cancellable, so its OK button, which also finishes the activity, is
        // the only way out.
        showDownloadCompleteDialog()
    }

    /**
     * to populate static labels
     */
    private fun populateLabels() {

        val type = intent.getStringExtra("BILLER_TYPE")

        // Compares against enum names. Any other type leaves the subtitle and title as the layout
        // sets them.
        if (type == TransactionType3.BILL_PAY.name) {
            mViewBinding.subtitleText.text = getString(R.string.text_bill_payment_receipt)
            mViewBinding.titleText.text = getString(R.string.text_bill_information)
        } else if (type == TransactionType3.EMI.name) {
            mViewBinding.subtitleText.text = getString(R.string.text_emi_payment_receipt)
            mViewBinding.titleText.text = getString(R.string.text_emi_information)
        }

        mViewBinding.placeholderView.findViewById<TextView>(R.id.tv_key).text = getString(R.string.text_service_name)

        // Case-insensitive match: only the agent flavor keeps the beneficiary row.
        if (!DfsApplication.AppHolder.getInstance().flavorName.equals(Flavors.FLAVOR_AGENT, true)) {
            mViewBinding.dividerView.visibility = View.GONE
        }

        mViewBinding.dividerView.findViewById<TextView>(R.id.tv_key).text = getString(R.string.text_beneficiary)
        mViewBinding.topDivider.findViewById<TextView>(R.id.tv_key).text = getString(R.string.text_nagad_acc_no)

        mViewBinding.footerView.findViewById<TextView>(R.id.tv_key).text =
            getString(R.string.input_hint_amount_for_receipt)
        mViewBinding.emptyView.findViewById<TextView>(R.id.tv_key).text =
            getString(R.string.time_place_holder_text_for_receipt)
        mViewBinding.errorView.findViewById<TextView>(R.id.tv_key).text =
            getString(R.string.tx_success_tx_id_label_for_receipt)
        mViewBinding.loadingView.findViewById<TextView>(R.id.tv_key).text = getString(R.string.text_status)

        mViewBinding.separatorView.findViewById<TextView>(R.id.tv_key).text = getString(R.string.tx_type_fee_for_receipt)
        mViewBinding.bodyLayout.findViewById<TextView>(R.id.tv_key).text = getString(R.string.input_hint_vat_for_receipt)

        // Shown until a success event arrives. The transaction ID row is never overwritten by the
        // response.
        mViewBinding.errorView.findViewById<TextView>(R.id.tv_value).text = receiptData?.transactionId
        mViewBinding.loadingView.findViewById<TextView>(R.id.tv_value).text = receiptData?.status
        mViewBinding.placeholderView.findViewById<TextView>(R.id.tv_value).text = receiptData?.productName

    }

    /**
     * Show download complete dialog
     */
    private fun showDownloadCompleteDialog() {

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage(getString(R.string.text_download_complete))
        dialogBuilder.setCancelable(false)

        dialogBuilder.setPositiveButton(getString(R.string.common_ok_text)) { dialog, id ->
            dialog.dismiss()
            finish()
        }
        val alert = dialogBuilder.create()

        alert.setTitle(getString(R.string.text_success))
        alert.show()

    }

    /**
     * Get Bitmap from view
     */
    fun getBitmapFromView(): Bitmap? {

        // The bitmap is sized to the full content of the scroll container, not the visible area,
        // so off-screen rows are included. A child with zero width or height makes createBitmap
        // throw.
        val returnedBitmap = Bitmap.createBitmap(
            mViewBinding.scrollContainer.getChildAt(0).width,
            mViewBinding.scrollContainer.getChildAt(0).height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)

        mViewBinding.scrollContainer.getChildAt(0).draw(canvas)

        return returnedBitmap
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_save -> {

                // From Android Q on, the gallery insert is done without asking for the write
                // permission. Below Q, the permission is checked first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveBitmapToGallery(getBitmapFromView()!!)
                } else {
                    if (!hasStoragePermission()) {
                        // If the user grants the permission, the save resumes in
                        // onRequestPermissionsResult.
                        requestPermission()
                    } else {
                        saveBitmapToGallery(getBitmapFromView()!!)
                    }
                }


            }

        }

    }

    /**
     * Request permission
     */
    fun requestPermission() {

        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            // An empty permissions array, as when the request is interrupted, is ignored.
            permissions.isEmpty() -> {

            }
            requestCode == PERMISSION_REQUEST_CODE -> {

                // Only the first result is checked, matching the single permission requested. A
                // denial does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    saveBitmapToGallery(getBitmapFromView()!!)

                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }

        }
    }


    companion object IntentFactory {
        /**
         * Puts the receipt and type under the same keys that onCreate and populateLabels read. The
         * type must be a TransactionType3 name for the titles to change.
         */
        fun newInstance(context: Context, data: BillerReceiptListResponse.BillReceiptData, type: String): Intent {
            val intent = Intent(context, BillReceiptActivity::class.java)
            val bundleLocal = Bundle()
            bundleLocal.putParcelable("BILL_RECEIPT_DATA", data)
            bundleLocal.putString("BILLER_TYPE", type)
            intent.putExtras(bundleLocal)
            return intent
        }
    }

}
