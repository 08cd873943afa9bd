/*
 * Drives the sign-in entry screen: the user types a mobile number, the submit button asks the view
 * model to check it, and the activity reacts to the events the view model posts on
 * messageEventSender. Each event sets the submit button's progress state, shows a dialog or toast,
 * or records an actionType. The activity passes itself to setProgressState as the SuccessCallback,
 * and onSuccess later reads actionType to open device change or OTP verification. A single consent
 * dialog, built once, is shown from the register link or from a prompt event, and isLoginTried
 * decides whether the typed number is carried into self-registration.
 */
package com.bradavio.dfs.customer.ui.checkuserstatus

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinInputActivity
import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationActivity
import com.bradavio.dfs.databinding.CheckUserStatusBinding
import com.bradavio.dfs.input.LanguageToggleListener
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.custom.LanguageToggleView
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.konapayment.sdk.enums.UserStatus
import com.bradavio.nagad.dh.R

/**
 * Implements SuccessCallback so it can be handed to setProgressState, which ties post-success
 * navigation to the button's state change.
 */
class CheckUserStatusActivity : DfsAppCompatActivity(), SuccessCallback {

    /**
     * Stays null until a SHOW_PIN_SET_OTP_INPUT_ACTIVITY or SHOW_PIN_INPUT_VIEW event sets it;
     * while null, onSuccess does nothing. onSuccess does not clear it.
     */
    private var actionType: ActionType? = null
    lateinit var viewModel: CheckUserStatusViewModel

    private lateinit var binding: CheckUserStatusBinding
    /**
     * Built once in setupDialog and reused by both the register link and the SHOW_ROBI_BASE_PROMPT
     * event, so it must be initialised before either can fire.
     */
    lateinit var dialog: Dialog
    /**
     * True means the dialog was opened after a login attempt, so Agree forwards the typed number.
     * The register link sets it false and SHOW_ROBI_BASE_PROMPT sets it true before each show.
     */
    var isLoginTried : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, because initView looks views up with
        // findViewById on the layout set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_user_status)
        // Created before initView and subscribeToEvents, which both read viewModel and would
        // otherwise hit an uninitialised lateinit.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckUserStatusViewModel::class.java)
        binding.setViewModel(viewModel)
        initView()
        subscribeToEvents()
    }

    override fun onResume() {
        super.onResume()
        // Resets the button to the normal login label each time the screen returns, so a progress
        // or success state left by an earlier navigation does not persist.
        findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.SHOW_NORMAL_BUTTON, this)
    }

    /**
     * navigates according to the action type set by the last user status event
     */
    override fun onSuccess() {
        // Choices are driven by the last status event: SET_PIN opens OTP verification,
        // DEVICE_CHANGE opens PIN input for device change.
        when (actionType) {
            ActionType.DEVICE_CHANGE -> navigateToDeviceChange()
            ActionType.SET_PIN -> navigateToOtpVerification()
            else -> { }
        }
    }

    fun setActionType(actionType: ActionType?) {
        this.actionType = actionType
    }

    private fun initView() {

        setupDialog()

        // On the merchant flavor, the registration link and its prompt text are hidden, so the
        // consent dialog can then only be reached through SHOW_ROBI_BASE_PROMPT.
        val flavor: String = DfsApplication.instance.flavorName
        if(flavor.equals(Flavors.MERCHANT, ignoreCase = true))
        {
            findViewById<TextView>(R.id.register_btn).visibility = View.GONE
            findViewById<TextView>(R.id.not_registered_tv).visibility = View.GONE
        }

        // The same input view gets both the shared phone-number watcher and mobileNumberWatcher
        // below; the second one controls the button.
        findViewById<EditText>(R.id.mobile_no_input_view).watchPhoneNumberInputText(this)
        findViewById<TextInputEditText>(R.id.mobile_no_input_view).addTextChangedListener(mobileNumberWatcher)
        // Starts disabled so a submit cannot happen until mobileNumberWatcher sees a valid number.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false

        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { viewModel.onSubmit() }
        findViewById<TextView>(R.id.register_btn).setOnClickListener {
            isLoginTried = false
            dialog.show()
        }
        findViewById<LinearLayout>(R.id.store_locator_view).setOnClickListener { startActivity(Intent(this, StoreLocatorActivity::class.java)) }

        findViewById<LinearLayout>(R.id.offers_view).setOnClickListener {
            // The URL comes from the view model. resolveActivity checks that some app can open it,
            // so startActivity does not throw when none is installed; otherwise an error dialog is
            // shown.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.offersUrl))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                showErrorDialog(R.string.common_error_text, R.string.common_error_application_not_available)
            }

        }

        findViewById<LinearLayout>(R.id.help_view).setOnClickListener { startActivity(Intent(this, CustomerContactUsActivity::class.java)) }

        val currentLanguage: String = this.viewModel.savedLanguage

        // Any saved language other than exactly "en" leaves the toggle on the non-English side.
        findViewById<LanguageToggleView>(R.id.language_toggle_view).setSelectedLanguageToEnglish(currentLanguage == "en")

        findViewById<LanguageToggleView>(R.id.language_toggle_view).clickListener = object : LanguageToggleListener {
            override fun onLanguageToggleButtonClick() {
                // The new language is stored first; the activity is then restarted and finished so
                // its layout and strings load in that language.
                viewModel.changeLanguage()
                val intent = Intent(this@CheckUserStatusActivity, CheckUserStatusActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        // Called last so the keyboard stays hidden after the listeners are in place.
        hideKeyBoard()
    }

    private fun setupDialog() {
        //Initialize dialog
        dialog = Dialog(this)
        // Not cancelable by back press or outside touch; only the Agree and Disagree buttons
        // dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_layout_phone_number_warning)

        var window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own drawn shape show.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }

        val msg = dialog.findViewById<TextView>(R.id.rules)

        val privacyFullBody1 = dialog.findViewById<TextView>(R.id.privacy_full_body_1)
        val privacyFullBody2 = dialog.findViewById<TextView>(R.id.privacy_full_body_2)
        val privacyFullBody3 = dialog.findViewById<TextView>(R.id.privacy_full_body_3)
        val privacyFullBody4 = dialog.findViewById<TextView>(R.id.privacy_full_body_4)
        val privacyFullBody5 = dialog.findViewById<TextView>(R.id.privacy_full_body_5)
        val privacyFullBody6 = dialog.findViewById<TextView>(R.id.privacy_full_body_6)

        val title = dialog.findViewById<TextView>(R.id.title)

        val btnAgree = dialog.findViewById<Button>(R.id.agree_button)
        val btnDisagree = dialog.findViewById<Button>(R.id.disagree_button)

        val txtPrivacyPolicyUrl = dialog.findViewById<TextView>(R.id.txtPrivacyPolicyUrl)
        val checkBox = dialog.findViewById<CheckBox>(R.id.cbAgree)

        msg.setText(R.string.disclouser_body_2);
        title.setText(R.string.disclouser_title_2);
        txtPrivacyPolicyUrl.setText(R.string.bottom_agreement)
        btnDisagree.setText(R.string.number_waring_disagree_customer)
        btnAgree.setText(R.string.number_waring_agree_customer)

        privacyFullBody1.setText(R.string.privacy_full_body_customer_1);
        privacyFullBody2.setText(R.string.privacy_full_body_customer_2);
        privacyFullBody3.setText(R.string.privacy_full_body_customer_3);
        privacyFullBody4.setText(R.string.privacy_full_body_customer_4);
        privacyFullBody5.setText(R.string.privacy_full_body_customer_5);
        privacyFullBody6.setText(R.string.privacy_full_body_customer_6);

        // Tapping the policy link only reveals the six privacy paragraphs; nothing hides them
        // again while the dialog instance lives.
        txtPrivacyPolicyUrl.setOnClickListener( {
            privacyFullBody1.visibility = View.VISIBLE;
            privacyFullBody2.visibility = View.VISIBLE;
            privacyFullBody3.visibility = View.VISIBLE;
            privacyFullBody4.visibility = View.VISIBLE;
            privacyFullBody5.visibility = View.VISIBLE;
            privacyFullBody6.visibility = View.VISIBLE;
        } );

        btnAgree.setOnClickListener({
            // The dialog is dismissed before the activity starts, so it is closed when the user
            // comes back.
            dialog.dismiss()
            val intent = Intent(this, SelfRegistrationActivity::class.java)
            if(isLoginTried) {
                // Only after a login attempt is the typed number, stripped of formatting, passed
                // on; from the register link, self-registration starts without it.
                intent.putExtra("MOBILE_NUMBER", FormatUtils.clearFormatting(viewModel.mobileNo.get()))
            }
            startActivity(intent) })

        btnDisagree.setOnClickListener({ dialog.dismiss() })

        // Agree is enabled and colored only while the box is checked; its state before the first
        // toggle comes from the layout.
        checkBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                btnAgree.setTextColor(ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.warning_text_color_agree));
                btnAgree.isEnabled = true;
            } else {
                btnAgree.setTextColor(ContextCompat.getColor(this, com.bradavio.nagad.dh.R.color.button_disable));
                btnAgree.isEnabled = false;
            }
        })
    }

    private fun navigateToDeviceChange() {
        val deviceChangeIntent: Intent = Intent(this, DeviceChangePinInputActivity::class.java)
        // Sends the number without formatting characters, the same way the other navigation paths
        // do.
        deviceChangeIntent.putExtra("MOBILE_NUMBER", FormatUtils.clearFormatting(viewModel.mobileNo.get()))
        startActivity(deviceChangeIntent)
    }

    private fun navigateToOtpVerification() {
        val otpVerificationIntent = Intent(this, OtpVerificationActivity::class.java)
        // Tells OTP verification that the user is registered and that the OTP is for account
        // activation, along with the unformatted number.
        otpVerificationIntent.putExtra("USER_STATUS", UserStatus.REGISTERED.value)
        otpVerificationIntent.putExtra("MOBILE_NUMBER", FormatUtils.clearFormatting(viewModel.mobileNo.get()))
        otpVerificationIntent.putExtra("OTP_EVENT_TYPE", OtpEventType.ACCOUNT_ACTIVATION.getCode())
        startActivity(otpVerificationIntent)
    }

    /**
     * listens to mobile number input. updates login button status
     */
    private var mobileNumberWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Rechecks the whole current text on every edit. For example, if the number becomes
            // invalid after a deletion, the button is disabled again.
            val mobileNo: String =
                FormatUtils.clearFormatting(findViewById<TextInputEditText>(R.id.mobile_no_input_view).text.toString())
            if (InputValidator.isValidMobileNumber(mobileNo)) {
                findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = true
            } else {
                findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false
            }
        }

        // Unused TextWatcher callbacks; only afterTextChanged matters.
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) { }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) { }
    }

    /**
     * Observes with the activity as lifecycle owner, so events arrive only while the screen is
     * active. A null event falls through to the empty else branch.
     */
    fun subscribeToEvents() {
        this.viewModel.messageEventSender.observe(this, Observer { messageEvent ->
            when (messageEvent?.eventType) {
                MessageEventType.NO_INTERNET -> {
                    showNoInternetDialog()
                }
                MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                    // The text comes from viewModel.errorMessageRef, not from the event, so the
                    // view model must set it before posting.
                    showToastInActivity(viewModel.errorMessageRef)
                }
                MessageEventType.SHOW_PROGRESS_DIALOG -> {
                    // This branch alone checks that submit_btn is a FrameLayout before casting;
                    // the other branches assume it.
                    if (findViewById<View>(R.id.submit_btn) is FrameLayout) {
                        findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.common_wait_text), MessageEventType.SHOW_PROGRESS_DIALOG, this)
                    }
                }
                MessageEventType.SHOW_PIN_SET_OTP_INPUT_ACTIVITY -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
                    // Only records the choice. The actual navigation waits until the button's
                    // success state calls onSuccess.
                    actionType = ActionType.SET_PIN
                }
                MessageEventType.SHOW_PIN_INPUT_VIEW -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
                    actionType = ActionType.DEVICE_CHANGE
                }
                MessageEventType.CHECK_USER_STATUS_FAILURE -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                    // If the event has no arg1, the dialog shows an empty message.
                    showErrorDialog(getString(R.string.activity_title_login), messageEvent?.arg1 ?: "")
                }
                MessageEventType.ROBI_SET_PIN_OTP_FAILURE -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                    showErrorDialog(getString(R.string.activity_title_login), messageEvent?.arg1 ?: "")
                }
                MessageEventType.SHOW_ROBI_BASE_PROMPT -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                    // Marks the prompt as login-driven so Agree carries the typed number into
                    // self-registration.
                    isLoginTried = true
                    dialog.show()
                }
                MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                }
                MessageEventType.SHOW_SUSPENDED_STATE_DIALOG -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                    // Suspended and locked states show the same title and text, both offering a
                    // call-center option.
                    showErrorDialogWithCallCenterOption(R.string.account_suspended_title, R.string.account_suspended_text);
                }
                MessageEventType.SHOW_LOCKED_STATE_DIALOG -> {
                    findViewById<FrameLayout>(R.id.submit_btn).setProgressState(getString(R.string.login_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                    showErrorDialogWithCallCenterOption(R.string.account_suspended_title, R.string.account_suspended_text);
                }
                else -> { }
            }
        })
    }

    /**
     * Kinds of navigation onSuccess can perform after a successful status check.
     */
    enum class ActionType {
        SET_PIN,
        DEVICE_CHANGE
    }
}
