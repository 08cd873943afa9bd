/*
 * Lets the user type a mobile number and refer the DPS product that arrived in the intent to that
 * number. onCreate inflates the layout, gets a DpsReferConfirmationViewModel and then runs
 * initView, which stores the product in the view model and wires up the phone input. A text
 * watcher enables the progress button only while the cleaned number is valid. The header click
 * stores that number and calls referDps. The view model reports back through messageBroadcaster,
 * which drives the submit button's progress states and the error dialog. onSuccess opens the
 * transaction success screen and closes this one.
 */
package com.bradavio.dfs.ui.dps.confirmation

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.databinding.TitleAndSectionBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.model.TxSuccessContent
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.sdk.util.clearFormatting
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Locale

class AgentReferralActivity : DfsAppCompatActivity(), SuccessCallback {

    /**
     * Day, short month name, year, 12-hour time with milliseconds, AM/PM marker and zone offset;
     * it is always formatted with Locale.ENGLISH, so month names and the marker do not follow the
     * device language.
     */
    private val dateFormatPattern = "dd MMM yyyy, hh:mm:ss.SSS a Z"
    private lateinit var mViewBinding: TitleAndSectionBinding
    private lateinit var mViewModel: DpsReferConfirmationViewModel

    private fun initView() {

        if (intent.hasExtra("DPS_PRODUCT")) {

            // Throws if the extra exists but is null, or if it holds a different Parcelable type.
            mViewModel.dpsProductData = intent.getParcelableExtra<Parcelable>("DPS_PRODUCT")!! as DpsProductData


        }

        if (intent != null && intent.hasExtra("RECIPIENT_TYPE")) {
            // valueOf throws IllegalArgumentException when the string is not exactly the name of a
            // TransactionType2 constant.
            val transactionType =
                    TransactionType2.valueOf(intent.getStringExtra("RECIPIENT_TYPE")!!)
            setRecipientPickerType(transactionType)
        }

        // The button starts disabled and only mobileTextWatcher turns it on.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false

        findViewById<TextInputEditText>(R.id.mobile_no_input_view).watchPhoneNumberInputText(this)
        // This second listener runs on every edit, after whatever watchPhoneNumberInputText
        // attaches.
        findViewById<TextInputEditText>(R.id.mobile_no_input_view)
                .addTextChangedListener(mobileTextWatcher)

        // Reads dpsProductData, so initView must run after mViewModel has been assigned in
        // onCreate.
        mViewBinding.titleView.text = mViewModel.dpsProductData.productName
        mViewBinding.subtitleView.text = mViewModel.dpsProductData.productId
        // The safe calls mean that no refer action is wired when the layout has no header binding.
        mViewBinding.headerBinding?.clickButton?.setOnClickListener { v -> onReferClick(v) }
    }

    private fun onReferClick(view: View) {

        // Cleans the text the same way the watcher does before validating, so the stored number
        // has the format that passed isValidMobileNumber.
        mViewModel.recipientNumber.set(clearFormatting(findViewById<TextInputEditText>(R.id.mobile_no_input_view).text.toString()))

        mViewModel.referDps()
    }

    // The picker type is accepted but not kept by this screen.
    fun setRecipientPickerType(transactionType: TransactionType2) {

    }

    private val mobileTextWatcher = object : TextWatcher {
        // Reads the field's current text instead of s and re-checks validity on every change, so
        // clearing or shortening the number disables the button again.
        override fun afterTextChanged(s: Editable?) {

            findViewById<ClickControlButton>(R.id.progress_btn).isEnabled =
                    InputValidator.isValidMobileNumber(
                            clearFormatting(findViewById<TextInputEditText>(R.id.mobile_no_input_view).text.toString())
                    )
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private fun observeMessages() {
        // Bound to this activity's lifecycle, so events arrive only while the screen is active.
        mViewModel.messageBroadcaster.observe(this, Observer { messageEvent ->
            handleEvent(messageEvent)
        })
    }

    private fun handleEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            MessageEventType.REFERRAL_DPS_FAILURE -> {
                // The type check guards the cast; if submit_btn is missing or is not a
                // FrameLayout, the progress state is skipped but the dialog below is still shown.
                if (findViewById<View>(R.id.submit_btn) is FrameLayout) {
                    (findViewById<View>(R.id.submit_btn) as FrameLayout).setProgressState(
                        getString(R.string.text_refer),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                        this
                    )
                }

                // A failure event must carry its message in arg1, or the !! throws.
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

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The content view must be set before initView, because initView looks up views by id.
        mViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_agent_referral
        )

        // viewModelFactory is inherited from the base activity.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(DpsReferConfirmationViewModel::class.java)

        linkAppBar(getString(R.string.activity_title_dps_referral))
        enableHomeAsBackAction()

        initView()
        observeMessages()
    }

    override fun onSuccess() {

        // The timestamp records when success was reported, not when the request was sent.
        val timeStamp = SimpleDateFormat(dateFormatPattern, Locale.ENGLISH).format(System.currentTimeMillis())

        val successContent = TxSuccessContent("0",
                "0",
                "0",
                "0",
                "", timeStamp)
        // The recipient is the number stored by onReferClick.
        showTransactionSuccessActivity(R.string.text_refer_success_desc, mViewModel.recipientNumber.get(), null,
                ServiceType.DPS_REFERRAL.value,
                mViewModel.dpsProductData
        )
        // Finishing keeps Back from returning to an already submitted referral.
        finish()
    }
}
