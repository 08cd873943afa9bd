/*
 * An agent pays a DPS deposit installment on this screen. Three inputs gate the submit button: a
 * mobile number, a DPS number and a 4-digit PIN. Submitting first runs a SIM binding check, then
 * passes the PIN and the mobile number to DpsDepositViewModel. The view model reports each stage
 * through messageEventSender, and handleViewEvent chains the stages: account lookup by DPS number,
 * fee commission, a confirmation sheet, and then the recharge. Two view-model flags,
 * isFeeCommissionInProgress and isDepositInProgress, decide which progress text and which
 * follow-up step apply. onSuccess builds the receipt screen from the DPS data and deposit response
 * stored on the view model.
 */
package com.bradavio.dfs.ui.dps.deposit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.FrameContainerBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType.*
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R

/**
 * The activity itself is passed as an argument to the input watchers and to setProgressState, and
 * it also serves as the submit button's click listener.
 */
class AgentDpsDepositActivity : SimBindActivity(), SuccessCallback, View.OnClickListener {
  /**
   * Assigned in onCreate before initView and observeViewEvents run, so no handler can reach it
   * uninitialised.
   */
  private lateinit var viewModel: DpsDepositViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_agent_dps_deposit) as FrameContainerBinding
    // The provider is scoped to this activity, so the same view model, with its flags and loaded
    // DPS data, survives configuration changes.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(DpsDepositViewModel::class.java)
    linkAppBar(getString(R.string.text_dps_self_deposit))
    enableHomeAsBackAction()
    initView()
    // Observation starts only after the views exist, because every event handler looks views up by
    // id.
    observeViewEvents()
  }

  private fun initView() {
    // The button starts disabled, and only formWatcher enables it again once all three inputs
    // validate.
    findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false
    findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener(this)

    findViewById<TextInputEditText>(IdResources.mobile_no_input_view).watchPhoneNumberInputText(this)
    findViewById<TextInputEditText>(IdResources.pin_input_view).watchInputText(this, InputType.PAYMENT_PIN)
    findViewById<TextInputEditText>(IdResources.dps_no_input_view).watchInputText(this, InputType.USER_NAME)

    // The mobile and DPS fields use the system keyboard with limits of 11 and 50. The PIN field
    // uses the secure keyboard, limited to 4 and drawn into the PinDisplayView.
    findViewById<TextInputEditText>(IdResources.mobile_no_input_view).registerKeyboard(null, 11, SecurityMode.SYSTEM, findViewById<TextInputLayout>(IdResources.mobile_no_input_layout_view))
    findViewById<TextInputEditText>(IdResources.dps_no_input_view).registerKeyboard(null, 50, SecurityMode.SYSTEM, findViewById<TextInputLayout>(IdResources.deposit_no_input_layout))
    findViewById<TextInputEditText>(IdResources.pin_input_view).registerKeyboard(findViewById<RelativeLayout>(IdResources.pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view), 4, SecurityMode.SECURE, findViewById<View>(IdResources.submit_action_view))

    // One watcher is shared by all three fields, so an edit to any of them re-checks the whole
    // form.
    findViewById<TextInputEditText>(IdResources.pin_input_view).addTextChangedListener(formWatcher)
    findViewById<TextInputEditText>(IdResources.mobile_no_input_view).addTextChangedListener(formWatcher)
    findViewById<TextInputEditText>(IdResources.dps_no_input_view).addTextChangedListener(formWatcher)

    // PIN clicks go to the superclass onClick rather than this class's override, which only reacts
    // to progress_btn.
    findViewById<TextInputEditText>(IdResources.pin_input_view).setOnClickListener {
      super@AgentDpsDepositActivity.onClick(it)
    }

  }

  private fun observeViewEvents() {
    // The observer is bound to this activity's lifecycle, so events arrive only while the screen
    // is active.
    viewModel.messageEventSender.observe(this, Observer {
      handleViewEvent(this, it)
    })
  }

  private val formWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

      // The button is enabled only if every check passes. For example, a 3-digit PIN keeps it
      // disabled even when both numbers are valid. The DPS number is stripped with the
      // amount-formatting cleaner, the other two with clearFormatting.
      findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = InputValidator.isValidIllusionPin(FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.pin_input_view).text.toString()))
              && InputValidator.isValidDpsNumber(FormatUtils.clearAmountTextFormatting(findViewById<TextInputEditText>(IdResources.dps_no_input_view).text.toString()))
              && InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.mobile_no_input_view).text.toString()))

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  }


  override fun onSuccess() {
    // The product name comes from dpsData, which the account lookup filled in earlier in the flow.
    val successMessage = String.format(getString(R.string.text_installment_success_desc), viewModel.dpsData.productName)
    // Only the reference number is copied into the response that the receipt screen receives.
    val trxResponse = TxResponse()
    trxResponse.trxReferenceNumber = viewModel.depositResponse.trxId
    val txStatusIntent = Intent(this, ChannelAppTxSuccessActivity::class.java)
            .putExtra("SUCCESS_MESSAGE", successMessage)
            .putExtra("RECIPIENT", FormatUtils.clearFormatting(viewModel.accountNumber.get()))
            .putExtra("FEATURE_NAME", ServiceType.DPS_INSTALLMENT_PAY.value)
            .putExtra("TX_SUCCESS_DETAILS", trxResponse)
            .putExtra("DPS_ACCOUNT", viewModel.dpsData)
    startActivity(txStatusIntent)
    // Finishing means that pressing back on the receipt does not return to the filled-in form.
    finish()
  }

  /**
   * The only caller passes this activity, so activity and the implicit receiver refer to the same
   * instance.
   */
  private fun handleViewEvent(activity: AgentDpsDepositActivity, viewEvent: MessageEvent) {
    when (viewEvent.eventType) {
      SIMPLE_ERROR_MESSAGE -> {
        activity.showToastInActivity(activity.viewModel.errorMsgRefId)
      }
      NO_INTERNET -> {
        activity.showNoInternetDialog()
      }
      CONFIRM_DPS_DEPOSIT -> {
        // The lookup receives the DPS field's text as typed, not the cleaned value used in
        // validation.
        activity.viewModel.getDpsAccountByDepositNumber(activity.findViewById<TextInputEditText>(IdResources.dps_no_input_view).text.toString())
      }
      DPS_ACCOUNT_INFO_RETRIEVE_SUCCESS -> {
        activity.viewModel.getFeeCommission()
      }
      GET_FEE_COMMISSION_BALANCE_SUCCESS -> {

        // The fee stage continues to the confirmation only while its flag is still set. A failure
        // handler clears the flag, so a late success after a failure changes nothing.
        if (viewModel.isFeeCommissionInProgress) {
          // The first call shows the success text; the second call then turns the view back into a
          // normal submit button.
          activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.fee_commission_success), HIDE_PROGRESS_DIALOG_WITH_SUCCESS)
          activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.common_submit_text), SHOW_NORMAL_BUTTON)

          activity.showDepositConfirmation()
        }
      }
      // Both failures end the same way. The button is reset, the PIN is cleared and unfocused so
      // it must be typed again, and the server text or a generic message is shown. Both flags are
      // cleared so the next submit starts fresh.
      DPS_ACCOUNT_INFO_RETRIEVE_FAILURE, GET_FEE_COMMISSION_BALANCE_FAILED -> {
        activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.common_submit_text), HIDE_PROGRESS_DIALOG_WITH_FAILURE, activity)
        activity.clearInput(findViewById<TextInputEditText>(IdResources.pin_input_view))
        activity.findViewById<TextInputEditText>(IdResources.pin_input_view).clearFocus()
        activity.showErrorDialog(getString(R.string.common_error_text), viewEvent.arg1
                ?: getString(R.string.text_something_error))
        viewModel.isDepositInProgress = false
        viewModel.isFeeCommissionInProgress = false
      }
      SHOW_PROGRESS_DIALOG -> {
        // The deposit flag is checked first. If neither flag is set, no progress text is shown.
        if (viewModel.isDepositInProgress) {
          activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.text_dps_payment_loading), SHOW_PROGRESS_DIALOG, activity)
        } else if (viewModel.isFeeCommissionInProgress) {
          activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.fee_commission_in_progress), SHOW_PROGRESS_DIALOG, activity)
        }
      }
      HIDE_PROGRESS_DIALOG_WITH_SUCCESS -> {
        activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.fee_commission_success), HIDE_PROGRESS_DIALOG_WITH_SUCCESS)
        activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.common_submit_text), SHOW_NORMAL_BUTTON)
        // Only the fee flag is cleared here; the deposit flag is managed by the recharge outcome
        // events.
        viewModel.isFeeCommissionInProgress = false
      }
      DPS_RECHARGE_SUCCESS -> {

        // Unlike the fee-success calls, this one passes the activity to setProgressState.
        activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.uddokta_dmo_progress_btn_success_text), HIDE_PROGRESS_DIALOG_WITH_SUCCESS, activity)
        viewModel.isDepositInProgress = false
      }
      DPS_RECHARGE_FAILURE -> {
        // After a failed recharge the PIN is cleared so it must be re-entered, and both flags are
        // reset just as for lookup failures.
        activity.findViewById<FrameLayout>(IdResources.submit_action_view).setProgressState(getString(R.string.common_submit_text), HIDE_PROGRESS_DIALOG_WITH_FAILURE, activity)
        activity.clearInput(findViewById<TextInputEditText>(IdResources.pin_input_view))
        activity.showErrorDialog(getString(R.string.common_error_text), viewEvent.arg1
                ?: "")
        viewModel.isDepositInProgress = false
        viewModel.isFeeCommissionInProgress = false
      }
      else -> {
      }
    }
  }

  private fun showDepositConfirmation() {

    // Example: a face amount of 500 and a fee of 10 give a displayed total of 510.0.
    val totalAmount = viewModel.dpsData.faceAmount.toDouble() + viewModel.feeCommissiondData.fee.toDouble()
    val confirmationMessage = getString(R.string.dps_deposit_confirmation_message, FormatUtils.getFormattedMobileNumber(viewModel.accountNumber.get()), viewModel.dpsData.dpsNumber, FormatUtils.formatAsDisplayAmountWithCurrency(this, viewModel.dpsData.faceAmount.toString()), FormatUtils.formatAsDisplayAmountWithCurrency(this, viewModel.feeCommissiondData.fee), FormatUtils.formatAsDisplayAmountWithCurrency(this, totalAmount.toString()))
    val dialogManager = DialogManager(this)
    val title = getString(R.string.text_dps_self_deposit)
    dialogManager.showBottomSheetConfirmationDialog(title, confirmationMessage, object : DfsDialogClickListener() {
      override fun onClick(whichButton: Int) {
        // Only button 1 starts the recharge; any other button does nothing here.
        if (whichButton == 1) {
          viewModel.rechargeDps()
        }
      }
    })
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.progress_btn -> {
        // Both the secure and the system keyboards are hidden before the SIM check begins.
        hideSecureKeyboard()
        hideKeyBoard()
        verifyBoundedSim(RequestKind.TX, object : CheckListener {
          override fun onCheck(simCheckStatus: SimStatus) {

            // Any status other than SUCCESS leaves the form unchanged and sends nothing.
            if (simCheckStatus == SimStatus.SUCCESS) {

              // The PIN is kept on the view model for the later recharge, with null stored as
              // empty. The mobile number is stored unformatted, and the confirmation and the
              // receipt read it back later.
              viewModel.txInputPin = findViewById<TextInputEditText>(IdResources.pin_input_view).getPlainInput() ?: ""
              viewModel.accountNumber.set(FormatUtils.clearFormatting(findViewById<TextInputEditText>(IdResources.mobile_no_input_view).text.toString()))
              viewModel.onSubmit( findViewById<TextInputEditText>(IdResources.pin_input_view).getPlainInput())
            }
          }
        })
      }
      else -> {
      }
    }
  }
}
