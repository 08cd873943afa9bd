/*
 * Runs the B2B transfer screen: it collects a destination mobile number, an amount and a PIN, and
 * enables submit only while those inputs pass validation. After the bound SIM is verified, it
 * hands the PIN to B2bViewModel and reacts to the view model's message events for progress,
 * confirmation, success, failure and parent-contact info. The distributor application type shows a
 * parent contact card filled by loadParentInfo; other types show or lock fields depending on how
 * the source and destination account types relate. onCreate must create and bind the view model
 * before initView and the event subscription use it.
 */
package com.bradavio.dfs.ui.b2b

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.databinding.B2bAmountBinding
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils.clearAmountTextFormatting
import com.bradavio.dfs.sdk.util.FormatUtils.clearFormatting
import com.bradavio.dfs.sdk.util.FormatUtils.formatAmountForEditText
import com.bradavio.dfs.sdk.util.FormatUtils.formatAsDisplayAmount
import com.bradavio.dfs.sdk.util.FormatUtils.getFormattedMobileNumber
import com.bradavio.dfs.sdk.util.FormatUtils.getFormattedName
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchExtendedAmountInputText
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.nagad.dh.R

import javax.inject.Inject
import javax.inject.Named

import kotlinx.android.synthetic.main.activity_b2b_transfer.*

class B2bActivity : SimBindActivity(), SuccessCallback {
    // One watcher is shared by the mobile, amount and PIN fields, so the submit button state is
    // recomputed from all three fields whenever any one of them changes, whatever order they are
    // edited in.
    private val validationWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (InputValidator.isValidIllusionPin(clearFormatting(pin_input_view.text.toString())) &&
                InputValidator.isValidTxAmount(clearAmountTextFormatting(amount_input_view.text.toString()))) {
                // A mobile number is only required when the secret number layout is shown. For
                // example, with a valid PIN and amount but an invalid number, the button stays
                // enabled if the layout is hidden and is disabled if it is visible.
                if (secret_number_input_layout.visibility != View.VISIBLE) progress_btn.isEnabled = true
                else progress_btn.isEnabled =
                    InputValidator.isValidMobileNumber(clearFormatting(mobile_no_input_view.text.toString()))
            } else {
                progress_btn.isEnabled = false
            }
        }

        // Only afterTextChanged matters here, so the other two callbacks are left empty.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    /**
     * source account type
     * */
    @Inject
    @field:Named("sourceAccountType")
    lateinit var sourceAccountType: AccountType

    /**
     * destination account type
     * */
    @Inject
    @field:Named("destinationAccountType")
    lateinit var destinationAccountType: AccountType

    // Both are assigned in onCreate; touching them before that throws because they are lateinit.
    private lateinit var viewDataBinding: B2bAmountBinding
    lateinit var b2bViewModel: B2bViewModel

    // Picks the number shown on the success screen. Distributors see the parent number from the
    // contact card, a direct child destination uses the entered destination number, and any other
    // case passes null. finish() then closes this screen.
    override fun onSuccess() {
        if (DfsApplication.AppHolder.getInstance().getApplicationType() == AccountType.DISTRIBUTOR)
            showTransactionSuccessActivity(
                R.string.b2b_transfer_successful,
                clearFormatting(single_contact_number_tv.text.toString()),
                b2bViewModel.txSuccessResponse,
                ServiceType.B2B.value
            )
        else if (destinationAccountType.isDirectChildOf(sourceAccountType)) {
            showTransactionSuccessActivity(
                R.string.b2b_transfer_successful,
                clearFormatting(b2bViewModel.destinationAccountNumber.get()),
                b2bViewModel.txSuccessResponse,
                ServiceType.B2B.value
            )
        } else {
            showTransactionSuccessActivity(
                R.string.b2b_transfer_successful,
                null,
                b2bViewModel.txSuccessResponse,
                ServiceType.B2B.value
            )
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before binding so the layout reads its observable mobile and
        // amount fields directly.
        viewDataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_b2b_transfer)
        b2bViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(B2bViewModel::class.java)
        viewDataBinding.setB2bViewModel(b2bViewModel)
        linkAppBar(getString(R.string.activity_title_b2b_transfer))
        viewDataBinding.mobileNo = b2bViewModel.destinationAccountNumber
        viewDataBinding.amount = b2bViewModel.txAmount

        // Prefill runs after the binding is set, so setting txAmount reaches the amount field.
        // initView, which adds the validation listeners, runs after it.
        prefillAmountFromIntent()
        initView()
        subscribetoEvents()
        enableHomeAsBackAction()
    }

    private fun prefillAmountFromIntent() {
        // Nothing is prefilled when the AMOUNT extra is missing or empty.
        val amountFromIntent = intent.getStringExtra("AMOUNT")
        if (!amountFromIntent.isNullOrEmpty()) {
            amount_input_layout_view.isHintAnimationEnabled = false
            amount_input_view.isCursorVisible = false
            // the original text is kept unless the cleaned amount exceeds the maximum
            var finalAmount: String = amountFromIntent
            // A cleaned amount above 999999 is replaced by the max-amount string; for example,
            // 1200000 becomes that string, while 5000 keeps its original text.
            if (clearAmountTextFormatting(amountFromIntent).toDouble() > 999999.0) {
                finalAmount = getString(R.string.max_amount_value_without_decimal)
            }
            b2bViewModel.txAmount.set(formatAmountForEditText(finalAmount, 9))
            // Hint animation and cursor are turned off while the amount is set programmatically,
            // then restored on this thread's looper after 1000 ms.
            Handler().postDelayed(
                { restoreAmountInputState() },
                1000L
            )
        }
    }

    // Safe calls let this delayed callback run without throwing if a view reference is null by
    // then. The cursor is placed after the last character.
    private fun restoreAmountInputState() {
        amount_input_layout_view?.isHintAnimationEnabled = true
        amount_input_view?.setSelection(amount_input_view.text?.length ?: 0)
        amount_input_view?.isCursorVisible = true
    }

    fun initView() {
        // Non-distributor apps hide the contact card and configure the fields from the two
        // injected account types.
        if (DfsApplication.AppHolder.getInstance().getApplicationType() != AccountType.DISTRIBUTOR)
        {
            contact_fl.visibility = View.GONE
            if (destinationAccountType.isDirectChildOf(sourceAccountType)) {
                when (destinationAccountType) {
                    // An agent destination takes its number from the MOBILE_NUMBER extra; a DSO
                    // destination shows the secret number layout, which makes a valid mobile
                    // number required.
                    AccountType.AGENT -> b2bViewModel.destinationAccountNumber.set(intent.getStringExtra("MOBILE_NUMBER"))

                    AccountType.DSO -> secret_number_input_layout.visibility = View.VISIBLE
                    else -> {
                    }
                }
            }
            // For DSO to agent, the number field is shown but cannot be focused or typed into by
            // touch, so its value must come from code such as the intent extra or
            // onActivityResult.
            if (destinationAccountType == AccountType.AGENT && sourceAccountType == AccountType.DSO) {
                secret_number_input_layout.visibility = View.VISIBLE
                mobile_no_input_view.apply {
                    isClickable = false
                    isFocusableInTouchMode = false
                    isFocusable = false
                    isCursorVisible = false
                }
            }
        }else{
            // Distributors see the parent contact card instead of a number field. The loaded
            // parent info is handled in handleEvent under PARTNER_INFO_UPDATION or
            // PARTNER_INFO_UPDATION_FAILED.
            secret_number_input_layout.visibility = View.GONE
            contact_fl.visibility = View.VISIBLE
            mno_iv.visibility = View.GONE
            mno_type_spinner_iv.visibility = View.GONE
            b2bViewModel.loadParentInfo()
        }

        // Routes submit clicks to this activity's onClick override.
        progress_btn.setOnClickListener(this)

        mobile_no_input_view.watchPhoneNumberInputText(this)
        amount_input_view.watchExtendedAmountInputText(this)
        pin_input_view.watchInputText(this, InputType.PAYMENT_PIN)
        // Maximum lengths are 11 for the number, 8 for the amount and 4 for the PIN; only the PIN
        // uses SECURE mode and a separate display view.
        registerKeyboard(mobile_no_input_view, null, 11, SecurityMode.SYSTEM, mobile_no_input_view)
        registerKeyboard(amount_input_view, null, 8, SecurityMode.SYSTEM, amount_input_view)
        registerKeyboard(
            pin_input_view,
            pin_input_holder_view.findViewById(R.id.pin_display_view),
            4,
            SecurityMode.SECURE,
            submit_action_view
        )
        mobile_no_input_view.addTextChangedListener(validationWatcher)
        amount_input_view.addTextChangedListener(validationWatcher)
        pin_input_view.addTextChangedListener(validationWatcher)
        // Starts disabled until the validation watcher sees valid input.
        progress_btn.isEnabled = false
    }

    // The message names the destination number only for a direct child; otherwise a
    // parent-transfer message with just the amount is used.
    private fun showConfirmationDialog(transactionInput: String) {
        val dialogManager = DialogManager(this)
        val confirmationMsg =
         if (destinationAccountType.isDirectChildOf(sourceAccountType)) getString(
             R.string.b2b_transfer_confirmation_message,
             formatAsDisplayAmount(b2bViewModel.cleanAmountString),
             getFormattedMobileNumber(b2bViewModel.destinationAccountNumber.get())
         ) else {
             getString(
                 R.string.b2b_transfer_to_parent_confirmation_message,
                 formatAsDisplayAmount(b2bViewModel.cleanAmountString)
             )
         }
        dialogManager.showBottomSheetConfirmationDialog(
            message = confirmationMsg, title = getString(R.string.activity_title_b2b_transfer),
            onclickListener = object : DfsDialogClickListener() {
                override fun onClick(which: Int) {
                    // Only button value 1 starts the transaction; any other value closes the sheet
                    // without sending anything.
                    if (which == 1) {
                        b2bViewModel.b2bTransaction(transactionInput)
                    }
                }
            })
    }

    private fun subscribetoEvents() {
        // Observing with this activity as lifecycle owner stops event delivery after the activity
        // is destroyed.
        b2bViewModel.messageEventSender.observe(this) { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(event: MessageEvent?) {
        // A null event, or any type not listed, falls through to the empty else branch.
        when (event?.eventType) {
            MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(b2bViewModel.errorMsgResId)
            MessageEventType.NO_INTERNET -> showNoInternetDialog()

            MessageEventType.SHOW_PROGRESS_DIALOG -> (submit_action_view as FrameLayout).setProgressState(
                getString(R.string.b2b_transfer_in_progress),
                MessageEventType.SHOW_PROGRESS_DIALOG, this
            )

            MessageEventType.B2B_SUCCESS -> (submit_action_view as FrameLayout).setProgressState(
                getString(R.string.b2b_transfer_successful),
                MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
            )

            MessageEventType.B2B_FAILURE -> {
                (submit_action_view as FrameLayout).setProgressState(
                    getString(R.string.common_submit_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
                )
                // The PIN is cleared after a failure, so a retry needs it to be entered again. A
                // missing arg1 shows an empty error message.
                clearInput(pin_input_view)
                showErrorDialog(getString(R.string.activity_title_b2b_transfer), event?.arg1 ?: "")
            }
            // The event's arg1 string is held by the dialog and passed unchanged to b2bTransaction
            // if the user confirms.
            MessageEventType.CONFIRM_B2B -> showConfirmationDialog(event?.arg1 ?: "")

            MessageEventType.PARTNER_INFO_UPDATION -> {
                contact_name_tv.text = getFormattedName(b2bViewModel.parentInfo.orgName)
                single_contact_number_tv.text = getFormattedMobileNumber(b2bViewModel.parentInfo.mobileNo)
                // Photos load only for a non-empty URL, with the anonymous drawable as the
                // placeholder.
                if (!b2bViewModel.parentInfo.photoUrl.isNullOrEmpty())
                    ImageLoader.loadImage(contact_iv, b2bViewModel.parentInfo.photoUrl, R.drawable.anonymous)
            }
            MessageEventType.PARTNER_INFO_UPDATION_FAILED -> {
                // Without parent info there is no recipient, so every input and the submit button
                // are disabled before the error is shown.
                progress_btn.isEnabled = false
                mobile_no_input_view.isEnabled = false
                pin_input_view.isEnabled = false
                amount_input_view.isEnabled = false
                showErrorDialog(getString(R.string.tx_type_b2b), getString(R.string.super_dh_not_found_text))
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View) {
        // Both keyboards are hidden before the SIM check. onSubmit runs only when the status is
        // SUCCESS; any other status does nothing here.
        if (v.id == progress_btn.id) {
            hideKeyBoard()
            hideSecureKeyboard()
            verifyBoundedSim(RequestKind.TX, object : CheckListener {
                override fun onCheck(simCheckStatus: SimStatus) {
                    if (simCheckStatus == SimStatus.SUCCESS) {
                        b2bViewModel.onSubmit(getPlainInput(pin_input_view))
                    }
                }
            })
        } else {
            super.onClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result for request code 103 with RESULT_OK fills the mobile field, and that edit
        // triggers the validation watcher. super is called for every result.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            data?.let {
                val mobileNumber = it.getStringExtra("MOBILE_NUMBER")
                if (mobileNumber != null)
                    mobile_no_input_view.setText(mobileNumber)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
