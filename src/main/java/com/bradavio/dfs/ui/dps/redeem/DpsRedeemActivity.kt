/*
 * Shows a DPS account's redemption summary and starts the redemption flow. The account arrives as
 * the "DPS_ACCOUNT" intent extra and is stored on DpsRedeemViewModel. The button asks the view
 * model for fee and commission data, and the activity observes the view model's message events to
 * switch submit_btn between progress, success and failure states. The activity passes itself as
 * SuccessCallback, so onSuccess opens DpsTransactionActivity with the account, the fee response
 * and a RecipientData for DPS_REDEEM.
 */
package com.bradavio.dfs.ui.dps.redeem

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.ToolbarTextBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class DpsRedeemActivity : DfsAppCompatActivity(), SuccessCallback {

    private lateinit var mViewBinding: ToolbarTextBinding
    private lateinit var mViewModel: DpsRedeemViewModel

    private fun initView() {
        // LinkMovementMethod makes links inside the HTML terms text clickable. The text inserts
        // the view model's dpsTermsAndCondition into the redeem terms string.
        findViewById<TextView>(R.id.redeem_tnc_tv).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.redeem_tnc_tv).text =
                HtmlUtils.fromHtml(getString(R.string.text_terms_and_condition_redeem, mViewModel.dpsTermsAndCondition))

        // The extra is read only when present. Otherwise any account the view model already holds,
        // for example after a configuration change, is kept.
        if (intent != null && intent.hasExtra("DPS_ACCOUNT")) {
            mViewModel.dpsAccountData = intent.getParcelableExtra("DPS_ACCOUNT")
        }
        // The summary fields are filled only when an account is known; otherwise they keep their
        // layout defaults.
        if (mViewModel.dpsAccountData != null) {
            findViewById<TextView>(R.id.paid_installment_amount_tv).text = FormatUtils.formatAsDisplayAmountWithCurrency(this, mViewModel.dpsAccountData?.installmentPaidAmt.toString())
            findViewById<TextView>(R.id.maturity_amount_tv).text = FormatUtils.formatAsDisplayAmountWithCurrency(this, mViewModel.dpsAccountData?.maturedAmount)
            findViewById<TextView>(R.id.dps_product_name_tv).text = FormatUtils.getFormattedName(mViewModel.dpsAccountData?.productName)
            findViewById<TextView>(R.id.dps_product_number_tv).text = mViewModel.dpsAccountData?.dpsNumber
        }
        // A click only triggers the fee and commission request; the result returns through
        // messageBroadcaster.
        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { onProgressButtonClick(it) }
    }

    private fun onProgressButtonClick(v: View?) {
        mViewModel.getFeeCommission()
    }


    private fun observeMessages() {
        mViewModel.messageBroadcaster.observe(this, androidx.lifecycle.Observer { messageEvent ->
            handleMessageEvent(messageEvent)
        })

    }

    private fun handleMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventType) {

            // On success the button leaves its progress state with this activity as the callback,
            // which leads into onSuccess.
            MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                findViewById<FrameLayout>(R.id.submit_btn).setProgressState(
                        getString(R.string.activity_title_redeem), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)

            }
            MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED -> {
                findViewById<FrameLayout>(R.id.submit_btn).setProgressState(
                        getString(R.string.activity_title_redeem), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                // A missing error message falls back to an empty body under the common error
                // title.
                showErrorDialog(getString(R.string.common_error_text), messageEvent.arg1 ?: "")
            }
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                // The type check guards the FrameLayout cast in case submit_btn is some other view
                // in this layout.
                if (findViewById<View>(R.id.submit_btn) is FrameLayout)
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.common_wait_text), MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            else -> {
            }

        }
    }

    /**
     * The content view and view model must exist before initView, which uses both, and before
     * observeMessages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView<ToolbarTextBinding>(this, R.layout.activity_dps_redeem)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(DpsRedeemViewModel::class.java)
        setSupportActionBar(findViewById(R.id.tool_bar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mViewBinding.headingText.text = getString(R.string.activity_title_redeem)

        initView()
        observeMessages()
    }

    override fun onResume() {
        super.onResume()
        // Resets submit_btn to a normal button each time the screen returns, so a progress or
        // result state from a finished flow does not linger.
        findViewById<FrameLayout>(R.id.submit_btn).setProgressState(
                getString(R.string.activity_title_redeem), MessageEventType.SHOW_NORMAL_BUTTON, this)

    }

    override fun onSuccess() {

        // A missing account gives an empty title and subtitle rather than failing.
        val recipientName: String = FormatUtils.getFormattedName(mViewModel.dpsAccountData?.productName ?: "")
        val subTitle = mViewModel.dpsAccountData?.dpsNumber ?: ""
        val transactionType: TransactionType2 = TransactionType2.DPS_REDEEM
        val recipientData = RecipientData(recipientName, subTitle, "", transactionType)

        startActivity(Intent(this, DpsTransactionActivity::class.java)
                .putExtra("DPS_ACCOUNT", mViewModel.dpsAccountData)
                .putExtra("DPS_FEE_COMMISSION_DATA", mViewModel.feeCommissionResponse!!)
                .putExtra("RECIPIENT", recipientData))
    }

}
