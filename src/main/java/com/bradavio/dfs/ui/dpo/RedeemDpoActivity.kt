/*
 * Runs the DPO redeem screen, which collects an OTP, a DPO secret and a PIN, keeps the progress
 * button enabled only while all three pass validation, and asks for confirmation before handing
 * the plain PIN to RedeemDpoViewModel.redeemDpo. onCreate binds the layout, obtains the view
 * model, copies the receiver mobile from the intent, then runs initView and subscribeToEvents in
 * that order. The view model reports progress and outcomes through messageEventSender, which the
 * activity turns into button progress states, toasts and dialogs. onSuccess, from SuccessCallback,
 * opens the success screens and then calls finishAffinity.
 */
package com.bradavio.dfs.ui.dpo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.DpoRedeemBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchSecretDpoNumberInputText
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.BaseActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R

class RedeemDpoActivity : BaseActivity(), SuccessCallback {
  private lateinit var viewDataBinding: DpoRedeemBinding

  lateinit var redeemDpoViewModel: RedeemDpoViewModel

  /**
   * One watcher instance is attached to all three fields, so an edit in any field re-checks every
   * field, each stripped of formatting first; the button is enabled only when the OTP, secret and
   * PIN checks all pass.
   */
  private val inputValidationWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
      findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled =
          InputValidator.isValidOtp(
              FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.otp_input_view).text.toString())) &&
              InputValidator.isValidDpoSecret(
                  FormatUtils.clearFormatting(
                      findViewById<TextInputEditText>(IdResources.dpo_secret_input_view).text.toString())) &&
              InputValidator.isValidIllusionPin(
                  FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.pin_input_view).text.toString()))
    }
  }

  /**
   * Runs from onCreate after setContentView, since every findViewById here depends on the inflated
   * layout.
   */
  private fun initView() {
    findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener(this)

    val otp = findViewById<TextInputEditText>(IdResources.otp_input_view)
    otp.watchInputText(this, InputType.OTP)

    val dpo_secret = findViewById<TextInputEditText>(IdResources.dpo_secret_input_view)
    dpo_secret.watchSecretDpoNumberInputText(this)

    val pin = findViewById<TextInputEditText>(IdResources.pin_input_view)
    pin.watchInputText(this, InputType.PAYMENT_PIN)

    // setup key-pad
    registerKeyboard(dpo_secret, null, 16, SecurityMode.SYSTEM, dpo_secret)
    // The OTP and secret keyboards use SecurityMode.SYSTEM with no display view, while the PIN
    // keyboard below uses SecurityMode.SECURE, a PinDisplayView and the submit view as its last
    // argument.
    registerKeyboard(otp, null, 6, SecurityMode.SYSTEM, otp)
    registerKeyboard(pin,
        findViewById<RelativeLayout>(IdResources.pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view),
        4, SecurityMode.SECURE,
        findViewById<View>(IdResources.submit_btn_view))
    // for enabling/disabling button based on input validity of all three inputs
    otp.addTextChangedListener(inputValidationWatcher)
    dpo_secret.addTextChangedListener(inputValidationWatcher)
    pin.addTextChangedListener(inputValidationWatcher)
    // Disabled at start because the watcher fires only on text changes; without this line the
    // button would keep its layout state before any input.
    findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false
  }

  /**
   * Only which == 1 starts the redeem; any other dialog button value does nothing. The PIN is read
   * again at confirm time, so its current field content is what gets sent.
   */
  fun confirmRedeem() {
    val dialogManager = DialogManager(this)
    val message = getString(R.string.dpo_redeem_confirmation_message)
    val title = getString(R.string.activity_title_redeem_dpo)
    dialogManager.showBottomSheetConfirmationDialog(title, message, object : DfsDialogClickListener() {
      override fun onClick(which: Int) {
        if (which == 1) {
          redeemDpoViewModel!!.redeemDpo(getPlainInput(findViewById<TextInputEditText>(IdResources.pin_input_view)))
        }
      }
    })
  }

  /**
   * For the progress button, both the system and secure keyboards are hidden before the view model
   * validates the PIN; any other view is passed to BaseActivity.onClick.
   */
  override fun onClick(v: View) {
    if (v.id == R.id.progress_btn) {
      hideKeyBoard()
      hideSecureKeyboard()
      if (redeemDpoViewModel!!.isValidInput(getPlainInput(findViewById<TextInputEditText>(IdResources.pin_input_view)))) {
        confirmRedeem()
      }
    } else {
      super.onClick(v)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_dpo)
    // The view model comes from viewModelFactory and is bound to the layout before its otp and
    // dpoSecret are set on the binding.
    redeemDpoViewModel = ViewModelProviders.of(this, viewModelFactory).get(RedeemDpoViewModel::class.java)
    viewDataBinding.setRedeemDpoViewModel(redeemDpoViewModel)
    linkAppBar(getString(R.string.activity_title_redeem_dpo))
    viewDataBinding.otp = redeemDpoViewModel!!.otp
    viewDataBinding.dpoSecretNumber = redeemDpoViewModel!!.dpoSecret
    enableHomeAsBackAction()
    if (intent != null) {
      // The !! throws if the intent lacks DPO_RECEIVER_MOBILE, so a launching screen must supply
      // that extra.
      redeemDpoViewModel!!.receiverMobile = intent.getStringExtra("DPO_RECEIVER_MOBILE")!!
    }
    initView()
    subscribeToEvents()
  }

  override fun onSuccess() {
    showSuccessActivity(R.string.dpo_redeem_success_text, R.string.activity_title_redeem_dpo)
    // The receiver mobile is passed with formatting removed, along with the view model's
    // txSuccessResponse and the CASH_OUT service type.
    showTransactionSuccessActivity(R.string.dpo_redeem_success_text,
        FormatUtils.clearFormatting(redeemDpoViewModel!!.receiverMobile), redeemDpoViewModel!!.txSuccessResponse,
        ServiceType.CASH_OUT.value)
    finishAffinity()
  }

  fun subscribeToEvents() {
    // A null event falls through to the else branch and is ignored.
    redeemDpoViewModel!!.messageEventSender.observe(this, Observer<MessageEvent> { messageEvent ->
      when (messageEvent?.eventType) {
        MessageEventType.NO_INTERNET -> {
          showNoInternetDialog()

          return@Observer
        }

        MessageEventType.SHOW_PROGRESS_DIALOG -> {
          ((findViewById<View>(IdResources.submit_btn_view) as FrameLayout)).setProgressState(
              getString(R.string.dpo_redeem_progress_text), MessageEventType.SHOW_PROGRESS_DIALOG, this)

          return@Observer
        }

        MessageEventType.SIMPLE_ERROR_MESSAGE -> {
          // The toast text comes from the view model's errorMessageRef, not from the event.
          showToastInActivity(redeemDpoViewModel!!.errorMessageRef)

          return@Observer
        }

        MessageEventType.REDEEM_DPO_SUCCESS -> {
          ((findViewById<View>(IdResources.submit_btn_view) as FrameLayout)).setProgressState(
              getString(R.string.dpo_redeem_success_text),
              MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)

          return@Observer
        }

        // On failure the button returns to the submit label, the PIN field is cleared for
        // re-entry, and the dialog shows the event's arg1 or, when it is null, the default failure
        // text.
        MessageEventType.REDEEM_DPO_FAILURE -> {
          ((findViewById<View>(IdResources.submit_btn_view) as FrameLayout)).setProgressState(
              getString(R.string.common_submit_text),
              MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
          clearInput(findViewById<TextInputEditText>(IdResources.pin_input_view))
          showErrorDialog(getString(R.string.activity_title_redeem_dpo),
              messageEvent?.arg1 ?: getString(R.string.dpo_verify_fail_text))

          return@Observer
        }

        else -> return@Observer
      }
    })
  }
}
