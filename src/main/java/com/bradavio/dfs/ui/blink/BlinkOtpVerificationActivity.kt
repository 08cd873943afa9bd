/*
 * Runs a six-digit OTP verification screen that submits through BlinkOtpViewModel, either when
 * Verify is clicked or when an incoming SMS yields an OTP. Typed input goes into a hidden
 * EditText, and OtpDigitTextWatcher mirrors it into six display boxes. A Handler-driven countdown
 * is started in onCreate and resumed in onResume. It writes the view model's timer text each
 * second and enables the resend link once the timeout passes. View model message events drive the
 * submit button's progress state, toasts and error dialogs. SMS arrives through the
 * application-wide incomingSmsBroadcaster, which onActivityResult also feeds from the SMS consent
 * result.
 */
package com.bradavio.dfs.ui.blink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity
import com.bradavio.dfs.databinding.BlinkContentBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.model.IncomingSms
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.service.OtpExtractor
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

import javax.inject.Inject

class BlinkOtpVerificationActivity : SimBindActivity(), SuccessCallback {

    @Inject
    lateinit var dfsApp: DfsApplication
    @Inject
    lateinit var smsContentExtractor: OtpExtractor

    private lateinit var binding: BlinkContentBinding
    private lateinit var viewModel: BlinkOtpViewModel

    /**
     * Wall-clock start of the current countdown in ms; only startCountdown sets it, so a restart
     * from onResume continues toward the same deadline.
     */
    var startTime = 0L
        private set
    /**
     * Countdown length in ms; initView replaces this 120 s default with viewModel.getTimer()
     * seconds times 1000.
     */
    private var timeout = 120 * 1000
    val timerHandler = Handler()
    /**
     * Reposts itself every second until the elapsed time exceeds timeout, then enables resend; for
     * example timeout 120000 and elapsed 45500 give millis 74500, minutes 1, seconds 14, shown as
     * "01:14".
     */
    private val timerTask: Runnable = object : Runnable {
        override fun run() {
            val elapsedTime = System.currentTimeMillis() - startTime
            if (elapsedTime > timeout) {
                findViewById<TextView>(IdResources.resend_otp_text).isEnabled = true
                findViewById<TextView>(IdResources.otp_verify_timer_tv).isEnabled = false
                // Drops any other pending copy of this task so no further ticks run after expiry.
                timerHandler.removeCallbacks(this)
            } else {
                // Re-enables the timer text that an earlier expiry disabled, as happens when a
                // resend restarts the countdown.
                if (findViewById<TextView>(IdResources.otp_verify_timer_tv).isEnabled.not())
                    findViewById<TextView>(IdResources.otp_verify_timer_tv).isEnabled = true
                val millis = (timeout - elapsedTime).toInt()
                val seconds: Int = (millis / 1000) % 60
                val minutes: Int = millis / (1000 * 60)
                viewModel.timerText.set(String.format("%02d:%02d", minutes, seconds))
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * The binding and viewModel must exist before loadMobileNumber and initView use them, and
     * initView sets timeout before startCountdown reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blink_otp_verification)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BlinkOtpViewModel::class.java)
        binding.viewModel = viewModel
        loadMobileNumber()
        initView()
        enableHomeAsBackAction()
        subscribeEvent()
        observeIncomingSms()
        startCountdown()
    }

    /**
     * Stops the tick loop while hidden; onResume posts it again against the unchanged startTime.
     */
    override fun onPause() {
        super.onPause()
        timerHandler.removeCallbacks(timerTask)
    }

    override fun onResume() {
        super.onResume()
        val digits = arrayOf<TextView>(
                findViewById(IdResources.first_digit_tv),
                findViewById(IdResources.second_digit_tv),
                findViewById(IdResources.third_digit_tv),
                findViewById(IdResources.fourth_digit_tv),
                findViewById(IdResources.fifth_digit_tv),
                findViewById(IdResources.sixth_digit_tv)
        )
        // Restarts the cursor animation on the first empty box, since animations may have stopped
        // while paused.
        updateDigitAnimations(digits)
        startTimerLoop()
        // Resets the submit area to its normal verify label.
        findViewById<FrameLayout>(IdResources.submit_action_otp_verify).setProgressState(getString(R.string.otp_verification_verify_text),
                MessageEventType.SHOW_NORMAL_BUTTON,
                this)
    }

    /**
     * The SMS receiver is registered while the activity is started and cleaned up in onStop.
     */
    override fun onStart() {
        super.onStart()
        registerIncomingSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        cleanupSmsReceiver()
    }

    private fun observeIncomingSms() {
        // The observer is bound to this activity's lifecycle, so SMS values only reach
        // onIncomingSms while it is active.
        dfsApp.incomingSmsBroadcaster.observe(this, Observer { incomingSms: IncomingSms? -> onIncomingSms(incomingSms) })
        registerIncomingSmsReceiver()
    }

    /**
     * Submits only when the SMS has a body and the extractor finds an OTP in it; any other SMS is
     * ignored.
     */
    private fun onIncomingSms(incomingSms: IncomingSms?) {
        val otp = incomingSms?.body?.let { smsContentExtractor.extractBlinkVerificationOtp(it) }
        otp?.let {
            viewModel.onOtpSmsReceived(it)
            bindSimAndVerify()
        }
    }

    private fun initOtpInputs() {
        val digits = arrayOf<TextView>(
                findViewById(IdResources.first_digit_tv),
                findViewById(IdResources.second_digit_tv),
                findViewById(IdResources.third_digit_tv),
                findViewById(IdResources.fourth_digit_tv),
                findViewById(IdResources.fifth_digit_tv),
                findViewById(IdResources.sixth_digit_tv)
        )

        // The EditText holds the real input; the watcher copies its characters into the six
        // display boxes.
        findViewById<EditText>(IdResources.six_digit_code_et).isCursorVisible = false
        findViewById<EditText>(IdResources.six_digit_code_et)
                .addTextChangedListener(OtpDigitTextWatcher(digits, this))
    }

    private fun onVerifyClicked(view: View) {
        bindSimAndVerify()
    }

    /**
     * Unlike startCountdown, this keeps startTime, so the remaining time continues rather than
     * resetting.
     */
    private fun startTimerLoop() {
        findViewById<TextView>(IdResources.resend_otp_text).isEnabled = false
        timerHandler.postDelayed(timerTask, 0)
    }

    private fun startCountdown() {
        findViewById<TextView>(IdResources.resend_otp_text).isEnabled = false
        // Resetting startTime gives a full timeout from now, used on first load and after a
        // successful resend.
        startTime = System.currentTimeMillis()
        timerHandler.postDelayed(timerTask, 0)
    }

    /**
     * Stops every box, then animates only the first empty one; when all six boxes are filled, none
     * animates. Each background must be an AnimationDrawable or the cast throws.
     */
    internal fun updateDigitAnimations(digits: Array<TextView>){
        digits.forEach { stopDigitAnimation(it) }

        for (digit in digits) {
            if (TextUtils.isEmpty(digit.text.toString())) {
                val animation = digit.background as AnimationDrawable
                animation.start()
                break
            }
        }
    }

    internal fun stopDigitAnimation(digit: TextView) {
        val animation = digit.background as AnimationDrawable
        animation.stop()
        // Returns the stopped animation to its first frame so the box shows its resting look.
        animation.selectDrawable(0)
    }

    private fun onUiEvent(messageEvent: MessageEvent?) {
        // A null event or any type not listed here is ignored.
        when (messageEvent?.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(viewModel.errorMsgRefId)
            MessageEventType.SHOW_PROGRESS_DIALOG -> findViewById<FrameLayout>(IdResources.submit_action_otp_verify).setProgressState(getString(R.string.otp_verify_in_progress),
                MessageEventType.SHOW_PROGRESS_DIALOG,
                this)
            MessageEventType.RESEND_OTP_SUCCESS -> {
                showToastInActivity(R.string.otp_verification_resend_otp_success_text)
                // Clearing the input makes the watcher blank all six boxes before the new code
                // arrives.
                findViewById<EditText>(IdResources.six_digit_code_et).text.clear()
                registerIncomingSmsReceiver()
                startCountdown()
            }
            MessageEventType.RESEND_OTP_FAILURE -> {
                // Expects the event to carry its message in arg1.
                showToastInActivity(messageEvent.arg1!!)
            }
            MessageEventType.ROBI_VERIFICATION_SUCCESS -> findViewById<FrameLayout>(IdResources.submit_action_otp_verify).setProgressState(getString(R.string.otp_verified_success_btn_text),
                MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                this)
            MessageEventType.OTP_VERIFY_FAILURE -> {
                findViewById<FrameLayout>(IdResources.submit_action_otp_verify).setProgressState(getString(R.string.otp_verification_verify_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    this)
                // Message priority: the view model's errorMsgRefId when nonzero, else the event's
                // arg1, else the generic failure text.
                val errorMessage = if (viewModel.errorMsgRefId != 0) {
                    getString(viewModel.errorMsgRefId)
                } else {
                    if (messageEvent.arg1 != null) {
                        messageEvent.arg1!!
                    } else {
                        getString(R.string.otp_verification_verify_failure_text)
                    }
                }
                showErrorDialog(getString(R.string.activity_title_verify_otp), errorMessage)
            }
            else -> {
            }
        }
    }

    /**
     * Hides the soft keyboard before handing the entered OTP to the view model.
     */
    private fun bindSimAndVerify() {
        hideKeyboard()
        hideKeyBoard()
        viewModel.onSubmit()
    }


    private fun initView() {
        initOtpInputs()
        findViewById<ClickControlButton>(
                IdResources.progress_btn).isEnabled = false
        findViewById<ClickControlButton>(
                IdResources.progress_btn).setOnClickListener { view -> onVerifyClicked(view) }
        // When manual entry is off, the input cannot take focus, so only an SMS fills it.
        if (!viewModel.isOtpManualEnabled) {
            findViewById<EditText>(IdResources.six_digit_code_et).isClickable = false
            findViewById<EditText>(IdResources.six_digit_code_et).isFocusable = false
            findViewById<EditText>(IdResources.six_digit_code_et).isFocusableInTouchMode = false
            findViewById<EditText>(IdResources.six_digit_code_et).isCursorVisible = false
        }
        setSupportActionBar(findViewById<Toolbar>(IdResources.tool_bar))
        timeout = viewModel.getTimer().toInt() * 1000
    }

    private fun loadMobileNumber() {
        // Without the MOBILE_NUMBER extra, mobileNo keeps its existing value and the number label
        // is left unchanged.
        if (intent != null && intent.hasExtra("MOBILE_NUMBER")) {
            viewModel.mobileNo = intent.getStringExtra("MOBILE_NUMBER")!!
            findViewById<TextView>(IdResources.phone_number_text).text = FormatUtils.getInternationalFormattedMobileNumber(viewModel.mobileNo)
        }
    }

    private fun navigateToActivationSuccess() {
        startActivity(Intent(this, ActivationSuccessActivity::class.java)
                .putExtra("OTP_EVENT_TYPE", OtpEventType.BLINK_ACCOUNT_VERIFICATION.name)
        )
    }

    private fun hideKeyboard() {
        val imm = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        var view = currentFocus
        // With nothing focused, a new unattached View stands in so the call still has a window
        // token to pass.
        if (view == null) view = View(this)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun subscribeEvent() {
        viewModel.messageEventSender.observe(this, Observer { messageEvent: MessageEvent? -> onUiEvent(messageEvent) })
    }

    /**
     * Opens the success screen, then finishes this activity and those below it in the task.
     */
    override fun onSuccess() {
        navigateToActivationSuccess()
        finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the SMS consent result; a non-OK result, missing data or missing message is
        // ignored.
        if (requestCode == DfsAppCompatActivity.REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let {
                    val incomingSms = IncomingSms(it,null)
                    (DfsApplication.AppHolder.getInstance().incomingSmsBroadcaster).value = incomingSms
                    cleanupSmsReceiver()
                }
            }
        }
    }
}
