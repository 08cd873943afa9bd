/*
 * Runs the OTP screen for GP account verification. The user types a four-digit code, or an SMS is
 * parsed automatically, and a resend countdown ticks on the main thread. Typed digits go through
 * OtpDigitWatcher, which updates the digit boxes and the submit button. SMS bodies arrive through
 * the application-wide incomingSmsBroadcaster, and submission goes to the view model. Results come
 * back as MessageEvents on messageEventSender and drive the button state, toasts, error dialogs
 * and the restart of the countdown. onCreate must set up the view model and timeout before the
 * countdown starts, and the timer callbacks are removed in onPause and posted again in onResume.
 */
package com.bradavio.dfs.ui.gp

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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity
import com.bradavio.dfs.databinding.ToolbarViewModelBinding
import com.bradavio.dfs.model.IncomingSms
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.service.OtpExtractor
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class GpOtpVerificationActivity : SimBindActivity(), SuccessCallback {

    private lateinit var binding: ToolbarViewModelBinding
    private lateinit var viewModel: GpOtpViewModel

    @Inject
    lateinit var smsContentExtractor: OtpExtractor

    @Inject
    lateinit var dfsApp: DfsApplication

    /**
     * Wall-clock start of the current countdown. Only restartResendCountdown resets it, so a pause
     * and resume keeps counting from the original start.
     */
    var startTime: Long = 0
        private set
    /**
     * Placeholder only: initView overwrites this from viewModel.getTimer() before any countdown starts.
     */
    private var timeoutMillis = 120000 // default = 2 minutes
    val timerHandler = Handler()
    /**
     * Ticks once a second. It renders the remaining time as mm:ss, for example timeoutMillis
     * 120000 and elapsed 30500 give 89500 ms left, 89 s, then "01:29". Once the elapsed time
     * passes the timeout it enables the resend text, greys out the timer and stops rescheduling
     * itself.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            val millis = System.currentTimeMillis() - startTime
            if (millis > timeoutMillis) {
                findViewById<TextView>(R.id.resend_otp_text).isEnabled = true
                findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled = false
                timerHandler.removeCallbacks(this)
            } else {
                if (!findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled) {
                    findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled = true
                }
                val timeLeftInMillis = timeoutMillis - millis
                // Integer division truncates, so the display shows 00:00 only during the last
                // partial second.
                val seconds = timeLeftInMillis.toInt() / 1000
                val minutes = seconds / 60

                val seconds1 = seconds % 60

                viewModel.timerText.set(String.format("%02d:%02d", minutes, seconds1))

                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Binds the hidden EditText to the four visible digit boxes. The watcher mirrors each typed
     * character into the box at the same index.
     */
    private fun initDigitViews() {
        val digitTextViews = arrayOf<TextView>(
            findViewById(R.id.digit_1_tv),
            findViewById(R.id.digit_2_tv),
            findViewById(R.id.digit_3_tv),
            findViewById(R.id.digit_4_tv)
        )
        findViewById<EditText>(R.id.four_digit_code_et).isCursorVisible = false
        findViewById<EditText>(R.id.four_digit_code_et).addTextChangedListener(OtpDigitWatcher(digitTextViews,this))
    }

    private fun observeIncomingSms() {
        dfsApp.incomingSmsBroadcaster.observe(this, Observer { onIncomingSms(it) })
        registerIncomingSmsReceiver()
    }

    /**
     * Does nothing if the SMS has no body or the extractor finds no GP OTP in it. Otherwise it
     * fills the code in the view model and submits right away, without a tap.
     */
    private fun onIncomingSms(incomingSms: IncomingSms?) {
        incomingSms?.body?.let {smsBody ->
            smsContentExtractor.extractGpVerificationOtp(smsBody)?.let { otp ->
                viewModel.onOtpSmsReceived(otp)
                bindSimAndVerify()
            }
        }
    }

    private fun onSubmitClick(view: View) {
        bindSimAndVerify()
    }

    /**
     * Resumes ticking without touching startTime, so time spent paused still counts against the
     * timeout.
     */
    private fun startResendCountdown() {
        findViewById<TextView>(R.id.resend_otp_text).isEnabled = false
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * Begins a fresh full-length countdown. It is used on first creation and after a successful
     * resend.
     */
    private fun restartResendCountdown() {
        findViewById<TextView>(R.id.resend_otp_text).isEnabled = false
        startTime = System.currentTimeMillis()
        timerHandler.postDelayed(timerRunnable, 0)
    }


    /**
     * Resets the box to the first animation frame after stopping it. The background must be an
     * AnimationDrawable, or the cast throws.
     */
    fun stopDigitAnimation(view: TextView) {
        val animationDrawable: AnimationDrawable = view.background as AnimationDrawable
        animationDrawable.stop()
        animationDrawable.selectDrawable(0)
    }

    private fun onMessageEvent(event: MessageEvent?) {
        if (event == null) return
        when (event.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            // Shows the view model's error string resource rather than anything carried in the
            // event.
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                showToastInActivity(viewModel.errorMsgRefId)
            }
            MessageEventType.SHOW_PROGRESS_DIALOG -> (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verify_in_progress), MessageEventType.SHOW_PROGRESS_DIALOG, this)

            // After a resend the old code is cleared, the SMS receiver is registered again and the
            // countdown restarts from the full timeout.
            MessageEventType.RESEND_OTP_SUCCESS -> {
                showToastInActivity(R.string.otp_verification_resend_otp_success_text)
                findViewById<EditText>(R.id.four_digit_code_et).text.clear()
                registerIncomingSmsReceiver()
                restartResendCountdown()
            }

            MessageEventType.RESEND_OTP_FAILURE -> {
                showToastInActivity(event.arg1!!)
            }

            MessageEventType.ROBI_VERIFICATION_SUCCESS -> {
                (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verified_success_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            }

            MessageEventType.OTP_VERIFY_FAILURE -> {
                (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verification_verify_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                // A non-zero errorMsgRefId takes precedence, then the event's text, then the
                // generic failure string.
                val message = if (viewModel.errorMsgRefId != 0) getString(viewModel.errorMsgRefId) else event.arg1 ?: getString(R.string.otp_verification_verify_failure_text)
                showErrorDialog(getString(R.string.activity_title_verify_otp), message)
            }

            else -> {
            }
        }
    }

    /**
     * Both keyboard helpers run before the view model is asked to submit the current code.
     */
    private fun bindSimAndVerify() {
        hideKeyboard()
        hideKeyBoard()
        viewModel.onSubmit()
    }

    private fun initView() {
        initDigitViews()
        // Submit stays disabled until OtpDigitWatcher sees a valid GP OTP.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false
        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { onSubmitClick(it) }

        // With manual entry off, the field cannot take focus, so only SMS extraction can fill the
        // code.
        if (!viewModel.isOtpManualEnabled) {
            findViewById<EditText>(R.id.four_digit_code_et).isClickable = false
            findViewById<EditText>(R.id.four_digit_code_et).isFocusable = false
            findViewById<EditText>(R.id.four_digit_code_et).isFocusableInTouchMode = false
            findViewById<EditText>(R.id.four_digit_code_et).isCursorVisible = false
        }

        setSupportActionBar(findViewById(R.id.tool_bar))
        // viewModel.getTimer() is in seconds; for example, 90 becomes 90000 ms.
        timeoutMillis = viewModel.getTimer().toInt() * 1000
    }

    /**
     * Stops every box's animation, then animates only the first empty box. When all four are
     * filled, no box animates.
     */
    internal fun highlightFirstEmptyDigit(digitTextViews: Array<TextView>) {
        // stop animation
        digitTextViews.forEach { stopDigitAnimation(it) }

        for (digitTextView in digitTextViews) {
            if (TextUtils.isEmpty(digitTextView.text.toString())) {
                val animationDrawable: AnimationDrawable = digitTextView.background as AnimationDrawable
                animationDrawable.start()
                break
            }
        }
    }

    /**
     * The number is stored in the view model and shown in international format only when the
     * launching intent carries it.
     */
    private fun readMobileNumberExtra() {
        intent?.apply {
            if (hasExtra("MOBILE_NUMBER")) {
                viewModel.mobileNo = getStringExtra("MOBILE_NUMBER")!!
                findViewById<TextView>(R.id.phone_number_text).text = FormatUtils.getInternationalFormattedMobileNumber(viewModel.mobileNo)
            }
        }
    }

    private fun navigateToActivationSuccess() {
        startActivity(Intent(this, ActivationSuccessActivity::class.java)
            .putExtra("OTP_EVENT_TYPE", OtpEventType.GP_ACCOUNT_VERIFICATION.name))
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Handles the SMS user-consent result. On OK with a message body, it pushes the text into the
     * shared broadcaster, which reaches onIncomingSms through the observer set up in
     * observeIncomingSms, and then releases the receiver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DfsAppCompatActivity.REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //That gives all message to us.
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    DfsApplication.instance.incomingSmsBroadcaster.value = IncomingSms(message, null)
                    cleanupSmsReceiver()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and view model must exist before the steps below. readMobileNumberExtra
        // writes to the view model, and initView reads the timeout that restartResendCountdown
        // then uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gp_otp_verification)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GpOtpViewModel::class.java)
        binding.viewModel = viewModel

        readMobileNumberExtra()
        initView()
        enableHomeAsBackAction()

        subscribeEvent()
        observeIncomingSms()

        restartResendCountdown()
    }

    /**
     * Removing the callbacks keeps the countdown from running while the screen is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        // stop the looping countdown handler
        timerHandler.removeCallbacks(timerRunnable)
    }

    override fun onResume() {
        super.onResume()

        // Restores the blinking highlight for the first empty box and resets the submit button to
        // its normal label.
        highlightFirstEmptyDigit(arrayOf<TextView>(
            findViewById(R.id.digit_1_tv),
            findViewById(R.id.digit_2_tv),
            findViewById(R.id.digit_3_tv),
            findViewById(R.id.digit_4_tv)
        ))

        startResendCountdown()
        (findViewById<View>(R.id.submit_action_otp_verify) as FrameLayout).setProgressState(getString(R.string.otp_verification_verify_text), MessageEventType.SHOW_NORMAL_BUTTON, this)
    }


    /**
     * The receiver registration here pairs with the cleanup in onStop.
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
     * Opens the activation success screen. finishAffinity then removes this activity and those
     * below it in the task, so back does not return to verification.
     */
    override fun onSuccess() {
        navigateToActivationSuccess()
        finishAffinity()
    }

    fun subscribeEvent() {
        viewModel.messageEventSender.observe(this, Observer {
            onMessageEvent(it)
        })
    }
}
