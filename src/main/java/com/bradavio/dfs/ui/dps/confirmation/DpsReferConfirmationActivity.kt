/*
 * Confirmation screen for referring a DPS product to a recipient picked earlier. Both come in as
 * intent extras. onCreate binds the layout to a TransactionViewModel held in the inherited
 * txViewModel, then initView copies the product amounts and the recipient into observable fields
 * that the layout shows. The contact button calls referDps. The view model's messageBroadcaster
 * events then switch the submit button between loading, success and failure states. onSuccess
 * hands the recipient, the product and a zero-valued result to TransactionSuccessActivity and
 * finishes.
 */
package com.bradavio.dfs.ui.dps.confirmation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.TxDetailsBinding4
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model.TxSuccessContent
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.formatAsDisplayAmount
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.success.TransactionSuccessActivity
import com.bradavio.dfs.ui.transaction.BaseTransactionActivity
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.util.setProgressState
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Locale

class DpsReferConfirmationActivity : BaseTransactionActivity(), SuccessCallback {

    private lateinit var mViewBinding: TxDetailsBinding4

    /**
     * Same pattern as in AgentReferralActivity: 12-hour time with milliseconds, AM/PM marker and
     * zone offset, always formatted in English.
     */
    private val dateFormatPattern = "dd MMM yyyy, hh:mm:ss.SSS a Z"

    private fun observeMessages() {
        txViewModel.messageBroadcaster.observe(this, Observer { messageEvent -> handleEvent(messageEvent) })
    }

    private fun handleEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            MessageEventType.REFERRAL_DPS_FAILURE -> {
                // The cast only runs when submit_btn is a FrameLayout; otherwise only the error
                // dialog appears.
                if (findViewById<View>(R.id.submit_btn) is FrameLayout) {
                    (findViewById<View>(R.id.submit_btn) as FrameLayout).setProgressState(
                        getString(R.string.text_refer),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                        this
                    )
                }

                // arg1 must hold the error text for a failure event, because the !! throws on
                // null.
                showErrorDialog(
                    getString(R.string.common_error_text),
                    messageEvent.arg1!!
                )
            }

            MessageEventType.REFERRAL_DPS_SUCCESS -> {

                if (findViewById<View>(R.id.submit_btn) is FrameLayout) {
                    (findViewById<View>(R.id.submit_btn) as FrameLayout).setProgressState(
                        getString(R.string.refer_success_header_text),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                        this
                    )
                }
            }


            MessageEventType.SHOW_PROGRESS_VIEW -> {

                if (findViewById<View>(R.id.submit_btn) is FrameLayout) {
                    (findViewById<View>(R.id.submit_btn) as FrameLayout).setProgressState(
                        getString(R.string.text_loading_refer),
                        MessageEventType.SHOW_PROGRESS_DIALOG,
                        this
                    )
                }
            }

            else -> {
            }
        }
    }

    private fun initView() {
        // This confirmation layout does not use the transaction header.
        mViewBinding.txHeaderBinding.headerLayout.visibility = View.GONE

        if (intent != null && intent.hasExtra("DPS_PRODUCT")) {

            txViewModel.dpsProductData = intent.getParcelableExtra<Parcelable>("DPS_PRODUCT")!! as DpsProductData
            // Both amounts are turned into display strings once, here; later changes to
            // dpsProductData do not update these fields.
            txViewModel.faceValue.set(txViewModel.dpsProductData.faceAmount.formatAsDisplayAmount())
            txViewModel.targetValue.set(txViewModel.dpsProductData.maturedAmount.formatAsDisplayAmount())
            txViewModel.totalInstalmentCount.set(txViewModel.dpsProductData.totalInstallmentCnt.toString())
        }

        if (intent != null && intent.hasExtra("RECIPIENT")) {

            // The extra must be a RecipientData; a missing value or a different type makes the
            // cast throw.
            txViewModel.recipientData = intent.getSerializableExtra("RECIPIENT") as RecipientData
            txViewModel.recipientName.set(txViewModel.recipientData.name)
            txViewModel.recipientNumber.set(txViewModel.recipientData.recipientNo)

            // A recipient with no name, such as a number typed by hand, hides the name row so that
            // only the number is shown.
            if (txViewModel.recipientName.get().isNullOrEmpty()) {
                findViewById<TextView>(R.id.contact_name_tv).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.contact_name_tv).visibility = View.VISIBLE
            }
        }

        // dpsProductData must already be set by the DPS_PRODUCT branch above.
        mViewBinding.amountLabel.text = txViewModel.dpsProductData.productName
        mViewBinding.amountValue.text = txViewModel.dpsProductData.productId
        mViewBinding.contactBinding.clickButton.setOnClickListener { v -> onReferClick(v) }
    }

    private fun onReferClick(view: View) {
        // The recipient comes from the intent, so no input is read here.
        txViewModel.referDps()
    }

    private fun openSuccessScreen() {

        val timeStamp = SimpleDateFormat(dateFormatPattern, Locale.ENGLISH).format(System.currentTimeMillis())

        // Three amount strings set to "0", the fourth "0", an empty field and the time of success.
        val successContent = TxSuccessContent("0",
                "0",
                "0",
                "0",
                "", timeStamp)
        // The success screen receives the enum constant's name as a string, for example
        // "DPS_REFER".
        val type = TransactionType2.DPS_REFER.name
        val extras = Bundle()

        startActivity(Intent(this, TransactionSuccessActivity::class.java)
                .putExtra("RECIPIENT", txViewModel.recipientData)
                .putExtra("TX_SUCCESS_DETAILS", successContent)
                .putExtra("FEATURE_NAME", type)
                .putExtra("DPS_PRODUCT", txViewModel.dpsProductData)
                .putExtras(extras))

        // Finishing removes this screen so Back skips the completed referral.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_dps_refer_confirmation)

        // The view model must be assigned before the binding and initView use it.
        txViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel::class.java)
        // Binding the view model lets the layout read faceValue, targetValue and the recipient
        // fields directly.
        mViewBinding.txViewModel = txViewModel

        linkAppBar(getString(R.string.activity_title_dps_referral))
        enableHomeAsBackAction()

        initView()
        observeMessages()

    }

    /**
     * The SuccessCallback entry point; this activity is passed as the callback to
     * setProgressState.
     */
    override fun onSuccess() {
        openSuccessScreen()
    }
}
