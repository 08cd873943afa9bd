/*
 * Collects a destination account, an amount and a PIN for a cash-in and drives CashInViewModel
 * through the steps. Text watchers re-run isInputValid after every edit to enable or disable the
 * submit button. A tap checks the bound SIM, then passes the plain PIN to onSubmit. The view model
 * answers only through messageEventSender events: CONFIRM_CASH_IN opens a confirmation sheet whose
 * positive choice calls cashIn, and the progress, success and failure events redraw the submit
 * area through setProgressState. The recipient picker fills the account fields through
 * onActivityResult.
 */
package com.bradavio.dfs.ui.cashin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.AmountDestinationBinding
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchAmountInputText
import com.bradavio.dfs.input.watchDestinationAccountNumberInputText
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_cash_in.*

class CashInActivity : SimBindActivity(), SuccessCallback {

    // Assigned in onCreate, which gives it the view model and that model's accountNumber and
    // txAmount ObservableFields.
    private lateinit var binding: AmountDestinationBinding

    /* =================================================================================================================
       Dependencies
   ================================================================================================================ */
    lateinit var cashInViewModel: CashInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, because the synthetic view properties used
        // there resolve against this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_in)
        // Scoped to this activity, so after a configuration change the same instance and its field
        // values come back.
        cashInViewModel = ViewModelProviders.of(this, viewModelFactory).get(CashInViewModel::class.java)

        binding.setCashInViewModel(cashInViewModel)
        linkAppBar(getString(R.string.activity_title_cash_in))
        binding.destinationAccountNo = cashInViewModel.accountNumber
        binding.amount = cashInViewModel.txAmount
        enableHomeAsBackAction()
        // Must run after cashInViewModel is assigned, since it subscribes to that model's
        // messageEventSender.
        observeMessageEvents()
        initView()
    }

    // Builds the prompt from txAmountPlain, which onSubmit has already stripped of formatting, and
    // the formatted destination number. The PIN is held by the click listener until the user
    // confirms.
    private fun showConfirmationDialog(inputPin: String) {
        val confirmAlertMsg = getString(
                R.string.cash_in_confirmation_message,
                FormatUtils.formatAsDisplayAmountWithCurrency(
                        this@CashInActivity,
                        cashInViewModel.txAmountPlain
                ),
                FormatUtils.getFormattedMobileNumber(cashInViewModel.accountNumber.get())
        )
        DialogManager(this).showBottomSheetConfirmationDialog(getString(R.string.activity_title_cash_in),
                confirmAlertMsg,
                object : DfsDialogClickListener() {
                    override fun onClick(which: Int) {
                        // Only which == 1 starts the transfer; every other button value closes the
                        // sheet without calling cashIn.
                        if (which == 1) cashInViewModel.cashIn(inputPin)
                    }
                })
    }

    // This activity is passed to setProgressState as its SuccessCallback. Here it opens the
    // success screen with the unformatted account number and the response that cashIn stored
    // before it emitted CASH_IN_SUCCESS.
    override fun onSuccess() {
        showTransactionSuccessActivity(
            R.string.cash_in_successful,
            FormatUtils.clearFormatting(cashInViewModel.accountNumber.get()),
            cashInViewModel.txSuccessResponse,
            ServiceType.CASH_IN.value)
        // Finishing removes the filled cash-in form from the back stack, so Back does not return
        // to it after success.
        finish()
    }

    /* =================================================================================================================
   MessageEvent Observe and Handle
================================================================================================================ */
    private fun observeMessageEvents() {
        cashInViewModel.messageEventSender.observe(this, Observer{
            // Null events are ignored. SingleLiveEvent delivers each value to this observer.
            it ?: return@Observer

            when (it.eventType) {
                MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                    // onSubmit sets errorMsgRefId before it emits this event, so the id read here
                    // matches the failed check.
                    showToastInActivity(cashInViewModel.errorMsgRefId)
                }
                MessageEventType.NO_INTERNET -> showNoInternetDialog()
                MessageEventType.SHOW_PROGRESS_DIALOG -> {
                    val messageEvent = getString(R.string.cash_in_progress)
                    (submit_action_view as FrameLayout).setProgressState(
                        messageEvent,
                        MessageEventType.SHOW_PROGRESS_DIALOG, this
                    )
                }
                // The success text is shown while the progress state hides with
                // HIDE_PROGRESS_DIALOG_WITH_SUCCESS.
                MessageEventType.CASH_IN_SUCCESS -> {
                    val messageEvent = getString(R.string.cash_in_sucess_text)
                    (submit_action_view as FrameLayout).setProgressState(
                        messageEvent,
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
                    )
                }
                // The button text goes back to the submit label so the user can try again.
                MessageEventType.CASH_IN_FAILURE -> {
                    val messageEvent = getString(R.string.common_submit_text)
                    (submit_action_view as FrameLayout).setProgressState(
                        messageEvent,
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
                    )

                    //Clear pin input and show error dialog
                    clearInput(pin_input_view)
                    // arg1 carries the failure message from the service callback. When that
                    // message is null, the dialog gets an empty body.
                    showErrorDialog(getString(R.string.activity_title_cash_in), it.arg1 ?: "")
                }
                // arg1 here is the PIN that onSubmit placed in the event, and it goes on to cashIn
                // after confirmation.
                MessageEventType.CONFIRM_CASH_IN -> showConfirmationDialog(it.arg1 ?: "")
                else -> {
                }
            }
        })
    }

    /* =================================================================================================================
    Initializations
 ================================================================================================================ */
    private fun initView() {
        // Stays disabled until inputTextWatcher or onActivityResult finds all three inputs valid.
        progress_btn.isEnabled = false
        // Clicks go to this activity's onClick, which tells the submit button apart from other
        // views by id.
        progress_btn.setOnClickListener(this)

        destination_account_input_view.watchDestinationAccountNumberInputText(this)
        amount_input_view.watchAmountInputText(this)
        pin_input_view.watchInputText(this, InputType.PAYMENT_PIN)

        // The account and amount fields use SecurityMode.SYSTEM. Each call gets its own numeric
        // argument: 11 for the account field and 8 for the amount field.
        registerKeyboard(destination_account_input_view,
            null,
            11,
            SecurityMode.SYSTEM,
            destination_account_input_layout_view)

        registerKeyboard(amount_input_view,
            null,
            8,
            SecurityMode.SYSTEM, amount_input_view)
        // The PIN field uses SecurityMode.SECURE with 4, and its entry is shown through the
        // PinDisplayView inside pin_input_holder_view.
        registerKeyboard(pin_input_view,
            pin_input_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
            4,
            SecurityMode.SECURE, submit_action_view)

        // One shared watcher covers all three fields, so editing any of them re-checks the whole
        // form.
        pin_input_view.addTextChangedListener(inputTextWatcher)
        amount_input_view.addTextChangedListener(inputTextWatcher)
        destination_account_input_view.addTextChangedListener(inputTextWatcher)
        // 115 is the request code of the recipient picker
        next_screen_indicator_img_btn.setOnClickListener { startActivityForResult(Intent(this,
            RecipientPickerActivity::class.java).putExtra("RECIPIENT_TYPE",
            TransactionType2.CASH_IN.name),
            115) }
        // The word beside the contacts button opens the picker too.
        findViewById<View>(R.id.contacts_text_view).setOnClickListener { next_screen_indicator_img_btn.performClick() }
    }

    // The destination passes if it is a valid mobile number or a valid virtual card number. The
    // PIN is checked with isValidIllusionPin on the field's formatted text, while onSubmit later
    // checks the plain input with isValidPin.
    private fun isInputValid(): Boolean {
        return (InputValidator.isValidIllusionPin(FormatUtils.clearFormatting(pin_input_view.text.toString()))
                && InputValidator.isValidTxAmount(
                FormatUtils.clearAmountTextFormatting(
                    amount_input_view.text.toString()
                )
            )
                && (InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(destination_account_input_view.text.toString()))
                || InputValidator.isValidVirtualCardNumber(FormatUtils.clearFormatting(destination_account_input_view.text.toString()))))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful pick from the recipient picker with result data is handled here; any
        // other result goes to the superclass.
        if (requestCode == 115 && resultCode == Activity.RESULT_OK && data != null) {
            cashInViewModel.accountName.set(data.getStringExtra("ACCOUNT_NAME"))
            cashInViewModel.accountNumber.set(data.getStringExtra("ACCOUNT_NUMBER"))
            // The account fields were set from the picker rather than typed, so the button state
            // is re-computed here.
            progress_btn.isEnabled = isInputValid()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /* =================================================================================================================
    Implemented Method
 ================================================================================================================ */
    override fun onClick(v: View) {
        // Both the secure and the system keyboards are hidden before the SIM check, so neither
        // stays open over any dialog that follows.
        if (v.id == progress_btn.id) {
            hideSecureKeyboard()
            hideKeyBoard()
            // Submission goes ahead only when the SIM check reports SimStatus.SUCCESS; any other
            // status does nothing here.
            verifyBoundedSim(RequestKind.TX, object : CheckListener {
                override fun onCheck(simCheckStatus: SimStatus) {
                    if (simCheckStatus == SimStatus.SUCCESS) {
                        // getPlainInput, not the field's text, is what onSubmit validates and what
                        // ends up in the transfer.
                        cashInViewModel.onSubmit(pin_input_view.getPlainInput())
                    }
                }
            })
        } else {
            super.onClick(v)
        }
    }


    // Initialized when the activity is constructed, before onCreate, so it is already set when
    // initView attaches it.
    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            progress_btn.isEnabled = isInputValid()
        }
    }
}
