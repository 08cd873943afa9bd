/*
 * Collects a cash amount and acknowledges it against an agent taken from the launching intent. A
 * text watcher keeps the submit button enabled only for amounts the validator accepts, and a click
 * calls the view model's onSubmit. Each later step comes back as a MessageEvent, which
 * handleMessageEvent turns into a confirmation sheet, a toast, a dialog or a progress state on the
 * submit view. Confirming the sheet calls acknowledgeCash.
 */
package com.bradavio.dfs.ui.acknowledgement

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.databinding.CashAcknowledgementBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchExtendedAmountInputText
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_cash_acknowledgement.*

import javax.inject.Inject

class CashAcknowledgementActivity : DfsAppCompatActivity(), View.OnClickListener, SuccessCallback {
  /**
   * Injected before use and read only for flavorName when the confirmation message is built.
   */
  @Inject
  lateinit var dfsApp: DfsApplication

  lateinit var viewBinding: CashAcknowledgementBinding
  lateinit var cashAcknowledgementViewModel: CashAcknowledgementViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash_acknowledgement)
    cashAcknowledgementViewModel =
      ViewModelProviders.of(this, viewModelFactory)
        .get(CashAcknowledgementViewModel::class.java)
    viewBinding.cashAcknowledgementViewModel = cashAcknowledgementViewModel
    linkAppBar(getString(R.string.activity_title_acknowledge))
    enableHomeAsBackAction()
    // Agent details are copied only when AGENT_USER_ID is present; otherwise both stay null and
    // acknowledgeCash sends a null agent id.
    intent?.run {
      if (hasExtra("AGENT_USER_ID")) {
        cashAcknowledgementViewModel.agentMapUserId = getStringExtra("AGENT_USER_ID")
        cashAcknowledgementViewModel.agentMobileNumber = getStringExtra("AGENT_MOBILE_NO")
      }
    }
    setTextWatcher()
    subscribeToEvents()
    progress_btn.setOnClickListener(this)
    // Starts disabled until the text watcher sees an amount that passes isValidTxAmount.
    progress_btn.isEnabled = false
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.progress_btn -> {
        hideKeyBoard()
        cashAcknowledgementViewModel.onSubmit()
      }
    }
  }

  fun subscribeToEvents() {
    cashAcknowledgementViewModel.messageEventSender.observe(this, Observer { handleMessageEvent(it) })
  }

  private fun handleMessageEvent(messageEvent: MessageEvent?) {
    // A null event has a null type, so it falls through to the empty else branch, as unlisted
    // types do.
    when (messageEvent?.eventType) {
      MessageEventType.NO_INTERNET -> showNoInternetDialog()
      MessageEventType.SHOW_PROGRESS_DIALOG ->
        (acknowledgement_submit_view as FrameLayout).setProgressState(
          getString(R.string.acknowledgement_in_progress),
          MessageEventType.SHOW_PROGRESS_DIALOG,
          this
        )
      // Resets the button to the submit label in a failure state, then shows the message from
      // arg1, or the generic failure text when arg1 is null.
      MessageEventType.ACKNOWLEDGEMENT_FAILURE -> {
        (acknowledgement_submit_view as FrameLayout).setProgressState(
          getString(R.string.common_submit_text),
          MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
          this
        )
        showErrorDialog(getString(R.string.activity_title_acknowledge), messageEvent?.arg1 ?: getString(R.string.acknowledgement_failure_text))
      }
      // Passes this activity as the SuccessCallback whose onSuccess opens the success screen.
      MessageEventType.ACKNOWLEDGEMENT_SUCCESS ->
        (acknowledgement_submit_view as FrameLayout).setProgressState(
          getString(R.string.acknowledgement_done_text),
          MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
          this
        )
      MessageEventType.CONFIRM_ACKNOWLEDGEMENT -> showConfirmationDialog()
      // The view model sets its error resource id before emitting, so reading it here gets the id
      // for this event.
      MessageEventType.SIMPLE_ERROR_MESSAGE ->
        showToastInActivity(cashAcknowledgementViewModel.getErrorMsgResId())
      else -> {
      }
    }

  }

  /**
   * Finishing after the success screen is launched keeps back navigation from returning to this
   * completed form.
   */
  override fun onSuccess() {
    showSuccessActivity(
      R.string.acknowledgement_success_text,
      R.string.activity_title_acknowledge
    )
    finish()
  }

  private fun showConfirmationDialog() {
    val dialogManager = DialogManager(this)
    val amountToShow =
      FormatUtils.formatAsDisplayAmount(FormatUtils.clearAmountTextFormatting(cashAcknowledgementViewModel.amount.get()))

    val flavorName = dfsApp.flavorName
    var message =
      this.getString(R.string.acknowledgement_confirmation_text, amountToShow)

    // Only the "dso" flavor replaces the message, using a currency-formatted amount and the
    // agent's mobile number, which is null when no agent extra was sent.
    if (flavorName == "dso") {
      message = this.getString(
        R.string.dso_acknowledgement_confirmation_text,
        FormatUtils.formatAsDisplayAmountWithCurrency(
          this,
          FormatUtils.clearAmountTextFormatting(cashAcknowledgementViewModel.amount.get())
        ),
        cashAcknowledgementViewModel.agentMobileNumber
      )
    }

    val title = this.getString(R.string.activity_title_acknowledge)
    dialogManager.showBottomSheetConfirmationDialog(title, message, object : DfsDialogClickListener() {
      override fun onClick(which: Int) {
        // Any other value does nothing, so acknowledgeCash runs only after the positive button.
        when (which) {
          // positive button
          1 -> {
            cashAcknowledgementViewModel.acknowledgeCash()
          }
        }
      }
    })
  }

  /**
   * Registers the extended amount watcher first, then the validating watcher, on the same input.
   */
  private fun setTextWatcher() {
    amount_input_view.watchExtendedAmountInputText(this)
    amount_input_view.addTextChangedListener(textWatcher)
  }

  /**
   * Initialised during construction, before onCreate, but it touches views only inside callbacks,
   * after the layout has been set.
   */
  private val textWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      // Re-evaluated on every edit, so editing back to an invalid amount disables the button
      // again.
      progress_btn.isEnabled =
          InputValidator.isValidTxAmount(
            FormatUtils.clearAmountTextFormatting(
              amount_input_view.text.toString()
            )
          )
    }

    override fun beforeTextChanged(
      s: CharSequence?, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(
      s: CharSequence?, start: Int, before: Int, count: Int
    ) {
    }

  }


}
