/*
 * Runs the sign-in screen in one of two forms, chosen by loginViewModel.isNewlyInstalled. The
 * first is a two-step layout: the mobile number is checked first, then the PIN slides in. The
 * second is a single layout that shows both fields together. onCreate binds the chosen layout and
 * caches its views. initView then wires the input watchers, keyboards and agreement dialog, and
 * subscribeToEvents sends each MessageEvent from the view model to handleMessageEvent, which
 * changes progress states, runs delayed tick animations, shows dialogs or starts
 * OtpVerificationActivity. A tap on the login control passes the agreement gate and a SIM check
 * before the PIN text reaches loginViewModel.onNextAction, and the agreed flag, the lateinit view
 * fields and the view model's userStateInServer are shared by all these paths.
 */
package com.bradavio.dfs.ui.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.LoginBinding2
import com.bradavio.dfs.databinding.LoginBinding3
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.konapayment.sdk.enums.UserStatus
import com.bradavio.nagad.dh.R
import com.wang.avi.AVLoadingIndicatorView

class LoginActivity : SimBindActivity(), SuccessCallback {
    /**
     * Set only in the two-step layout. It stays null in the single layout, so
     * controlTickTransition does nothing there.
     */
    private var checkUserStatusTickLayout: FrameLayout? = null
    /**
     * Fetched first in onCreate, because the choice of layout and every later step read its
     * isNewlyInstalled flag.
     */
    lateinit var loginViewModel: LoginViewModel
    /**
     * Agreement dialog built by setupAgreementDialog, which initView calls. It must exist before
     * initView or onClick calls show on it, or the lateinit access throws.
     */
    lateinit var dialog: Dialog
    /**
     * Gate used by onClick. While false, a tap on the login view shows the agreement dialog
     * instead of submitting. The dialog's agree button sets it true, and so does the
     * SHOW_PIN_INPUT_VIEW event.
     */
    private var agreed = false
    /**
     * This field and the three below are assigned in onCreate from whichever layout was bound.
     * Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var forgotPinActionView: TextView
    lateinit var mobileNoInputLayout: View
    lateinit var pinInputLayout: View
    lateinit var loginButtonView: View
    /**
     * Created with this activity when the object is constructed, and reused for the bottom sheet
     * shown when no login attempts remain.
     */
    val dfsDialog = DialogManager(this)

    /**
     * Registers the editable-number observer and the event observer. Both are tied to this
     * activity's lifecycle, so they stop delivering once it is destroyed.
     */
    fun subscribeToEvents() {
        observeMobileNumberEditable()
        loginViewModel.messageEventSender.observe(this) { messageEvent -> handleMessageEvent(messageEvent) }
    }

    /**
     * Turns each view-model event into a UI change. A null event, or a type not listed here,
     * reaches the empty else branch and changes nothing. The tick animation length comes from one
     * integer resource; the same value also schedules the step that follows the tick.
     */
    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        val checkActiveUserFlowAnimationDuration = resources.getInteger(
            R.integer.name_check_user_status_tick_anim_duration
        ).toLong()

        when (messageEvent?.eventType) {
            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(loginViewModel.errorMessageRef)
            MessageEventType.SHOW_PROGRESS_DIALOG -> {
                // The type check guards the cast. If login_action_view is not a FrameLayout in the
                // current layout, the progress state is left as it is.
                if (findViewById<View>(IdResources.login_action_view) is FrameLayout) {
                    val progressBtn: FrameLayout = findViewById(IdResources.login_action_view)
                    progressBtn.setProgressState(getString(R.string.sign_in_progress_btn_text),
                            MessageEventType.SHOW_PROGRESS_DIALOG, this)
                }
            }
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
                if (findViewById<View>(IdResources.login_action_view) is FrameLayout) {
                    val progressBtn: FrameLayout = findViewById(IdResources.login_action_view)
                    progressBtn.setProgressState(getString(R.string.login_btn_text_sign_in),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                }
            }
            MessageEventType.SHOW_SUSPENDED_STATE_DIALOG -> showErrorDialogWithCallCenterOption(
                R.string.account_suspended_title,
                R.string.account_suspended_text
            )
            MessageEventType.SHOW_LOCKED_STATE_DIALOG -> showErrorDialogWithCallCenterOption(
                R.string.account_suspended_title,
                R.string.account_suspended_text
            )
            // No attempts remain: the button goes back to its sign-in label, and a bottom sheet
            // offers the forgot-PIN flow.
            MessageEventType.END_OF_LOGIN_ATTEMPT -> {
                if (findViewById<View>(IdResources.login_action_view) is FrameLayout) {
                    val progressBtn: FrameLayout = findViewById(IdResources.login_action_view)
                    progressBtn.setProgressState(getString(R.string.login_btn_text_sign_in),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                }
                dfsDialog.showBottomSheetConfirmationDialog(
                    getString(R.string.activity_title_login),
                    getString(R.string.login_attempt_left_zero_message),
                    object : DfsDialogClickListener() {
                        override fun onClick(buttonId: Int) {
                            // Only button id 1 starts the forgot-PIN OTP screen. Any other id does
                            // nothing here.
                            if (buttonId == 1) {
                                // This builds a local intent, so later getIntent() reads in this
                                // activity, such as PUSH_NF_CONTENT in goToHome, still see the
                                // activity's own intent.
                                val intent = Intent(this@LoginActivity,
                                    OtpVerificationActivity::class.java)
                                    .putExtra("OTP_EVENT_TYPE",
                                        OtpEventType.FORGET_PIN.code)
                                    .putExtra("MOBILE_NUMBER",
                                        FormatUtils.clearFormatting(
                                            loginViewModel.mobileNo.get()))
                                startActivity(intent)
                            }
                        }
                    })
            }
            // PIN rejected: the button returns to its sign-in label and the PIN field is cleared
            // so the user types again. The server text in arg1 is shown, or an empty message when
            // arg1 is null.
            MessageEventType.LOGIN_FAILURE -> {
                if (findViewById<View>(IdResources.login_action_view) is FrameLayout) {
                    val progressBtn: FrameLayout = findViewById(IdResources.login_action_view)
                    progressBtn.setProgressState(getString(R.string.login_btn_text_sign_in),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                }
                val pinInputView: TextInputEditText = findViewById(IdResources.pin_input_view)
                clearInput(pinInputView)
                showErrorDialog(getString(R.string.activity_title_login), messageEvent.arg1 ?: "")
            }
            MessageEventType.DEVICE_CHANGE_GENERATE_TOKEN_FAILURE -> {
                // arg1 is used when present. Only a null arg1 falls back to the generic
                // token-failure text.
                val message = messageEvent.arg1 ?: getString(R.string.device_change_token_request_failure_text)
                showErrorDialog(getString(R.string.activity_title_login), message)
            }
            // Hides the loader and brings back the login view. The safe call skips the loader when
            // the current layout has no such view.
            MessageEventType.HIDE_PROGRESS_VIEW -> {
                findViewById<AVLoadingIndicatorView>(IdResources.next_loading_avi)?.visibility =
                    View.GONE
                loginButtonView.visibility = View.VISIBLE
            }
            MessageEventType.CHECK_USER_STATUS_FAILURE -> {
                // Same reset as HIDE_PROGRESS_VIEW, followed by the server message, or an empty
                // one when arg1 is null.
                findViewById<AVLoadingIndicatorView>(IdResources.next_loading_avi).visibility = View.GONE
                loginButtonView.visibility = View.VISIBLE
                showErrorDialog(getString(R.string.activity_title_login), messageEvent.arg1 ?: "")
            }
            // Only switches the button to its success look. This branch starts no activity;
            // goToHome runs from onSuccess.
            MessageEventType.SHOW_HOME_ACTIVITY -> {
                if (findViewById<View>(IdResources.login_action_view) is FrameLayout) {
                    val progressBtn: FrameLayout = findViewById(IdResources.login_action_view)
                    progressBtn.setProgressState(getString(R.string.sign_in_success_btn_text),
                            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
                }
            }
            MessageEventType.SHOW_DEVICE_CHANGE_OTP_INPUT_ACTIVITY -> startDeviceChangeOtp()
            // Staged timeline on the looper of the calling thread. The loader hides at 500 ms and
            // the tick fades in at 1000 ms. The OTP screen opens after the tick has run its full
            // duration: with a duration of 600 ms, it starts at 1600 ms.
            MessageEventType.SHOW_PIN_SET_OTP_INPUT_ACTIVITY -> {
                Handler().postDelayed({
                    findViewById<AVLoadingIndicatorView>(IdResources.next_loading_avi)?.visibility =
                        View.GONE
                }, 500)
                Handler().postDelayed(
                    { controlTickTransition(true) },
                    1000
                )
                Handler().postDelayed(
                    { startAccountActivationOtp() },
                    1000 + checkActiveUserFlowAnimationDuration
                )
            }
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                findViewById<AVLoadingIndicatorView>(IdResources.next_loading_avi).visibility = View.VISIBLE
                loginButtonView.visibility = View.GONE
            }
            // Same timeline as the OTP case, but at the end the tick is reset and the PIN step
            // slides in. agreed is set first, so the next tap on the login view submits without
            // showing the dialog.
            MessageEventType.SHOW_PIN_INPUT_VIEW -> {
                agreed = true
                Handler().postDelayed({
                    findViewById<AVLoadingIndicatorView>(IdResources.next_loading_avi)?.visibility =
                        View.GONE
                }, 500)
                Handler().postDelayed({ controlTickTransition(true) }, 1000)
                Handler().postDelayed({
                    controlTickTransition(false)
                    switchToPinInput()
                }, 1000 + checkActiveUserFlowAnimationDuration)
            }
            else -> {
            }
        }
    }

    /**
     * Opens OTP verification for account activation, with the user status REGISTERED and the
     * mobile number stripped of its formatting.
     */
    private fun startAccountActivationOtp() {
        val intent = Intent(this@LoginActivity,
            OtpVerificationActivity::class.java)
        intent.putExtra("USER_STATUS", UserStatus.REGISTERED.value)
        intent.putExtra("MOBILE_NUMBER",
            FormatUtils.clearFormatting(loginViewModel.mobileNo.get()))
        intent.putExtra("OTP_EVENT_TYPE", OtpEventType.ACCOUNT_ACTIVATION.code)
        startActivity(intent)
    }

    /**
     * true unlocks the mobile field and shows the activation hint. false locks the field, switches
     * the hint to the sign-in text and makes it INVISIBLE, so it keeps its space in the layout. A
     * null value changes nothing.
     */
    private fun observeMobileNumberEditable() {
        loginViewModel.mobileNumberEditable.observe(this) { isEditable ->
            if (isEditable == true) {
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isClickable = true
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isFocusableInTouchMode =
                    true
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isFocusable = true
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isCursorVisible = true
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isEnabled = true
                findViewById<TextView>(IdResources.activation_instruction_tv).setText(R.string.login_activate_instruction)
            } else if (isEditable == false) {
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isClickable = false
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isFocusableInTouchMode =
                    false
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isFocusable = false
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).isCursorVisible = false
                findViewById<TextView>(IdResources.activation_instruction_tv).setText(R.string.login_sign_in_instruction)
                findViewById<TextView>(IdResources.activation_instruction_tv).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Unlike the other OTP starts in this class, the device-change flow also passes
     * loginViewModel.session under SESSION.
     */
    private fun startDeviceChangeOtp() {
        startActivity(Intent(this@LoginActivity,
            OtpVerificationActivity::class.java)
            .putExtra("OTP_EVENT_TYPE", OtpEventType.DEVICE_CHANGE.code)
            .putExtra("MOBILE_NUMBER", FormatUtils.clearFormatting(loginViewModel.mobileNo.get()))
            .putExtra("SESSION", loginViewModel.session))
    }

    /**
     * true fades the tick background to its second layer over the resource duration; false snaps
     * it back to the first layer. The background must be a TransitionDrawable or the cast throws.
     * With no tick layout, nothing happens.
     */
    private fun controlTickTransition(enabled: Boolean) {
        checkUserStatusTickLayout?.let {
            (it.background as TransitionDrawable).apply {
                if (enabled) {
                    startTransition(
                        resources.getInteger(
                            R.integer.name_check_user_status_tick_anim_duration
                        )
                    )
                } else {
                    resetTransition()
                }
            }
        }
    }

    /**
     * Shared by the mobile and PIN fields. After each edit to either field, the button's enabled
     * state is recomputed from both fields' current text.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            //every time input text changes(every character) this function is called
            if (loginViewModel.isNewlyInstalled) {
                // Two-step layout: enabled when a visible step holds valid input, for example a
                // valid number while the mobile step shows, or a valid PIN while the PIN step
                // shows. During a slide both layouts can be visible, so either valid field enables
                // it.
                loginButtonView.isEnabled = (
                        mobileNoInputLayout.visibility == View.VISIBLE &&
                                InputValidator.isValidMobileNumber(
                                    FormatUtils.clearFormatting(
                                        findViewById<TextInputEditText>(
                                            IdResources.mobile_no_input_view
                                        ).text.toString()
                                    )
                                )
                        ) ||
                        (
                                pinInputLayout.visibility == View.VISIBLE &&
                                        InputValidator.isValidIllusionPin(
                                            FormatUtils.clearFormatting(
                                                findViewById<TextInputEditText>(IdResources.pin_input_view).text.toString()
                                            )
                                        )
                                )
            } else {
                // Single layout: the progress button needs both a valid number and a valid PIN.
                // One invalid field is enough to disable it.
                val loginBtn: ClickControlButton = findViewById(IdResources.progress_btn)
                loginBtn.isEnabled = (
                    InputValidator.isValidMobileNumber(
                        FormatUtils.clearFormatting(
                            findViewById<TextInputEditText>(
                                IdResources.mobile_no_input_view
                            ).text.toString()
                        )
                    ) &&
                        InputValidator.isValidIllusionPin(
                            FormatUtils.clearFormatting(
                                findViewById<TextInputEditText>(
                                    IdResources.pin_input_view
                                ).text.toString()
                            )
                        )
                    )
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Back step of the two-step layout. The PIN layout slides out to the right by its own width
     * while the mobile layout slides in from the left, both over 400 ms.
     */
    private fun switchToMobileInput() {
        controlTickTransition(false)

        // This can only enable the button. With an invalid number, the previous enabled state
        // stays until the watcher recomputes it.
        if (InputValidator.isValidMobileNumber(
                FormatUtils.clearFormatting(
                    findViewById<TextInputEditText>(
                        IdResources.mobile_no_input_view
                    ).text.toString()
                )
            )
        ) {
            loginButtonView.isEnabled = true
        }

        hideSecureKeyboard()
        // Hidden during the slide and shown again when the mobile slide ends, so it cannot be
        // tapped mid-animation.
        loginButtonView.visibility = View.GONE
        setMobileNoInputVisibility(View.VISIBLE)
        setForgotPinActionVisibility(View.INVISIBLE)

        // Widths are read at call time. If the layout has not been measured yet, the width is 0
        // and the views change place without moving.
        val translateRightAnim = TranslateAnimation(
            0f, pinInputLayout.width.toFloat(),
            0f, 0f
        )
        translateRightAnim.duration = 400

        val translateLeftAnim = TranslateAnimation(
            -pinInputLayout.width.toFloat(), 0f,
            0f, 0f
        )
        translateLeftAnim.duration = 400

        findViewById<TextView>(IdResources.activation_instruction_tv).text =
            getString(R.string.login_activate_instruction)
        pinInputLayout.startAnimation(translateRightAnim)
        // This listener sits on the incoming mobile animation. When it ends, the PIN layout is
        // hidden, the button is restored and the number field takes focus.
        translateLeftAnim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) = Unit

            override fun onAnimationRepeat(p0: Animation?) = Unit

            override fun onAnimationEnd(p0: Animation?) {

                setPinInputVisibility(View.GONE)
                loginButtonView.visibility = View.VISIBLE
                findViewById<TextInputEditText>(IdResources.mobile_no_input_view).requestFocus()
            }
        })
        mobileNoInputLayout.startAnimation(translateLeftAnim)
    }

    /**
     * Forward step of the two-step layout. It clears the PIN, then slides the mobile layout out to
     * the left while the PIN layout slides in from the right, 400 ms each.
     */
    private fun switchToPinInput() {
        findViewById<EditText>(IdResources.mobile_no_input_view)?.clearFocus()

        // The PIN text is cleared here and again through clearInput, so the field is empty before
        // it slides in.
        findViewById<AppCompatEditText>(IdResources.pin_input_view)?.text?.clear()
        val pinInputView: TextInputEditText = findViewById(IdResources.pin_input_view)
        clearInput(pinInputView)

        // Made visible before its animation starts so the slide can be seen. The mobile layout is
        // hidden only when its own slide ends.
        setPinInputVisibility(View.VISIBLE)

        val translateRightAnim = TranslateAnimation(
            mobileNoInputLayout.width.toFloat(), 0f,
            0f, 0f
        )
        translateRightAnim.duration = 400

        val translateLeftAnim = TranslateAnimation(
            0f, -mobileNoInputLayout.width.toFloat(),
            0f, 0f
        )
        translateLeftAnim.duration = 400

        findViewById<TextView>(IdResources.activation_instruction_tv)?.text =
            getString(R.string.login_activate_instruction_pin)
        mobileNoInputLayout.startAnimation(translateLeftAnim)
        translateLeftAnim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationRepeat(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                setMobileNoInputVisibility(View.GONE)
            }
        })

        translateRightAnim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationRepeat(p0: Animation?) {}

            // When the PIN slide ends, the button reappears and is enabled only if
            // isValidIllusionPin accepts the just-cleared field. The PIN field gets focus and the
            // forgot-PIN action is shown.
            override fun onAnimationEnd(p0: Animation?) {
                loginButtonView.visibility = View.VISIBLE
                loginButtonView.isEnabled = InputValidator.isValidIllusionPin(
                    FormatUtils.clearFormatting(
                        findViewById<TextInputEditText>(IdResources.pin_input_view).text.toString()
                    )
                )
                findViewById<TextInputEditText>(IdResources.pin_input_view).requestFocus()
                setForgotPinActionVisibility(View.VISIBLE)
            }
        })
        pinInputLayout.startAnimation(translateRightAnim)
    }

    /**
     * navigate to home
     */
    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Forwards the notification payload from this activity's own intent only when the caller
        // asked for the notification list.
        if ("NOTIFICATION_LIST_ACTIVITY" == destinationActivityFromDashBoard) {
            intent.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
            intent.putExtra("PUSH_NF_CONTENT",
                getIntent().getSerializableExtra("PUSH_NF_CONTENT"))
        }
        startActivity(intent)
        // Removes the login screen from the back stack, so back from home does not return to it.
        finish()
    }

    private fun setForgotPinActionVisibility(visibility: Int) {
        forgotPinActionView.visibility = visibility
    }

    private fun setMobileNoInputVisibility(visibility: Int) {
        mobileNoInputLayout.visibility = visibility
    }

    private fun setPinInputVisibility(visibility: Int) {
        pinInputLayout.visibility = visibility
    }

    /**
     * SuccessCallback hook. It is the only route to goToHome in this class.
     */
    override fun onSuccess() {
        goToHome()
    }

    /**
     * Builds the agreement dialog once per onCreate. It cannot be dismissed by back or by an
     * outside tap, so it closes only through its buttons.
     */
    private fun setupAgreementDialog() {
        dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_layout_phone_number_warning_v2)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rulesTv: TextView = dialog.findViewById(R.id.rules)
        val privacyFullBody1: TextView = dialog.findViewById(R.id.privacy_full_body_1)
        val privacyFullBody2: TextView = dialog.findViewById(R.id.privacy_full_body_2)
        val titleTv: TextView = dialog.findViewById(R.id.title)
        val agreeTv: Button = dialog.findViewById(R.id.agree_button)
        val notAgreeTv: Button = dialog.findViewById(R.id.disagree_button)
        val privacyTv: TextView = dialog.findViewById(R.id.txtPrivacyPolicyUrl)
        val agreementCheck: CheckBox = dialog.findViewById(R.id.cbAgree)

        rulesTv.setText(R.string.phone_number_collection_reason_dso_dh_agent)

        titleTv.setText(R.string.phone_number_warning_title_dso_dh_agent)
        privacyTv.setText(R.string.phone_number_warning_policy_dso_dh_agent)
        notAgreeTv.setText(R.string.number_waring_disagree_dso_dh_agent)
        agreeTv.setText(R.string.number_waring_agree_dso_dh_agent)

        privacyFullBody1.setText(R.string.privacy_full_body_dso_dh_agent_1)
        privacyFullBody2.setText(R.string.privacy_full_body_dso_dh_agent_2)
        // Tapping the policy text reveals both full privacy paragraphs. Nothing here hides them
        // again.
        privacyTv.setOnClickListener { showPrivacyBody(privacyFullBody1, privacyFullBody2, it) }
        agreeTv.setOnClickListener { onAgreeClicked(this, it) }
        notAgreeTv.setOnClickListener { onDisagreeClicked(it) }
        // The agree button follows the checkbox: checked means enabled with the agree color,
        // unchecked means disabled and greyed.
        agreementCheck.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            onAgreeCheckChanged(agreeTv, this, isChecked)
        }
    }

    /**
     * Dismisses the dialog, records agreement and submits at once, so the user does not have to
     * tap the login view again.
     */
    private fun onAgreeClicked(activity: LoginActivity, view: View) {
        activity.dialog.dismiss()
        activity.setAgree(true)
        activity.submitPinLogin()
    }

    private fun onDisagreeClicked(view: View) {

    }

    private fun onAgreeCheckChanged(agreeTv: Button, activity: LoginActivity, isChecked: Boolean) {
        if (isChecked) {
            agreeTv.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.warning_text_color_agree
                )
            )
            agreeTv.isEnabled = true
        } else {
            agreeTv.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.button_disable
                )
            )
            agreeTv.isEnabled = false
        }
    }

    /**
     * Only shows the two paragraphs; the tapped view is not used.
     */
    private fun showPrivacyBody(privacyFullBody1: TextView, privacyFullBody2: TextView, view: View) {
        privacyFullBody1.visibility = View.VISIBLE
        privacyFullBody2.visibility = View.VISIBLE
    }

    fun setAgree(b: Boolean) {
        agreed = b
    }

    /**
     * While the secure keyboard is showing, back is left to the superclass. In the two-step layout
     * on the PIN step, it clears the server user state and returns to the mobile step instead of
     * leaving. In every other case, the superclass handles it.
     */
    override fun onBackPressed() {
        if (isSecureKeyboardVisible) {
            super.onBackPressed()
        } else if (pinInputLayout.visibility == View.VISIBLE &&
            loginViewModel.isNewlyInstalled) {
            loginViewModel.userStateInServer = null
            switchToMobileInput()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the login view is handled here; all other views go to the superclass handler. Both
     * keyboards are hidden before either the submit or the agreement dialog.
     */
    override fun onClick(v: View) {
        if (v.id == loginButtonView.id) {
            hideKeyBoard()
            hideSecureKeyboard()

            if (agreed) submitPinLogin() else dialog.show()
        } else {
            super.onClick(v)
        }
    }

    /**
     * The PIN reaches the view model only after the SIM check reports SUCCESS. Any other status
     * ends the submit here, and this method shows no message.
     */
    private fun submitPinLogin() {
        checkSimPresenceInLoginUi(object : CheckListener {
            override fun onCheck(simCheckStatus: SimStatus) {
                if (simCheckStatus === SimStatus.SUCCESS) {
                    loginViewModel.onNextAction(getPlainInput(
                        findViewById<TextInputEditText>(IdResources.pin_input_view)))
                }
            }
        })
    }

    /**
     * The layout, the view fields and the click wiring all depend on isNewlyInstalled, so the view
     * model is fetched first. The view fields are set before initView because initView and the
     * text watcher read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(LoginViewModel::class.java)
        if (loginViewModel.isNewlyInstalled) {
            val binding: LoginBinding3 =
                DataBindingUtil.setContentView(this, R.layout.activity_login_init)
            binding.loginViewModel = loginViewModel
            checkUserStatusTickLayout = findViewById(R.id.check_user_status_tick_view)
            mobileNoInputLayout = findViewById(R.id.mobile_no_input_layout)
            pinInputLayout = findViewById(R.id.pin_input_layout_view)
            forgotPinActionView = findViewById(R.id.forgot_pin_action_view)
            loginButtonView = findViewById(R.id.login_action_view)
            // The button drawn inside takes the taps; they go to the login view's handler while it is enabled.
            findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener {
                if (loginButtonView.isEnabled) onClick(loginButtonView)
            }
        } else {
            val binding: LoginBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_login)
            binding.loginViewModel = loginViewModel
            // Starts disabled; the text watcher enables it once both fields hold valid input.
            findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false
            mobileNoInputLayout = findViewById(R.id.mobile_no_input_layout)
            pinInputLayout = findViewById(R.id.pin_input_layout_view)
            forgotPinActionView = findViewById(R.id.forgot_pin_action_view)
            loginButtonView = findViewById(R.id.login_action_view)
            // In the single layout, the progress button submits directly, with no agreement check.
            findViewById<ClickControlButton>(
                IdResources.progress_btn
            ).setOnClickListener { onProgressButtonClicked(this, it) }
        }

        // Read later by goToHome to decide whether to forward the notification payload.
        destinationActivityFromDashBoard =
            intent.getStringExtra("ACTIVITY_NAME")

        initView()
        observeMobileNumberEditable()
        subscribeToEvents()
    }

    /**
     * Hides both keyboards, then submits through the SIM check.
     */
    private fun onProgressButtonClicked(activity: LoginActivity, v: View) {
        activity.hideKeyBoard()
        activity.hideSecureKeyboard()
        activity.submitPinLogin()
    }

    /**
     * Starts the forgot-PIN OTP flow with the number held in the view model, stripped of its
     * formatting.
     */
    fun onForgetTextClicked(view: View) {
        val intent = Intent(this@LoginActivity,
            OtpVerificationActivity::class.java)
            .putExtra("OTP_EVENT_TYPE", OtpEventType.FORGET_PIN.code)
            .putExtra(
                "MOBILE_NUMBER",
                FormatUtils.clearFormatting(loginViewModel.mobileNo.get())
            )
        startActivity(intent)
    }

    /**
     * The dialog is built before the two-step branch shows it. The views cached in onCreate are
     * used throughout this method.
     */
    private fun initView() {
        setupAgreementDialog()
        ButterKnife.bind(this)
        showNotificationDialogIfNeeded()

        // The two-step layout opens on the mobile step: PIN and forgot-PIN are hidden, and the
        // login view stays disabled until the watcher sees a valid number. The agreement dialog is
        // shown at once.
        if (loginViewModel.isNewlyInstalled) {
            setPinInputVisibility(View.GONE)
            setForgotPinActionVisibility(View.INVISIBLE)
            loginButtonView.setOnClickListener(this)
            loginButtonView.isEnabled = false
            dialog.show()
        } else {
            setForgotPinActionVisibility(View.VISIBLE)
        }

        setTextInputLayoutAnimation(mobileNoInputLayout)

        val mobileNoInputView: TextInputEditText = findViewById(IdResources.mobile_no_input_view)
        mobileNoInputView.watchPhoneNumberInputText(this)
        val pinInputView: TextInputEditText = findViewById(IdResources.pin_input_view)
        pinInputView.watchInputText(this, InputType.WALLET_PASSWORD)
        val mobileNoView: TextInputEditText = findViewById(IdResources.mobile_no_input_view)
        // The mobile field is registered with the SYSTEM security mode. The PIN field is
        // registered with the SECURE mode, together with the PIN display view and the login view.
        mobileNoView.registerKeyboard(null, 11, SecurityMode.SYSTEM,
            findViewById<TextInputEditText>(IdResources.mobile_no_input_view))
        val passwordView: TextInputEditText = findViewById(IdResources.pin_input_view)
        passwordView.registerKeyboard(findViewById<PinDisplayView>(IdResources.pin_display_view), 4,
            SecurityMode.SECURE, loginButtonView)

        // The same watcher instance goes on both fields, so editing either one recomputes the
        // button state.
        findViewById<TextInputEditText>(IdResources.mobile_no_input_view).addTextChangedListener(
            textWatcher)
        findViewById<TextInputEditText>(IdResources.pin_input_view).addTextChangedListener(textWatcher)
        // Set when the screen opens after a UI session timeout. The bar is indefinite, so it stays
        // until the user taps OK.
        val sessionExpired = intent.getBooleanExtra("UI_SESSION_EXPIRED", false)
        if (sessionExpired) {
            val forceLogoutSnackBar = Snackbar.make(findViewById(R.id.session_time_out_msg_view),
                R.string.session_time_out_msg,
                Snackbar.LENGTH_INDEFINITE)
            val typedValue = TypedValue()
            // colorPrimary is resolved from the current theme. typedValue.data holds the color
            // when the attribute resolves to a color value.
            theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            forceLogoutSnackBar.view.setBackgroundColor(typedValue.data)
            forceLogoutSnackBar.setAction(R.string.common_ok_text) {
                dismissSnackbar(forceLogoutSnackBar,
                    it)
            }
            forceLogoutSnackBar.setActionTextColor(ContextCompat.getColor(this,
                R.color.logout_snack_bar_action_text))
            forceLogoutSnackBar.show()
        }
    }

    private fun dismissSnackbar(dialog: Snackbar, view: View) {
        dialog.dismiss()
    }

    /**
     * Resets the state that the event timelines may have left behind when the activity comes back
     * to the front. The loader is hidden in the two-step layout, the tick is reset and the login
     * view is shown.
     */
    override fun onResume() {
        super.onResume()
        if (loginViewModel.isNewlyInstalled) {
            findViewById<AVLoadingIndicatorView>(IdResources.next_loading_avi).visibility = View.GONE
        }
        controlTickTransition(false)
        loginButtonView.visibility = View.VISIBLE

        // reset the user state while only the mobile number input is showing
        if ((pinInputLayout.visibility == View.INVISIBLE || pinInputLayout.visibility == View.GONE)
            && mobileNoInputLayout.visibility == View.VISIBLE) {
            loginViewModel.userStateInServer = null
        }
    }
}
