/*
 * Runs the OTP verification screen. Six digit boxes mirror a hidden EditText, a countdown enables
 * resending once it runs out, and an OTP pulled from an incoming SMS is filled in and submitted
 * automatically. onCreate binds the layout and view model, copies the intent extras into the view
 * model, and lays out the screen for the event type. It then subscribes to the view model's
 * MessageEvents and the app-wide SMS broadcaster, and starts the timer. A manual submit or an
 * extracted OTP goes through bindSimAndVerify to the view model's onSubmit. The events that come
 * back are turned into button states and dialogs by onMessageEvent, and onSuccess picks the next
 * screen by otpEventType.
 */
package com.bradavio.dfs.ui.otp

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity
import com.bradavio.dfs.databinding.OtpVerificationBinding3
import com.bradavio.dfs.model2.AccountType
import com.bradavio.dfs.model2.SimCheckResult
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.listener.BindListener
import com.bradavio.dfs.model.IncomingSms
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.OtpExtractor
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity
import com.bradavio.dfs.ui.pin.set.PinInputActivity
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

import javax.inject.Inject
import javax.inject.Named

/**
 * Implements SuccessCallback, and the activity passes itself as the last argument to every
 * setProgressState call.
 */
class OtpVerificationActivity: SimBindActivity(), SuccessCallback {
    /**
     * Both lateinit fields are assigned at the start of onCreate, before readIntentExtras,
     * initView or any observer touches them.
     */
    private lateinit var otpVerificationDataBinding: OtpVerificationBinding3
    private lateinit var otpVerificationViewModel: OtpViewModel

    @Inject lateinit var dfsApp: DfsApplication
    @Inject lateinit var smsContentExtractor: OtpExtractor
    @Inject @field:Named("customerCareDialNumber") lateinit var customerCareDialNumber: String
    /**
     * Countdown length in milliseconds. The 120000 default (two minutes) is replaced in initView
     * by getTimer() seconds times 1000, before onCreate first starts the timer.
     */
    private var timerDuration = 120000
    /**
     * Wall-clock start of the current countdown, written only by restartTimer. startTimerLoop
     * keeps it, so a paused and resumed screen continues the same countdown instead of starting
     * over.
     */
    var startTime: Long = 0
        private set
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * timer runnable touches views on that thread.
     */
    val timerHandler = Handler()
    /**
     * Ticks once a second and re-posts itself until the elapsed time passes timerDuration. For
     * example, with 120000 ms and 45500 ms elapsed, 74500 ms remain, giving 74 seconds and the
     * text 01:14.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            val elapsed = System.currentTimeMillis() - startTime
            // On expiry the resend link is enabled and the timer label greyed out, and no further
            // tick is posted.
            if (elapsed > timerDuration) {
                findViewById<TextView>(R.id.resend_otp_text).isEnabled = true
                findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled = false
                // removeCallbacks also drops any other pending copy of this runnable, so every
                // tick chain stops at expiry.
                timerHandler.removeCallbacks(this)
            } else {
                if (!findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled) {
                    findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled = true
                }
                // The Long difference is cut to Int before the division, so partial seconds are
                // dropped: 999 ms remaining shows 00:00.
                val remaining = (timerDuration - elapsed).toInt() / 1000
                val minutes = remaining / 60
                val seconds = remaining % 60
                otpVerificationViewModel.timerText.set(String.format("%02d:%02d", *arrayOf<Any>(minutes, seconds)))
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Hides the keyboard, then hands navigation to PinInputHandler 500 ms later. USER_STATUS is
     * added to the message only when it is non-null, so the handler can tell whether to forward
     * it.
     */
    private fun navigateToPinInputDelayed(userStatus: String?) {
        hideSoftInput()
        val handler = PinInputHandler()
        val message = handler.obtainMessage()
        // Message.getData creates an empty Bundle when the message has none, so putString below
        // always has a target.
        val bundle = message.data
        userStatus?.let { bundle.putString("USER_STATUS", userStatus) }
        message.data = bundle
        handler.sendMessageDelayed(message, 500)
    }

    /**
     * Direct, undelayed path to PIN input, used only for MNO_BASE_ACCOUNT_ACTIVATION. It carries
     * selfie, profit and registration-method extras that the delayed PinInputHandler path leaves
     * out.
     */
    private fun navigateToPinInput() {
        val intent = Intent(this, PinInputActivity::class.java)
        intent.putExtra("MOBILE_NUMBER", otpVerificationViewModel.mobileNo)
        intent.putExtra("OTP", otpVerificationViewModel.otp.get())
        // Sends otpEventType.code here, while navigateToActivationSuccess sends the enum name.
        intent.putExtra("OTP_EVENT_TYPE", otpVerificationViewModel.otpEventType.code)
        intent.putExtra("SELFIE_IMAGE_PATH", otpVerificationViewModel.selfieUrl)
        intent.putExtra("IS_PROFIT_ON", otpVerificationViewModel.isProfitOn)
        intent.putExtra("REGISTRATION_METHOD", otpVerificationViewModel.registrationMethod)

        startActivity(intent)
    }

    private fun hideSoftInput() {
        //hide keyboard
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View when nothing has focus, so there is always a view to take a
        // window token from.
        val view = currentFocus ?: View(this)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The observer is tied to this activity's lifecycle. The receiver registered next is what
     * feeds the broadcaster.
     */
    private fun subscribeIncomingSms() {
        dfsApp.incomingSmsBroadcaster.observe(this) { smsEvent: IncomingSms? -> onIncomingSms(smsEvent) }
        registerIncomingSmsReceiver()
    }

    /**
     * Picks an extractor by event type. FORGET_PIN, DKYC_RESUBMISSION and
     * PORICHOY_BASE_ACCOUNT_VERIFICATION give null, so their SMS are ignored and the code must be
     * typed. A non-null OTP is stored in the view model and submitted at once.
     */
    private fun onIncomingSms(incomingSms: IncomingSms?) {
        val body = incomingSms?.body
        if (body != null) {
            // The when is used as a value and has no else branch, so it must cover every
            // OtpEventType; a new constant fails to compile until a branch is added here.
            val otp: String? = when (otpVerificationViewModel.otpEventType) {
                OtpEventType.ACCOUNT_ACTIVATION, OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION ->
                    smsContentExtractor.extractRegistrationOtp(body)
                OtpEventType.FORGET_PIN -> null
                OtpEventType.DEVICE_CHANGE -> smsContentExtractor.extractDeviceChangeOtp(body)
                OtpEventType.DKYC_RESUBMISSION -> null
                OtpEventType.PORICHOY_BASE_ACCOUNT_VERIFICATION -> null
                OtpEventType.ROBI_ACCOUNT_VERIFICATION -> smsContentExtractor.extractRobiVerificationOtp(body)
                // GP and BLINK verification reuse the Robi extractor.
                OtpEventType.GP_ACCOUNT_VERIFICATION -> smsContentExtractor.extractRobiVerificationOtp(body)
                OtpEventType.BLINK_ACCOUNT_VERIFICATION -> smsContentExtractor.extractRobiVerificationOtp(body)
            }
            if (otp != null) {
                otpVerificationViewModel.onOtpSmsReceived(otp)
                bindSimAndVerify()
            }
        }
    }

    /**
     * Click target of progress_btn, which the DigitInputWatcher enables only for a valid OTP.
     */
    private fun onSubmitClicked(view: View) {
        bindSimAndVerify()
    }

    private fun onCallButtonClicked(view: View) {
        onCallImageClicked(view)
    }

    /**
     * Disables resend and posts the runnable without resetting startTime. If the countdown already
     * expired while paused, the first tick re-enables resend straight away.
     */
    private fun startTimerLoop() {
        findViewById<TextView>(R.id.resend_otp_text).isEnabled = false
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * Not cancelable, so the user must choose retry (the given listener) or exit, which finishes
     * this activity.
     */
    private fun showRetryDialog(message: String, retryListener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.common_retry_text, retryListener)
        builder.setNegativeButton(R.string.common_exit_text) { dialog: DialogInterface?, which: Int -> finish() }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Resets startTime to now, so the countdown runs its full timerDuration again; used at
     * creation and after a successful resend.
     */
    private fun restartTimer() {
        findViewById<TextView>(R.id.resend_otp_text).isEnabled = false
        startTime = System.currentTimeMillis()
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * Requires each digit box's background to be an AnimationDrawable, or the cast throws.
     * selectDrawable(0) returns the box to its first frame after stopping.
     */
    internal fun stopDigitAnimation(digitTv: TextView) {
        (digitTv.background as AnimationDrawable).stop()
        (digitTv.background as AnimationDrawable).selectDrawable(0)
    }

    /**
     * A null event makes the when subject null, which matches only the empty else branch, so
     * nothing happens.
     */
    private fun onMessageEvent(event: MessageEvent?) {
        when (event?.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(otpVerificationViewModel.errorMsgRefId)
            MessageEventType.SHOW_PROGRESS_DIALOG -> {
                (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verify_in_progress), MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }
            MessageEventType.DEVICE_CHANGE_SUCCESS -> {
                // The subscription id is stored before the button shows success.
                storeSubscriptionId()
                (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verified_success_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            }
            MessageEventType.DEVICE_CHANGE_FAILURE -> {
                (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verification_verify_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                // The message is chosen in this order: the view model's errorMsgRefId string when
                // it is non-zero, else the event's arg1 text, else the default device-change
                // failure string. For example, refId 0 and arg1 null give the default.
                val errorMessage: String =
                        if (otpVerificationViewModel.errorMsgRefId != 0) {
                            getString(otpVerificationViewModel.errorMsgRefId)
                        } else {
                            event?.arg1
                                    ?: getString(R.string.device_change_token_request_failure_text)
                        }
                showErrorDialog(getString(R.string.activity_title_verify_otp), errorMessage)
            }
            MessageEventType.RESEND_OTP_SUCCESS -> {
                showToastInActivity(R.string.otp_verification_resend_otp_success_text)
                //clear previous text input and start animation
                findViewById<EditText>(R.id.six_digit_code_et).text.clear()
                // onActivityResult cleans up the receiver after one message, so it is registered
                // again here to catch the resent OTP.
                registerIncomingSmsReceiver()
                // reset timer
                restartTimer()
            }
            // RESEND_OTP_FAILURE events must carry their text in arg1; a null arg1 throws here.
            MessageEventType.RESEND_OTP_FAILURE -> showToastInActivity(event?.arg1!!)
            MessageEventType.GO_TO_PIN_INPUT -> (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verified_success_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            MessageEventType.ROBI_VERIFICATION_SUCCESS -> (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verified_success_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            MessageEventType.OTP_VERIFY_FAILURE -> {
                (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verification_verify_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                // Same message order as the device-change failure above, but with the generic
                // verify-failure string as the last fallback.
                val errorMessage: String = if (otpVerificationViewModel.errorMsgRefId != 0) {
                    getString(otpVerificationViewModel.errorMsgRefId)
                } else {
                    event?.arg1
                            ?: getString(R.string.otp_verification_verify_failure_text)
                }
                showErrorDialog(getString(R.string.activity_title_verify_otp), errorMessage)
            }
            MessageEventType.DOWNLOAD_CARD_FAILURE -> {
                (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verification_verify_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                val errorMessage: String = if (otpVerificationViewModel.errorMsgRefId != 0) {
                    getString(otpVerificationViewModel.errorMsgRefId)
                } else {
                    event?.arg1
                            ?: getString(R.string.card_download_failure)
                }
                // Retry calls downloadDfsCard again; its outcome comes back as another
                // MessageEvent through this method.
                showRetryDialog(errorMessage, DialogInterface.OnClickListener { _, _ -> otpVerificationViewModel.downloadDfsCard() })
            }
            MessageEventType.DKYC_OTP_RESUBMITION_SUCCESS -> (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verified_success_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            // The theme changes only when Islamic accounts are enabled. A missing arg1 falls back
            // to the BASIC theme name.
            MessageEventType.UPDATE_THEME -> {
                if (otpVerificationViewModel.isIslamicAccountEnabled) {
                    DfsDisplayUtils.updateCurrentTheme(this, event?.arg1 ?: AccountCode.BASIC.name)
                }
            }
            else -> {}
        }
    }

    /**
     * Maps the current theme to the view model's customerSegment. A theme that is neither BASIC
     * nor ISLAMIC leaves the segment unchanged.
     */
    private fun initView() {
        if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.BASIC.name) {
            otpVerificationViewModel.customerSegment = AccountType.BASIC.type
        } else if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.ISLAMIC.name) {
            otpVerificationViewModel.customerSegment = AccountType.ISLAMIC.type
        }
        // The array order is the character order: DigitInputWatcher writes character i of the
        // hidden EditText into box i.
        val digitViews: Array<TextView> = arrayOf(
                findViewById(R.id.first_digit_tv),
                findViewById(R.id.second_digit_tv),
                findViewById(R.id.third_digit_tv),
                findViewById(R.id.fourth_digit_tv),
                findViewById(R.id.fifth_digit_tv),
                findViewById(R.id.sixth_digit_tv))
        val et = findViewById<EditText>(R.id.six_digit_code_et)
        // The caret is hidden because the visible input is the six digit boxes, not the EditText
        // itself.
        et.isCursorVisible = false
        et.addTextChangedListener(DigitInputWatcher(digitViews, this))
        val progressButton = findViewById<ClickControlButton>(R.id.progress_btn)
        // Submit stays disabled until the watcher sees text that passes isValidOtp.
        progressButton.isEnabled = false
        progressButton.setOnClickListener { v -> onSubmitClicked(v) }

        // Unless manual OTP entry is enabled or the event is FORGET_PIN or DKYC_RESUBMISSION, the
        // EditText cannot be focused, so only an SMS can fill it.
        if (!otpVerificationViewModel.isOtpManualEnabled) {
            if (otpVerificationViewModel.otpEventType != OtpEventType.FORGET_PIN) {
                if (otpVerificationViewModel.otpEventType != OtpEventType.DKYC_RESUBMISSION) {
                    findViewById<EditText>(R.id.six_digit_code_et).isClickable = false
                    findViewById<EditText>(R.id.six_digit_code_et).isFocusable = false
                    findViewById<EditText>(R.id.six_digit_code_et).isFocusableInTouchMode = false
                    findViewById<EditText>(R.id.six_digit_code_et).isCursorVisible = false
                }
            }
        }

        // The demo login number gets manual entry back. This must come after the lock above,
        // because it overrides it.
        val demoNumber = otpVerificationViewModel.mobileNo
        if (demoNumber == otpVerificationViewModel.getDemoLoginNumber()) {
            findViewById<EditText>(R.id.six_digit_code_et).isClickable = true
            findViewById<EditText>(R.id.six_digit_code_et).isFocusable = true
            findViewById<EditText>(R.id.six_digit_code_et).isFocusableInTouchMode = true
            findViewById<EditText>(R.id.six_digit_code_et).isCursorVisible = true
        }

        if (otpVerificationViewModel.otpEventType == OtpEventType.FORGET_PIN) {
            // initView runs after readIntentExtras, so for FORGET_PIN this hint replaces the dso
            // hint set there.
            findViewById<TextView>(R.id.otp_verification_message_tv).text = getString(R.string.reset_pin_otp_verification_hint_text)
        }

        // The PIN-reset footer appears only for FORGET_PIN in the customer flavor. The instruction
        // URL is formatted into the HTML string, and LinkMovementMethod makes its links tappable.
        if (otpVerificationViewModel.otpEventType == OtpEventType.FORGET_PIN && DfsApplication.AppHolder.getInstance().flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
            findViewById<View>(R.id.pin_reset_instruction_view).visibility = View.VISIBLE
            val html = getString(R.string.pin_reset_instruction_footer_text)

            val htmlAsSpanned = HtmlUtils.fromHtml(String.format(html, otpVerificationViewModel.getPinResetInstructionUrl()))

            findViewById<TextView>(R.id.pin_reset_footer_text).text = htmlAsSpanned
            findViewById<TextView>(R.id.pin_reset_footer_text).movementMethod = LinkMovementMethod.getInstance()
        } else {
            findViewById<View>(R.id.pin_reset_instruction_view).visibility = View.GONE

        }
        findViewById<AppCompatImageButton>(R.id.call_btn).setOnClickListener { v: View -> onCallButtonClicked(v) }

        // ROBI and GP show the operator frame with their own toolbar in place of the app bar, and
        // GP also swaps the background image. Every other type, including BLINK, uses the standard
        // app bar.
        if(otpVerificationViewModel.otpEventType ==  OtpEventType.ROBI_ACCOUNT_VERIFICATION) {
            findViewById<View>(R.id.otp_icon_iv).visibility = View.GONE
            findViewById<View>(R.id.appbar_view).visibility = View.GONE
            findViewById<View>(R.id.robi_activation_otp_fl).visibility = View.VISIBLE
            setSupportActionBar(findViewById<Toolbar>(R.id.tool_bar))
            // getTimer() is taken as seconds: 90 becomes 90000 ms. The value is set here, before
            // onCreate calls restartTimer.
            timerDuration = otpVerificationViewModel.getTimer().toInt() * 1000
        } else if (otpVerificationViewModel.otpEventType ==  OtpEventType.GP_ACCOUNT_VERIFICATION){
            findViewById<View>(R.id.otp_icon_iv).visibility = View.GONE
            findViewById<View>(R.id.appbar_view).visibility = View.GONE
            findViewById<View>(R.id.robi_activation_otp_fl).visibility = View.VISIBLE
            setSupportActionBar(findViewById<Toolbar>(R.id.tool_bar))
            timerDuration = otpVerificationViewModel.getTimer().toInt() * 1000
            findViewById<AppCompatImageView>(R.id.iv_operator_bg).setImageResource(R.drawable.img_otp_bg)
        }
        else {
            findViewById<View>(R.id.robi_activation_otp_fl).visibility = View.GONE
            linkAppBar(getString(R.string.activity_title_verify_otp))
            timerDuration = otpVerificationViewModel.getTimer().toInt() * 1000
        }
    }

    /**
     * Stops every box, then starts the animation only on the first empty box, marking the next
     * digit position. With "123" entered the fourth box animates; with all six filled, none do.
     */
    internal fun startDigitAnimation(views: Array<TextView>) {
        for (view in views) {
            stopDigitAnimation(view)
        }
        for (textView in views) {
            val content = textView.text.toString()
            if (TextUtils.isEmpty(content)) {
                (textView.background as AnimationDrawable).start()
                break
            }
        }
    }

    /**
     * Each extra is optional. String extras that are present are unwrapped with !!, so a key
     * present with a null value throws.
     */
    private fun readIntentExtras() {
        if (intent != null) {
            if (intent.hasExtra("MOBILE_NUMBER"))
                otpVerificationViewModel.mobileNo = intent.getStringExtra("MOBILE_NUMBER")!!

            if (intent.hasExtra("SESSION"))
                otpVerificationViewModel.session = intent.getStringExtra("SESSION")!!

            if (intent.hasExtra("MNO_NAME"))
                otpVerificationViewModel.mnoName = intent.getStringExtra("MNO_NAME")!!

            if (intent.hasExtra("REGISTRATION_METHOD"))
                otpVerificationViewModel.registrationMethod = intent.getStringExtra("REGISTRATION_METHOD")!!

            if (intent.hasExtra("USER_STATUS"))
                otpVerificationViewModel.userStatus = intent.getStringExtra("USER_STATUS")!!

            if (intent.hasExtra("SELF_REGISTRATION"))
                otpVerificationViewModel.isSelfRegistration = intent.getBooleanExtra("SELF_REGISTRATION", false)

            if (intent.hasExtra("IS_PROFIT_ON"))
                otpVerificationViewModel.isProfitOn = intent.getBooleanExtra("IS_PROFIT_ON", false)

            if (intent.hasExtra("SELFIE_IMAGE_PATH")) {
                otpVerificationViewModel.selfieUrl = intent.getStringExtra("SELFIE_IMAGE_PATH")!!
                Log.d("SELFIE", otpVerificationViewModel.selfieUrl)
            }

            if (intent.hasExtra("OTP_EVENT_TYPE")) {
                // valueOf expects the enum name and throws IllegalArgumentException for any other
                // string.
                otpVerificationViewModel.otpEventType = OtpEventType.valueOf(intent.getStringExtra("OTP_EVENT_TYPE")!!)
                val tv = findViewById<TextView>(R.id.phone_number_text)
                // Formats mobileNo, so MOBILE_NUMBER must already have been read, as it is above.
                tv.text = FormatUtils.getInternationalFormattedMobileNumber(otpVerificationViewModel.mobileNo)

                if (otpVerificationViewModel.otpEventType == OtpEventType.FORGET_PIN || otpVerificationViewModel.otpEventType == OtpEventType.DEVICE_CHANGE
                        || otpVerificationViewModel.otpEventType == OtpEventType.ACCOUNT_ACTIVATION) {
                    // In the dso flavor, for these three types the hint is swapped and the phone
                    // number line is blanked.
                    if (dfsApp.flavorName.equals("dso")) {
                        findViewById<TextView>(R.id.otp_verification_message_tv).text = getString(R.string.dso_reset_pin_otp_verification_hint_text)
                        findViewById<TextView>(R.id.phone_number_text).text = ""
                    }

                }
            }
        }
    }

    /**
     * Passes the enum name, unlike the PIN-input paths, which pass code.
     */
    private fun navigateToActivationSuccess() {
        val intent = Intent(this, ActivationSuccessActivity::class.java)
        intent.putExtra("OTP_EVENT_TYPE", otpVerificationViewModel.otpEventType.name)
        startActivity(intent)
    }

    private fun navigateToIdCardInput() {
        val idCardInputActivityIntent = Intent(this, IdCardInputActivity::class.java)
        idCardInputActivityIntent.putExtra("CHOOSE_KYC_TYPE", SubmissionType.RESUBMISSION.name)
        startActivity(idCardInputActivityIntent)
    }

    /**
     * For device change, onSubmit runs only when the SIM bind result is SUCCESS; any other result
     * ends silently and its description is unused. Other types submit directly.
     */
    fun bindSimAndVerify() {
        hideSoftInput()
        hideKeyBoard()
        if (otpVerificationViewModel.isDeviceChangeUseCase()) {
            bindSim(object : BindListener {
                override fun onBind(bindStatus: SimCheckResult, description: String?) {
                    if (bindStatus == SimCheckResult.SUCCESS) {
                        otpVerificationViewModel.onSubmit()
                    }
                }
            })
        } else {
            otpVerificationViewModel.onSubmit()
        }
    }

    fun onCallImageClicked(view: View) {
        showCustomerCareDialerDialog()
    }

    /**
     * Handles the SMS user-consent result. The message is pushed into the app's broadcaster, which
     * reaches onIncomingSms through the observer from subscribeIncomingSms, and the receiver is
     * then cleaned up until a resend registers it again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            DfsAppCompatActivity.REQ_USER_CONSENT -> if (resultCode == RESULT_OK && data != null) {
                //get sms as message from data
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    //and pass to broadcaster on communication
                    DfsApplication.AppHolder.getInstance().incomingSmsBroadcaster.value =
                        IncomingSms(message, null)
                    cleanupSmsReceiver()
                }
            }
        }
    }

    /**
     * The order matters: setContentView first so the views exist, then the view model, then the
     * extras (which set otpEventType), then initView (which reads it and sets timerDuration), and
     * only then the timer, skipped for FORGET_PIN.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpVerificationDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify)
        otpVerificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(OtpViewModel::class.java)
        otpVerificationDataBinding.setOtpVerificationViewModel(otpVerificationViewModel)
        // read all intent extras
        readIntentExtras()

        initView()

        enableHomeAsBackAction()
        subscribeEvent()
        subscribeIncomingSms()
        if (otpVerificationViewModel.otpEventType != OtpEventType.FORGET_PIN) {
            restartTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stops the ticks while the screen is hidden. startTime is kept, so onResume continues the
     * same countdown.
     */
    override fun onPause() {
        super.onPause()
        timerHandler.removeCallbacks(timerRunnable)
    }

    /**
     * Restarts the digit animation on the first empty box and resets the submit button to its
     * normal state, clearing any progress or success look left from before.
     */
    override fun onResume() {
        super.onResume()
        // initialize animation
        val digitViews: Array<TextView> = arrayOf(
                findViewById(R.id.first_digit_tv),
                findViewById(R.id.second_digit_tv),
                findViewById(R.id.third_digit_tv),
                findViewById(R.id.fourth_digit_tv),
                findViewById(R.id.fifth_digit_tv),
                findViewById(R.id.sixth_digit_tv))
        startDigitAnimation(digitViews)
        if (otpVerificationViewModel.otpEventType != OtpEventType.FORGET_PIN) {
            startTimerLoop()
        }
        (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verification_verify_text), MessageEventType.SHOW_NORMAL_BUTTON, this)
    }

    /**
     * The receiver is registered only between onStart and onStop, the time the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        registerIncomingSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        cleanupSmsReceiver()
    }

    /**
     * Routes by event type. Device change and the three operator verifications open activation
     * success and finishAffinity clears the task. FORGET_PIN and ACCOUNT_ACTIVATION go to PIN
     * input after a delay, and PORICHOY does nothing.
     */
    override fun onSuccess() {
        when(otpVerificationViewModel.otpEventType) {
            OtpEventType.FORGET_PIN -> {
                navigateToPinInputDelayed(null)
            }

            OtpEventType.DEVICE_CHANGE -> {
                navigateToActivationSuccess()
                finishAffinity()
            }

            OtpEventType.ACCOUNT_ACTIVATION -> {
                navigateToPinInputDelayed(otpVerificationViewModel.userStatus)
            }

            OtpEventType.DKYC_RESUBMISSION -> {

                // The verified OTP is stored in dKycService before moving on to ID card input.
                otpVerificationViewModel.dKycService.setResubmissionOtp(otpVerificationViewModel.otp.get())
                navigateToIdCardInput()
            }

            OtpEventType.PORICHOY_BASE_ACCOUNT_VERIFICATION -> {
            }

            OtpEventType.ROBI_ACCOUNT_VERIFICATION -> {
                navigateToActivationSuccess()
                finishAffinity()
            }

            OtpEventType.GP_ACCOUNT_VERIFICATION -> {
                navigateToActivationSuccess()
                finishAffinity()
            }

            OtpEventType.BLINK_ACCOUNT_VERIFICATION -> {
                navigateToActivationSuccess()
                finishAffinity()
            }

            OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION -> {
                navigateToPinInput()
            }
        }
    }

    /**
     * Builds and starts the PinInputActivity intent when the delayed message arrives. It forwards
     * USER_STATUS only when the message carried one, and reads the other extras from the view
     * model at that moment.
     */
    inner class PinInputHandler : Handler() {
        override fun handleMessage(msg: Message) {
            val bundle = msg.data
            val intent = Intent(this@OtpVerificationActivity, PinInputActivity::class.java)
            if (bundle?.getString("USER_STATUS") != null) {
                intent.putExtra("USER_STATUS", bundle?.getString("USER_STATUS"))
            }

            intent.putExtra("MOBILE_NUMBER", otpVerificationViewModel.mobileNo)
            intent.putExtra("OTP", otpVerificationViewModel.otp.get())
            intent.putExtra("OTP_EVENT_TYPE", otpVerificationViewModel.otpEventType.code)
            intent.putExtra("SELF_REGISTRATION", otpVerificationViewModel.isSelfRegistration)

            startActivity(intent)
        }
    }

    fun subscribeEvent(){
        otpVerificationViewModel.messageEventSender.observe(this){ messageEvent ->
            onMessageEvent(messageEvent)
        }
    }

    /**
     * Mirrors the hidden EditText into the six boxes on every text change, moves the animation to
     * the next empty box, and enables submit only when the unformatted text is a valid OTP.
     */
    internal class DigitInputWatcher(private val views: Array<TextView>, private val activity: OtpVerificationActivity) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            val stringBuilder = charSequence.toString()
            val textLength = stringBuilder.length
            if (textLength > 0) {
                var i = 0
                // Copies characters 0 to length minus one into their boxes, stopping each box's
                // animation. It relies on the text never being longer than the six views.
                while (true) {
                    val textView = views[i]
                    textView.text = "" + stringBuilder[i]
                    i++
                    (textView.background as AnimationDrawable).stop()
                    activity.stopDigitAnimation(textView)
                    if (i >= textLength) {
                        break
                    }
                }
            }
            // Blanks the boxes past the text. With length 2 it clears indices 2 to 5; with length
            // 6 the range is empty.
            for (i in stringBuilder.length..5) {
                val textView = views[i]
                textView.text = ""
            }
            activity.startDigitAnimation(views)
            val progressButton = activity.findViewById<ClickControlButton>(R.id.progress_btn)
            // Formatting is stripped before validation, so only the digits themselves decide
            // whether submit is enabled.
            progressButton.isEnabled = InputValidator.isValidOtp(FormatUtils.clearFormatting(stringBuilder))
        }

        override fun afterTextChanged(editable: Editable?) {}


    }

}
