/*
 * Runs the customer PIN login screen. It picks the theme before the layout is inflated, then wires
 * the PIN field, the secure keyboard and the side links. It also reacts to events that the view
 * model posts on messageEventSender. Submitting checks SIM presence first and only then passes the
 * plain PIN to the view model. The view model's events switch the submit button between progress,
 * success and failure states, clear the PIN on failure and route to OTP or status-check screens.
 * onSuccess leads home, which logs the login and closes this screen.
 */
package com.bradavio.dfs.customer.ui.login

import android.widget.EditText
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity
import com.bradavio.dfs.databinding.LoginHeaderBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.LanguageToggleListener
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.custom.LanguageToggleView
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.dfs.ui.otp.OtpVerificationActivity
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R

/**
 * Login screen where the customer enters the wallet PIN.
 */
class CustomerLoginActivity : SimBindActivity(), SuccessCallback {

  /**
   * Obtained from the inherited viewModelFactory in onCreate; it must be set before binding, click
   * handlers or event handling touch it.
   */
  lateinit var viewModel: LoginViewModel
  lateinit var viewBinding: LoginHeaderBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Comes before the theme choice because that choice reads isIslamicAccountEnabled.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

    // With Islamic accounts disabled, the stored theme is forced to basic and applied through
    // setTheme, which has effect only because the content view is not yet set.
    if (!viewModel.isIslamicAccountEnabled) {
      DfsDisplayUtils.updateCurrentTheme(this, AccountCode.BASIC.name)
      setTheme(R.style.AppThemeBasic)
    }

    // Inflate after the theme is settled: the view lookups below need this layout in place.
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_login)
    // Gives the layout's binding expressions access to the same view model instance the activity
    // uses.
    viewBinding.viewModel = viewModel

//    offers are not shown with the Islamic theme
    if (currentTheme == AccountCode.ISLAMIC.name)
      (findViewById<LinearLayout>(IdResources.offers_view)).visibility = View.GONE
    else
      (findViewById<LinearLayout>(IdResources.offers_view)).visibility = View.VISIBLE


    // Both steps rely on the inflated layout and the assigned viewModel.
    initView()
    subscribeToEvents()
  }

  override fun onResume() {
    super.onResume()
  }

  /**
   * Reached through SuccessCallback; it is the path into navigateToHome.
   */
  override fun onSuccess() {
    navigateToHome()
  }

  /**
   * Enables the login button only while the PIN, with formatting stripped, passes
   * isValidIllusionPin; it reads the text from the input view, not from the editable argument.
   */
  private val pinTextWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled =
        InputValidator.isValidIllusionPin(
          FormatUtils.clearFormatting(
            findViewById<TextInputEditText>(
              IdResources.pin_input_view
            ).text.toString()
          )
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  }

  /**
   * Observes with this activity as lifecycle owner, so events are delivered only while it is
   * active.
   */
  fun subscribeToEvents() {
    viewModel.messageEventSender.observe(this, Observer { handleMessageEvent(this, it) })
  }

  /**
   * A null event or an unhandled type falls through to the empty else branch.
   */
  private fun handleMessageEvent(customerLoginActivity: CustomerLoginActivity, messageEvent: MessageEvent?) {

    when (messageEvent?.eventType) {
      MessageEventType.NO_INTERNET -> showNoInternetDialog()
      MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(viewModel.errorMessageRef)
      MessageEventType.SHOW_PROGRESS_DIALOG -> {
        // Button state changes only when the submit view is a FrameLayout; otherwise the branch
        // does nothing.
        val button = findViewById<View>(IdResources.submit_btn)
        if (button is FrameLayout) {
          val textToShow = getString(R.string.login_btn_progress_text)
          button.setProgressState(textToShow, MessageEventType.SHOW_PROGRESS_DIALOG, this)
        }
      }
      // Resets the button to the normal login label in failure style and clears the PIN, like a
      // login failure but without a dialog.
      MessageEventType.HIDE_PROGRESS_VIEW -> {
        val button = findViewById<View>(IdResources.submit_btn)
        if (button is FrameLayout) {
          val textToShow = getString(R.string.login_btn_text)
          button.setProgressState(
            textToShow,
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
            this
          )
        }
        val inputView = findViewById<TextInputEditText>(IdResources.pin_input_view)
        clearInput(inputView)
      }

      // Only the button label and style change here; this branch starts no screen itself.
      MessageEventType.SHOW_HOME_ACTIVITY -> {
        val button = findViewById<View>(IdResources.submit_btn)
        if (button is FrameLayout) {
          val textToShow = getString(R.string.login_btn_success_text)
          button.setProgressState(
            textToShow,
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
            this
          )
        }
      }
      MessageEventType.LOGIN_FAILURE -> {
        val button = findViewById<View>(IdResources.submit_btn)
        if (button is FrameLayout) {
          val textToShow = getString(R.string.login_btn_text)
          button.setProgressState(
            textToShow,
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
            this
          )
        }
        val inputView = findViewById<TextInputEditText>(IdResources.pin_input_view)
        clearInput(inputView)
        // The dialog text comes from arg1, or an empty string when it is absent.
        showErrorDialog(getString(R.string.activity_title_login), messageEvent?.arg1 ?: "")
      }
      // When no attempts are left, the button is reset and a bottom sheet offers the forget-PIN
      // OTP flow.
      MessageEventType.END_OF_LOGIN_ATTEMPT -> {
        val button = findViewById<View>(IdResources.submit_btn)
        if (button is FrameLayout) {
          val textToShow = getString(R.string.login_btn_text)
          button.setProgressState(
            textToShow,
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
            this
          )
        }
        val mDialogManager = DialogManager(this)
        mDialogManager.showBottomSheetConfirmationDialog(
          getString(R.string.activity_title_login),
          getString(R.string.login_attempt_left_zero_message),
          object : DfsDialogClickListener() {
            override fun onClick(which: Int) {
              // A value of 1 starts the OTP screen; any other value does nothing here.
              if (which == 1) {
                val intent = Intent(this@CustomerLoginActivity, OtpVerificationActivity::class.java)
                  .putExtra("OTP_EVENT_TYPE", OtpEventType.FORGET_PIN.getCode())
                  .putExtra(
                    "MOBILE_NUMBER",
                    FormatUtils.clearFormatting(viewModel.formattedMobileNo)
                  )
                startActivity(intent)
              }
            }
          })
      }
      // Opens CheckUserStatusActivity and finishes, so back does not return to this screen.
      MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT -> {
        startActivity(
          Intent(this, CheckUserStatusActivity::class.java)
        )
        finish()
      }

      MessageEventType.UPDATE_THEME -> {
        // Theme updates are applied only when Islamic accounts are enabled; a missing arg1 falls
        // back to BASIC.
        if (viewModel.isIslamicAccountEnabled) {
          DfsDisplayUtils.updateCurrentTheme(this, messageEvent.arg1 ?: AccountCode.BASIC.name)
        }
      }
        else -> {
        }
    }

  }


  private fun initView() {
    // Kept for navigateToHome, which forwards notification data when this value is
    // "NOTIFICATION_LIST_ACTIVITY".
    destinationActivityFromDashBoard = intent.getStringExtra("ACTIVITY_NAME")
    showNotificationDialogIfNeeded()
    // Clicks are taken on progress_btn, while progress states are drawn on the submit_btn view.
    findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener { view -> onLoginClick(this, view) }
    findViewById<TextView>(IdResources.forgot_pin_tv).setOnClickListener { view -> onForgotPinClick(this, view) }
    // Starts disabled until pinTextWatcher sees a valid PIN.
    findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false
    findViewById<EditText>(IdResources.pin_input_view).watchInputText(this, InputType.WALLET_PASSWORD)
    // The secure keyboard accepts 4 characters, mirrors them into the PinDisplayView and then
    // moves focus to submit_btn.
    registerKeyboard(findViewById(IdResources.pin_input_view),
      findViewById<PinDisplayView>(IdResources.pin_display_view),
      applicableInputLength = 4,
      securityMode = SecurityMode.SECURE,
      nextFocusView = findViewById(IdResources.submit_btn))

    findViewById<TextInputEditText>(IdResources.pin_input_view).addTextChangedListener(pinTextWatcher)

    // After a session timeout, an indefinite snackbar stays until the user taps OK.
    if (intent.getBooleanExtra("UI_SESSION_EXPIRED", false)) {
      val snackBar = Snackbar.make(findViewById(R.id.session_time_out_msg_view), R.string.session_time_out_msg, Snackbar.LENGTH_INDEFINITE)
      val typedValue = TypedValue()
      // The colour is resolved from the current theme at runtime, so it follows whichever theme
      // onCreate applied.
      theme.resolveAttribute(com.yalantis.ucrop.R.attr.colorPrimary, typedValue, true)
      snackBar.view.setBackgroundColor(typedValue.data)
      snackBar.setAction(R.string.common_ok_text) { view -> dismissSnackbar(snackBar, view) }
      snackBar.setActionTextColor(ContextCompat.getColor(this, R.color.logout_snack_bar_action_text))
      snackBar.show()
    }

    // English is shown as selected only when the saved language is exactly "en".
    findViewById<LanguageToggleView>(IdResources.language_toggle_view).setSelectedLanguageToEnglish((viewModel.savedLanguage == "en"))
    findViewById<LanguageToggleView>(IdResources.language_toggle_view).clickListener = object : LanguageToggleListener {
      override fun onLanguageToggleButtonClick() {
        // After the language changes, the activity starts a new instance of itself and finishes so
        // the screen is rebuilt.
        viewModel.changeLanguage()
        val intent = Intent(this@CustomerLoginActivity, CustomerLoginActivity::class.java)
        startActivity(intent)
        finish()
      }
    }

    findViewById<LinearLayout>(IdResources.store_locator_view).setOnClickListener { view -> openStoreLocator(this, view) }
    findViewById<LinearLayout>(IdResources.offers_view).setOnClickListener { view -> openOffers(this, view) }
    findViewById<LinearLayout>(IdResources.help_view).setOnClickListener { view -> openHelp(this, view) }
  }


  /**
   * Both keyboards are hidden before the SIM check; the PIN is submitted only on
   * SimStatus.SUCCESS, and any other status does nothing here.
   */
  private fun onLoginClick(cusTomerLoginActivity: CustomerLoginActivity, view: View) {
    cusTomerLoginActivity.hideKeyBoard()
    cusTomerLoginActivity.hideSecureKeyboard()
    cusTomerLoginActivity.checkSimPresenceInLoginUi(object : CheckListener {
      override fun onCheck(simCheckStatus: SimStatus) {
        if (simCheckStatus == SimStatus.SUCCESS) {
          viewModel.onSubmit(cusTomerLoginActivity.getPlainInput(cusTomerLoginActivity.findViewById<TextInputEditText>(IdResources.pin_input_view)))
        }

      }
    })
  }

  private fun openHelp(cusTomerLoginActivity: CustomerLoginActivity, view: View) {
      cusTomerLoginActivity.startActivity(Intent(this@CustomerLoginActivity, CustomerContactUsActivity::class.java))
  }

  private fun openOffers(cusTomerLoginActivity: CustomerLoginActivity, view: View) {
    // If no installed app handles ACTION_VIEW for offersUrl, an error dialog is shown, because
    // startActivity would otherwise throw ActivityNotFoundException.
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.offersUrl))
    if (browserIntent.resolveActivity(cusTomerLoginActivity.packageManager) != null) {
      cusTomerLoginActivity.startActivity(browserIntent)
    }else{
      showErrorDialog(R.string.common_error_text,R.string.common_error_application_not_available)
    }
  }

  /**
   * Starts the same forget-PIN OTP flow that the no-attempts dialog offers.
   */
  private fun onForgotPinClick(cusTomerLoginActivity: CustomerLoginActivity, view: View) {
    cusTomerLoginActivity.startActivity(Intent(this@CustomerLoginActivity, OtpVerificationActivity::class.java)
      .putExtra("OTP_EVENT_TYPE", OtpEventType.FORGET_PIN.getCode())
      .putExtra(
        "MOBILE_NUMBER",
        FormatUtils.clearFormatting(cusTomerLoginActivity.viewModel.formattedMobileNo)
      ))
  }


  private fun openStoreLocator(cusTomerLoginActivity: CustomerLoginActivity, view: View) {
    cusTomerLoginActivity.startActivity(Intent(this@CustomerLoginActivity, StoreLocatorActivity::class.java))
  }

  private fun navigateToHome() {
    // Logs the login event with an empty parameter map before leaving.
    logEvent(HashMap(), AnalyticsEvent.EV_APP_LOGIN)
    val intent = Intent(this@CustomerLoginActivity, HomeActivity::class.java)
    // With a deep link pending, home is started in a cleared task so it becomes the root.
    if (viewModel.hasDeepLink()) {
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // The notification payload is forwarded only when the screen was opened for the notification
    // list.
    if (destinationActivityFromDashBoard == "NOTIFICATION_LIST_ACTIVITY") {
      intent.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
      intent.putExtra("PUSH_NF_CONTENT", getIntent().getSerializableExtra("PUSH_NF_CONTENT"))
    }
    startActivity(intent)
    // Finishing keeps back navigation from returning to the login screen.
    finish()
  }


  private fun dismissSnackbar(snackBar: Snackbar, view: View) {
    snackBar.dismiss()
  }

}
