/*
 * Collects a PIN for the device-change sign-in, hands it to DeviceChangePinViewModel, and reacts
 * to the MessageEvents the view model posts. onCreate binds the layout and obtains the view model.
 * initView then passes on the mobile number from the intent and wires the keyboard, watcher and
 * button, and subscribeToEvents starts observing. Submitting goes through onClick to
 * viewModel.onSubmit, and the events that come back switch the submit button between progress,
 * success and failure states. The success state receives this activity as SuccessCallback, whose
 * onSuccess opens OTP verification with the mobile number and stored session.
 */
package com.bradavio.dfs.customer.ui.devicechange

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.IncludedHeaderBinding
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_device_change_pin_input.*

class DeviceChangePinInputActivity : SimBindActivity(), SuccessCallback {
    // Assigned in onCreate before initView and subscribeToEvents, which both dereference it.
    lateinit var viewModel: DeviceChangePinViewModel

    fun initView() {
        // Without this extra the view model's mobile number stays null, and that null reaches
        // clearFormatting in both OTP intents.
        if (intent != null && intent.hasExtra("MOBILE_NUMBER")) {
            viewModel.setMobileNo(intent.getStringExtra("MOBILE_NUMBER"))
        }

        linkAppBar(getString(R.string.activity_title_login))
        enableHomeAsBackAction()

        progress_btn.setOnClickListener(this)
        pin_input_view.watchInputText(this, InputType.PAYMENT_PIN)
        // Registers the secure keyboard for the input field and ties it to the PinDisplayView
        // found inside the holder view, passing 4 and SecurityMode.SECURE.
        registerKeyboard(
            pin_input_view,
            pin_input_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
            4, SecurityMode.SECURE, pin_input_view
        )
        pin_input_view.addTextChangedListener(pinInputWatcher)
        // The button starts disabled; only the watcher below enables it, once the unformatted text
        // passes isValidIllusionPin.
        progress_btn.isEnabled = false
        forgot_pin_tv.setOnClickListener { openForgotPinOtp(it) }
        pin_input_view.onFocusChangeListener = null
    }

    // Initialized during construction, so it already exists when initView attaches it in onCreate.
    private val pinInputWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Runs after every edit, so deleting a digit disables the button again as soon as the
            // text stops validating.
            progress_btn.isEnabled = InputValidator.isValidIllusionPin(FormatUtils.clearFormatting(pin_input_view.text.toString()))
        }
    }

    // Both keyboards are hidden before submitting. The view model re-checks the plain input and
    // may answer with an error or no-internet event instead of logging in.
    override fun onClick(view: View) {
        if (view.id == progress_btn.id) {
            hideKeyBoard()
            hideSecureKeyboard()
            viewModel.onSubmit(getPlainInput(pin_input_view))
        } else {
            super.onClick(view)
        }
    }

    fun setViewBinding(viewBinding: IncludedHeaderBinding) {
    }

    fun subscribeToEvents() {
        viewModel.messageEventSender.observe(this, Observer<MessageEvent> {
            handleMessageEvent(it)
        })
    }

    // A null event has a null eventType and falls into the else branch, as does any unlisted event
    // type.
    private fun handleMessageEvent(it: MessageEvent?) {
        when (it?.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(viewModel.errorMessageRef)
            MessageEventType.SHOW_PROGRESS_DIALOG -> if (pin_submit_action_view is FrameLayout) {
                (pin_submit_action_view as FrameLayout).setProgressState(
                    getString(R.string.sign_in_progress_btn_text),
                    MessageEventType.SHOW_PROGRESS_DIALOG, this
                )
            }

            // Login succeeded: the button switches to its success state and receives this activity
            // as the SuccessCallback whose onSuccess starts the OTP step.
            MessageEventType.SHOW_DEVICE_CHANGE_OTP_INPUT_ACTIVITY -> if (pin_submit_action_view is FrameLayout) {
                (pin_submit_action_view as FrameLayout).setProgressState(
                    getString(R.string.sign_in_success_btn_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
                )
            }

            // The PIN is cleared so a retry starts empty; a missing message gives an empty dialog
            // body.
            MessageEventType.LOGIN_FAILURE -> {
                if (pin_submit_action_view is FrameLayout) {
                    (pin_submit_action_view as FrameLayout).setProgressState(
                        getString(R.string.login_btn_text_sign_in),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
                    )
                }
                clearInput(pin_input_view)
                showErrorDialog(getString(R.string.activity_title_login), it?.arg1 ?: "")
            }

            // Same reset as a login failure, but no dialog is shown.
            MessageEventType.HIDE_PROGRESS_VIEW -> {
                if (pin_submit_action_view is FrameLayout) {
                    (pin_submit_action_view as FrameLayout).setProgressState(
                        getString(R.string.login_btn_text_sign_in),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
                    )
                }
                clearInput(pin_input_view)
            }

            // Unlike LOGIN_FAILURE, the input is kept, and a null message falls back to the
            // generic token-request failure text.
            MessageEventType.DEVICE_CHANGE_GENERATE_TOKEN_FAILURE -> {
                if (pin_submit_action_view is FrameLayout) {
                    (pin_submit_action_view as FrameLayout).setProgressState(
                        getString(R.string.login_btn_text_sign_in),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
                    )
                }
                showErrorDialog(
                    getString(R.string.activity_title_login),
                    it?.arg1 ?: getString(R.string.device_change_token_request_failure_text)
                )
            }

            else -> {} // do nothing
        }
    }

    // Opens OTP verification with the FORGET_PIN event type; unlike the device-change flow, no
    // session is passed.
    private fun openForgotPinOtp(view: View) {
        startActivity(
            Intent(this, OtpVerificationActivity::class.java)
                .putExtra("OTP_EVENT_TYPE", OtpEventType.FORGET_PIN.code)
                .putExtra("MOBILE_NUMBER", FormatUtils.clearFormatting(viewModel.getMobileNo()))
        )
    }

    // The session is what login stored, or an empty string if no login has succeeded or it
    // returned no token pair.
    private fun startDeviceChangeOtp() {
        startActivity(
            Intent(this, OtpVerificationActivity::class.java)
                .putExtra("OTP_EVENT_TYPE", OtpEventType.DEVICE_CHANGE.code)
                .putExtra("MOBILE_NUMBER", FormatUtils.clearFormatting(viewModel.getMobileNo()))
                .putExtra("SESSION", viewModel.getSession())
        )
    }

    override fun onSuccess() {
        startDeviceChangeOtp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = DataBindingUtil.setContentView<IncludedHeaderBinding>(this, R.layout.activity_device_change_pin_input)
        setViewBinding(viewBinding)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceChangePinViewModel::class.java)
        initView()
        subscribeToEvents()
    }

    // On every return to the screen the submit button goes back to its normal sign-in state, for
    // example after the OTP screen was opened following a success.
    override fun onResume() {
        super.onResume()
        (pin_submit_action_view as FrameLayout).setProgressState(
            getString(R.string.login_btn_text_sign_in),
            MessageEventType.SHOW_NORMAL_BUTTON, this
        )
    }
}
