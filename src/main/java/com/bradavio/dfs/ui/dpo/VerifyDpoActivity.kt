/*
 * Screen where the user enters a receiver's mobile number to verify a DPO before redeeming it. The
 * input field is bound to the view model's receiverMobile. A text watcher enables the submit
 * button only while the number is valid, and a click hands off to VerifyDpoViewModel.onSubmit.
 * Results come back as MessageEvents that switch the submit area between progress, success and
 * failure states and show toasts or dialogs. Moving on to RedeemDpoActivity happens in onSuccess
 * of SuccessCallback, which first shows the OTP-sent toast.
 */
package com.bradavio.dfs.ui.dpo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.MobileNoBinding3
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class VerifyDpoActivity : DfsAppCompatActivity(), SuccessCallback {

    /**
     * Set in onCreate by setContentView; views are looked up only after that.
     */
    private lateinit var viewDataBinding: MobileNoBinding3

    /**
     * Assigned in onCreate before observers and listeners are attached, which all read it.
     */
    lateinit var verifyDpoViewModel: VerifyDpoViewModel

    private val mobileNumberWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Runs after every edit and checks the number with formatting removed. A partly typed
            // number keeps the button disabled, and deleting a digit from a valid one disables it
            // again.
            findViewById<ClickControlButton>(IdResources.progress_btn)
                    .setEnabled(InputValidator.isValidMobileNumber(
                            (FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.mobile_no_input_view).text.toString()))))
        }

        // Only the final text matters, so the other two callbacks do nothing.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    /**
     * Must run after setContentView, because every lookup here depends on the inflated layout.
     */
    private fun initView() {
        findViewById<TextInputEditText>(IdResources.mobile_no_input_view)
                .watchPhoneNumberInputText(this)
        findViewById<TextInputEditText>(IdResources.mobile_no_input_view)
                .addTextChangedListener(mobileNumberWatcher)
        // The button starts disabled, since the field is empty until the watcher sees a valid
        // number.
        findViewById<ClickControlButton>(IdResources.progress_btn).setEnabled(false)
        findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener { onSubmitClicked(this, it) }
    }

    private fun navigateToRedeem() {
        // Replaces the activity's own intent with the new one. The receiver number is sent
        // unformatted under DPO_RECEIVER_MOBILE, the key the next screen must use to read it.
        this.intent = Intent(this, RedeemDpoActivity::class.java)
        this.intent.putExtra("DPO_RECEIVER_MOBILE", FormatUtils.clearFormatting(verifyDpoViewModel.receiverMobile.get()));
        startActivity(this.intent)
    }


    /**
     * Hides the keyboard before the view model validates, so error toasts and the progress state
     * are not covered by it.
     */
    private fun onSubmitClicked(activity: VerifyDpoActivity, it: View?) {
        activity.hideKeyBoard()
        this.verifyDpoViewModel.onSubmit()

    }

    private fun observeMessages() {
        // Observed with this activity as the lifecycle owner, so handling is tied to the
        // activity's lifecycle.
        verifyDpoViewModel.messageBroadcaster.observe(this, Observer { messageEvent -> handleMessageEvent(this, messageEvent) })
    }

    private fun handleMessageEvent(activity: VerifyDpoActivity, messageEvent: MessageEvent?) {
        // A null event, or a type not listed here, falls through to the empty else branch.
        when (messageEvent?.eventType) {
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                // The view model sets errorMsgRefId before posting this event, so the id read here
                // matches the failed check.
                activity.showToastInActivity(verifyDpoViewModel.errorMsgRefId)
            }
            MessageEventType.NO_INTERNET -> {
                activity.showNoInternetDialog()
            }
            MessageEventType.SHOW_PROGRESS_DIALOG -> {
                // Switches the submit area to its in-progress label while the verify request runs.
                findViewById<FrameLayout>(IdResources.submit_btn_view).setProgressState(getString(R.string.verify_dpo_in_progress),
                        MessageEventType.SHOW_PROGRESS_DIALOG, activity)
            }
            MessageEventType.DPO_VERIFICATION_SUCCESS -> {
                // Shows the success text in the submit area. No navigation happens here.
                findViewById<FrameLayout>(IdResources.submit_btn_view).setProgressState(getString(R.string.dpo_verify_success_text),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, activity)
            }
            // Puts the submit label back and shows the server message, or the generic failure text
            // when that message is null.
            MessageEventType.DPO_VERIFICATION_FAILURE -> {
                findViewById<FrameLayout>(IdResources.submit_btn_view).setProgressState(getString(R.string.common_submit_text),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, activity)
                activity.showErrorDialog(getString(R.string.activity_title_verify_dpo), messageEvent.arg1?:getString(R.string.dpo_verify_fail_text))
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and view model are set up first because observeMessages and initView both
        // depend on them.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_dpo)
        verifyDpoViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyDpoViewModel::class.java)
        viewDataBinding.setVerifyDpoViewModel(verifyDpoViewModel)
        linkAppBar(getString(R.string.activity_title_redeem_dpo))
        // Binds the same ObservableField instance, so typed text ends up in the view model's
        // receiverMobile.
        viewDataBinding.mobileNo = verifyDpoViewModel.receiverMobile
        enableHomeAsBackAction()
        observeMessages()
        initView()
    }

    override fun onResume() {
        // Each resume resets the button to its normal submit state, for example when returning
        // from the redeem screen.
        findViewById<FrameLayout>(IdResources.submit_btn_view).setProgressState(getString(R.string.common_submit_text),
                MessageEventType.SHOW_NORMAL_BUTTON, this)
        super.onResume()
    }

    override fun onSuccess() {
        // Confirms that the OTP was sent, then opens the redeem screen with the entered number.
        Toast.makeText(this, resources.getString(R.string.dpo_verify_message_otp_sent_to_redeemer), Toast.LENGTH_SHORT).show()
        navigateToRedeem()
    }
}
