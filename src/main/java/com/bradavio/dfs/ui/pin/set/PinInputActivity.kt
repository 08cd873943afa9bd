/*
 * Lets the user enter a four-digit PIN twice and submits both values to SetPinViewModel, together
 * with a customer segment taken from the current theme. onCreate builds the view model first, then
 * copies Intent extras into it, wires the inputs and subscribes to its message events, in that
 * order. The view model reports progress and results as MessageEvents, and handleEvent turns them
 * into submit-button states, toasts and dialogs. When the app is already initialised, the PIN is
 * only submitted after a SIM binding check succeeds. onSuccess routes on the view model's OTP
 * event type to an activation screen, a generic success screen or the login flow.
 */
package com.bradavio.dfs.ui.pin.set

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity
import com.bradavio.dfs.databinding.PinSetBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.PinMatchTextWatcher
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.listener.BindListener
import com.bradavio.dfs.listener.InputChangeListener
import com.bradavio.dfs.model.KeyboardInput
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.AccountType
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.SimCheckResult
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.login.LoginActivity
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.setProgressState
import com.bradavio.nagad.dh.R

import kotlinx.android.synthetic.main.activity_pin.*

import javax.inject.Inject

class PinInputActivity : SimBindActivity(), SuccessCallback, InputChangeListener {

    @Inject
    lateinit var dfsDialog: DialogManager<PinInputActivity>

    private lateinit var pinViewModel: SetPinViewModel
    private lateinit var pinMatchIndicatorShower: PinMatchTextWatcher
    private lateinit var viewDataBinding: PinSetBinding

    /**
     * Stays empty unless initView finds the BASIC or ISLAMIC theme; with any other theme the empty
     * string is what onSetPin receives.
     */
    var customerSegment: String = ""
        private set

    /**
     * Filled from arg1 of SET_PIN_SUCCESS and forwarded by onSuccess; it is still null if that
     * event never arrived.
     */
    private var virtualCardNumber: String? = null

    /**
     * Handles only the submit button and passes every other view to the superclass; both keyboards
     * are hidden before the PIN is read.
     */
    override fun onClick(v: View) {
        when (v.id) {
            progress_btn.id -> {
                hideKeyBoard()
                hideSecureKeyboard()
                // When isAppInitUseCase is true, bindSim runs first and the PIN is sent only on
                // SimCheckResult.SUCCESS; any other result ends the click here with no further
                // action in this method.
                if (pinViewModel.isAppInitUseCase()) {
                    bindSim(object : BindListener {
                        override fun onBind(bindStatus: SimCheckResult, message: String?) {
                            if (bindStatus == SimCheckResult.SUCCESS) {
                                pinViewModel.onSetPin(
                                    getPlainInput(pin_input_view),
                                    getPlainInput(pin_input_re_type_view),
                                    customerSegment
                                )
                            }
                        }
                    })
                } else {
                    // Without that condition the PIN and its retype are submitted directly, using
                    // the same arguments as the bound path.
                    pinViewModel.onSetPin(
                        getPlainInput(pin_input_view),
                        getPlainInput(pin_input_re_type_view),
                        customerSegment
                    )
                }
            }
            else -> super.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is assigned to it on the next lines.
        viewDataBinding = DataBindingUtil.setContentView(this, com.bradavio.nagad.dh.R.layout.activity_pin)
        pinViewModel = ViewModelProviders.of(this, viewModelFactory).get(SetPinViewModel::class.java)
        viewDataBinding.pinViewModel = pinViewModel

        // Replaces the injected instance with one built for this activity.
        dfsDialog = DialogManager(this)
        linkAppBar(getString(com.bradavio.nagad.dh.R.string.activity_title_self_registration))
        enableHomeAsBackAction()
        // Must follow the view model creation, because every extra read here is written into
        // pinViewModel.
        readIntentExtras()
        initView()
        subscribeToEvents()
    }

    private fun initView() {

        // The theme name is compared with AccountCode names to pick both the segment sent with the
        // PIN and the logo image.
        if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.BASIC.name) {

            customerSegment = AccountType.BASIC.type
            ivPinLogo.setImageResource(com.bradavio.nagad.dh.R.drawable.img_setpin)
        } else if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.ISLAMIC.name) {

            customerSegment = AccountType.ISLAMIC.type
            ivPinLogo
                .setImageResource(com.bradavio.nagad.dh.R.drawable.img_setpin_islamic)
        }

        progress_btn.text = this.getString(com.bradavio.nagad.dh.R.string.common_submit_text)
        progress_btn.setOnClickListener(this)

        // Each field is watched with its own InputType, so the first entry and the retype are
        // reported as different inputs.
        pin_input_view.watchInputText(this, InputType.PAYMENT_PIN)
        pin_input_re_type_view.watchInputText(this, InputType.PAYMENT_PIN_RETYPED)
        // The match watcher receives both fields and the indicator holder; pinInputWatcher later
        // reads its indicator visibility to set the button state.
        pinMatchIndicatorShower =
            PinMatchTextWatcher(
                this, pin_input_view, pin_input_re_type_view, retyped_pin_match_indicator_holder,
                this.getString(com.bradavio.nagad.dh.R.string.set_pin_error_mismatch_pin_and_retype_pin)
            )

        // Both fields get a four-character secure keyboard, each showing its digits in the
        // pin_display_view found inside its own holder; the last argument differs between the two
        // calls.
        registerKeyboard(
            pin_input_view, pin_input_holder_view.findViewById(R.id.pin_display_view),
            4, SecurityMode.SECURE, pin_input_view
        )
        registerKeyboard(
            pin_input_re_type_view, pin_input_retype_holder_view.findViewById(R.id.pin_display_view),
            4, SecurityMode.SECURE, set_pin_submit_action_view
        )
        // One shared watcher serves both fields, so an edit in either one re-evaluates the button.
        pin_input_view.addTextChangedListener(pinInputWatcher)
        pin_input_re_type_view.addTextChangedListener(pinInputWatcher)
        registerKeyboardInputListener(this)

        // The button starts disabled and is only enabled later by pinInputWatcher.
        progress_btn.isEnabled = false
    }



    /**
     * After every edit the button's enabled state is set to the match indicator's visibility. The
     * watcher is only attached in initView after pinMatchIndicatorShower has been assigned, so
     * that lateinit field is set before it is read.
     */
    private val pinInputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            progress_btn.isEnabled = pinMatchIndicatorShower.isIndicatorViewVisible
        }
    }

    private fun subscribeToEvents() {
        // Observing with the activity as lifecycle owner delivers events only while the activity
        // is active and drops the observer on destroy.
        pinViewModel.messageEventSender.observe(this, Observer {
            handleEvent(this,it)
        })
    }

    /**
     * Each extra is copied only when present, so a missing key leaves the view model's own value.
     * A key that is present but holds null makes the !! throw. An OTP_EVENT_TYPE string that is
     * not an OtpEventType constant name makes valueOf throw IllegalArgumentException.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra("MOBILE_NUMBER")) {
            pinViewModel.mobileNo = intent.getStringExtra("MOBILE_NUMBER")!!
        }
        if (intent.hasExtra("OTP")) {
            pinViewModel.otp = intent.getStringExtra("OTP")!!
        }
        if (intent.hasExtra("OTP_EVENT_TYPE")) {
            pinViewModel.otpEventType = OtpEventType.valueOf(intent.getStringExtra("OTP_EVENT_TYPE")!!)
        }
        if (intent.hasExtra("SELFIE_IMAGE_PATH")) {
            pinViewModel.imageUrl = intent.getStringExtra("SELFIE_IMAGE_PATH")!!
        }
        // The false default is never used here, because hasExtra has already confirmed the key
        // exists.
        if (intent.hasExtra("IS_PROFIT_ON")) {
            pinViewModel.profitOn = intent.getBooleanExtra("IS_PROFIT_ON", false)
        }
        if (intent.hasExtra("REGISTRATION_METHOD")) {
            pinViewModel.registrationMethod = intent.getStringExtra("REGISTRATION_METHOD")!!
        }
    }

    /**
     * Moves focus forward when the first field reaches four plain characters. Example: the fourth
     * digit is typed in pin_input_view while the retype field holds 0 characters, so focus moves
     * to the retype field; if the retype field already holds 4, focus stays.
     */
    override fun onInputChange(inputView: View, keyboardInput: KeyboardInput) {
        if (keyboardInput.plainInputLength == 4 && (inputView == pin_input_view)) {
            if (pin_input_re_type_view.length() < 4) {
                pin_input_re_type_view.requestFocus()
            }
        }
    }

    /**
     * A null event gives a null eventType and falls through to the empty else branch. Every button
     * change goes through setProgressState on the submit container, which receives a label and a
     * state type.
     */
    private fun handleEvent(activity:PinInputActivity, event: MessageEvent?) {
        val eventType = event?.eventType

        when (eventType) {
            MessageEventType.SHOW_PROGRESS_DIALOG -> (set_pin_submit_action_view as FrameLayout).setProgressState(
                getString(com.bradavio.nagad.dh.R.string.set_pin_in_progress),
                MessageEventType.SHOW_PROGRESS_DIALOG,activity
            )
            // The button returns to its normal submit state after the no-internet dialog is shown,
            // so the user can try again.
            MessageEventType.NO_INTERNET -> {
                showNoInternetDialog()
                (set_pin_submit_action_view as FrameLayout).setProgressState(
                    this.getString(com.bradavio.nagad.dh.R.string.common_submit_text),
                    MessageEventType.SHOW_NORMAL_BUTTON,activity
                )
            }
            MessageEventType.CHECK_USER_STATUS_FAILURE -> {
                showToastInActivity(com.bradavio.nagad.dh.R.string.otp_verification_resend_otp_failure_text)
            }
            MessageEventType.CHECK_USER_STATUS_SUCCESS_REGISTERED -> {
                showToastInActivity(com.bradavio.nagad.dh.R.string.otp_verification_resend_otp_success_text)
            }
            MessageEventType.LOGIN_FAILURE ->
                showErrorDialog(
                    getString(
                        com.bradavio.nagad.dh.R.string.activity_title_login
                    ), event?.arg1 ?: getString(com.bradavio.nagad.dh.R.string.login_failure_text)
                )

            // This only stores the card number and leaves the button in its progress state; the
            // button changes again on DOWNLOAD_CARD_SUCCESS or on one of the failure events.
            MessageEventType.SET_PIN_SUCCESS -> {
                virtualCardNumber = event!!.arg1
            }
            MessageEventType.SET_PIN_FAILURE -> {
                // The message is chosen in order: arg1 text, then arg3 treated as a string
                // resource id, then the default text. Example: arg1 null and arg3 holding a
                // resource id gives getString(arg3).
                val failureMessage =
                    event!!.arg1 ?: event.arg3?.run { getString(this) } ?: getString(com.bradavio.nagad.dh.R.string.set_pin_fail_text)

                (set_pin_submit_action_view as FrameLayout).setProgressState(
                    this.getString(com.bradavio.nagad.dh.R.string.common_submit_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,activity
                )
                showToastInActivity(failureMessage)
            }
            MessageEventType.INIT_WALLET_FAILURE -> {
                (set_pin_submit_action_view as FrameLayout).setProgressState(
                    this.getString(com.bradavio.nagad.dh.R.string.common_submit_text),
                    MessageEventType.SHOW_NORMAL_BUTTON,activity
                )
                val failureMessage =
                    event!!.arg1 ?: event.arg3?.run { getString(this) } ?: getString(
                        com.bradavio.nagad.dh.R.string.initialization_failure_text
                    )
                // Retry runs initializeWallet again, while Exit finishes the activity through
                // showRetryDialog.
                showRetryDialog(failureMessage, DialogInterface.OnClickListener { dialog, which ->
                    pinViewModel.initializeWallet()
                })

            }
            MessageEventType.DOWNLOAD_CARD_SUCCESS -> {
                // The subscription id is stored before the button switches to its success state.
                storeSubscriptionId()
                (set_pin_submit_action_view as FrameLayout).setProgressState(
                    this.getString(com.bradavio.nagad.dh.R.string.set_pin_success_btn_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,activity
                )
            }
            MessageEventType.DOWNLOAD_CARD_FAILURE -> {
                val failureMessage =
                    event!!.arg1 ?: event.arg3?.run { getString(this) } ?: getString(
                        com.bradavio.nagad.dh.R.string.card_download_failure
                    )
                (set_pin_submit_action_view as FrameLayout).setProgressState(
                    this.getString(com.bradavio.nagad.dh.R.string.common_submit_text),
                    MessageEventType.SHOW_NORMAL_BUTTON,activity
                )
                // Retry repeats only the card download, not the PIN submission.
                showRetryDialog(failureMessage, DialogInterface.OnClickListener { dialog, which ->
                    pinViewModel.downloadDfsCard()
                })
            }
            MessageEventType.RESET_PIN_SUCCESS -> {
                (set_pin_submit_action_view as FrameLayout).setProgressState(
                    this.getString(com.bradavio.nagad.dh.R.string.set_pin_success_btn_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,activity
                )
            }
            MessageEventType.RESET_PIN_FAILURE -> {
                (set_pin_submit_action_view as FrameLayout).setProgressState(
                    this.getString(com.bradavio.nagad.dh.R.string.common_submit_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,activity
                )
                showErrorDialog(
                    this.getString(com.bradavio.nagad.dh.R.string.common_error_text),
                    event?.arg1 ?: getString(com.bradavio.nagad.dh.R.string.set_pin_reset_pin_fail_text)
                )
            }
            MessageEventType.UPDATE_THEME -> {
                // The theme is only changed when Islamic accounts are enabled; a null arg1 falls
                // back to the BASIC theme name.
                if (pinViewModel.isIslamicAccountEnabled)
                    DfsDisplayUtils.updateCurrentTheme(
                        this, event!!.arg1
                            ?: AccountCode.BASIC.name
                    )
            }
            else -> {
            }
        }
    }

    /**
     * The positive button runs the caller's action and the negative button finishes the activity;
     * both labels are fixed strings rather than resources.
     */
    private fun showRetryDialog(message: String, listener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Retry", listener)
        val exitListener = DialogInterface.OnClickListener { dialog, which -> finish() }
        builder.setNegativeButton("Exit", exitListener)
        builder.show()
    }

    /**
     * Entry point of SuccessCallback. Only the three OTP event types below lead anywhere; any
     * other type does nothing.
     */
    override fun onSuccess() {
        when (pinViewModel.otpEventType) {
            OtpEventType.ACCOUNT_ACTIVATION -> {
                // The flavor name is compared case-insensitively, and a null flavorName makes the
                // !! throw. The customer flavor opens ActivationSuccessActivity with the card
                // number and the event code, while other flavors get the generic success screen
                // aimed at DASHBOARD.
                if (DfsApplication.instance.flavorName?.equals(Flavors.FLAVOR_CUSTOMER, true)!!)
                    startActivity(
                        Intent(this, ActivationSuccessActivity::class.java)
                            .putExtra(
                                "VIRTUAL_CARD_NUMBER",
                                virtualCardNumber
                            )
                            .putExtra(
                                "OTP_EVENT_TYPE",
                                pinViewModel.otpEventType.code
                            )
                    )
                else
                    showSuccessActivity(
                        com.bradavio.nagad.dh.R.string.configure_application_success_text,
                        com.bradavio.nagad.dh.R.string.success_heading_text,
                        "DASHBOARD"
                    )

                // finishAffinity closes this activity and the ones below it in the task, so back
                // cannot return to the registration steps.
                finishAffinity()
            }
            // Same routing as ACCOUNT_ACTIVATION, except the registration method is forwarded
            // instead of the event code.
            OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION -> {
                if (DfsApplication.instance.flavorName?.equals(Flavors.FLAVOR_CUSTOMER, true)!!)
                    startActivity(
                        Intent(this, ActivationSuccessActivity::class.java)
                            .putExtra(
                                "VIRTUAL_CARD_NUMBER",
                                virtualCardNumber
                            )
                            .putExtra(
                                "REGISTRATION_METHOD",
                                pinViewModel.registrationMethod
                            )
                    )
                else
                    showSuccessActivity(
                        com.bradavio.nagad.dh.R.string.configure_application_success_text,
                        com.bradavio.nagad.dh.R.string.success_heading_text,
                        "DASHBOARD"
                    )

                finishAffinity()
            }
            // This path does not finish the activity itself; redirectToLogin clears the task
            // instead.
            OtpEventType.FORGET_PIN -> {
                showToastInActivity(com.bradavio.nagad.dh.R.string.set_pin_success_text)
                redirectToLogin()
            }
            else -> {
            }
        }
    }

    /**
     * Customer and merchant flavors go to CheckUserStatusActivity when the stored application
     * state is VOID, and to CustomerLoginActivity otherwise; every other flavor goes to
     * LoginActivity.
     */
    private fun redirectToLogin() {
        val isCustomer = DfsApplication.instance.flavorName?.equals(Flavors.FLAVOR_CUSTOMER, true)!!
        val isMerchant = DfsApplication.instance.flavorName.equals(Flavors.MERCHANT, true)
        var homeIntent: Intent? = null
        if (isCustomer || isMerchant) {
            if (DfsSdk.getInstance().localDataRepository.applicationState == ApplicationState.VOID)
                homeIntent = Intent(this@PinInputActivity, CheckUserStatusActivity::class.java)
            else
                homeIntent = Intent(this@PinInputActivity, CustomerLoginActivity::class.java)
        } else {
            homeIntent = Intent(this@PinInputActivity, LoginActivity::class.java)
        }
        // CLEAR_TASK together with NEW_TASK removes the existing task, including this screen,
        // before the login screen starts.
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(homeIntent)
    }
}
