/*
 * Runs a transfer screen: the user types a destination mobile number, an amount and a PIN, and the
 * submit button is enabled only while all three validate. Submit first checks the bound SIM and
 * then passes the PIN to the view model. The view model replies through message events that move
 * the submit view through progress states, fetch a fee, show a confirmation sheet and finally call
 * performDmo2. Two boolean flags on the view model tell the progress events which step is running.
 * Separate hotlink views open view-model URLs in an external app.
 */
package com.bradavio.dfs.ui.agentdmo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.databinding.AgentDmoBinding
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
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.simbind.SimBindActivity
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchExtendedAmountInputText
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_dmo_uddokta.*

class AgentDmoActivity : SimBindActivity(), SuccessCallback {
    // Assigned in onCreate before prefillAmount and initView run, because both read it; using it
    // earlier throws UninitializedPropertyAccessException.
    lateinit var agentDmoViewModel: AgentDmoViewModel
    private lateinit var viewDataBinding: AgentDmoBinding

    // One watcher is shared by all three inputs, so any edit re-checks every field with formatting
    // stripped, and an invalid value in another field keeps the button disabled.
    private val submitStateWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            progress_btn.isEnabled = InputValidator.isValidMobileNumber(
                FormatUtils.clearFormatting(mobile_no_input_view.text.toString())
            ) && InputValidator.isValidIllusionPin(
                FormatUtils.clearFormatting(pin_input_view.text.toString())
            ) && InputValidator.isValidTxAmount(
                FormatUtils.clearAmountTextFormatting(amount_input_view.text.toString())
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    // The view model must exist before prefillAmount, because prefillAmount writes the amount into
    // the view model's txAmount.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dmo_uddokta)

        agentDmoViewModel = ViewModelProviders.of(this, viewModelFactory).get(AgentDmoViewModel::class.java)
        viewDataBinding.setAgentDmoViewModel(agentDmoViewModel)
        viewDataBinding.amount = agentDmoViewModel.txAmount
        viewDataBinding.mobileNo = agentDmoViewModel.destinationAccountNumber
        viewDataBinding.setReceiverCustomerMobileNo(agentDmoViewModel.receiverCustomerMobileNumber)
        viewDataBinding.setSenderCustomerMobileNo(agentDmoViewModel.senderCustomerMobileNumber)

        linkAppBar(getString(R.string.activity_title_uddokta_dmo))

        prefillAmount()
        initView()
        subscribetoEvents()

        enableHomeAsBackAction()
    }


    private fun prefillAmount() {
        // The extra is optional; when it is null or empty, the amount field is left as the binding
        // set it.
        val amount = intent.getStringExtra("AMOUNT")

        if (!amount.isNullOrEmpty()) {
            amount_input_layout_view.isHintAnimationEnabled = false
            amount_input_view.isCursorVisible = false

            // Formatting is stripped only for the size check. For "2,500" the value 2500 passes
            // and the original string is kept; "1,500,000" gives 1500000, which is above 999999,
            // so the max-amount string resource is used instead.
            val inputValue = FormatUtils.clearAmountTextFormatting(amount)
            // Cap the prefilled amount at the maximum allowed value
            val inputValueAfterFormatting = if (inputValue.toDouble() > 999999L) {
                getString(R.string.max_amount_value_without_decimal)
            } else amount

            agentDmoViewModel.txAmount.set(FormatUtils.formatAmountForEditText(inputValueAfterFormatting, 9))

            // Hint animation and the cursor are turned off while the value is filled in and come
            // back after 1000 ms. Handler() takes the calling thread's looper, which is the main
            // thread here.
            Handler().postDelayed({ restoreAmountCursor() }, 1000)
        }
    }

    // The ?. calls let this do nothing if the views are unavailable when the delayed callback
    // runs; the cursor is put after the last character.
    private fun restoreAmountCursor() {
        amount_input_layout_view?.run { isHintAnimationEnabled = true }
        amount_input_view?.run { setSelection(amount_input_view.text?.length ?: 0) }
        amount_input_view?.run { isCursorVisible = true }
    }

    // Both keyboards are closed before the SIM check so they do not cover any dialog it shows.
    override fun onClick(v: View) {
        when (v.id) {
            progress_btn.id -> {
                hideKeyBoard()
                hideSecureKeyboard()

                verifyBoundedSim(RequestKind.TX, object : CheckListener {
                    override fun onCheck(simCheckStatus: SimStatus) {
                        // Any status other than SUCCESS ends the tap silently here.
                        if (simCheckStatus == SimStatus.SUCCESS) {
                            agentDmoViewModel.onSubmit(getPlainInput(pin_input_view))
                        }
                    }
                })
            }
            else -> super.onClick(v)
        }
    }

    fun initView() {
        progress_btn.setOnClickListener(this)

        mobile_no_input_view.watchPhoneNumberInputText(this)
        amount_input_view.watchExtendedAmountInputText(this)
        pin_input_view.watchInputText(this, InputType.PAYMENT_PIN)

        // The PIN field alone uses SECURE mode and gets the PIN display view and
        // submit_action_view; the other two use the system keyboard.
        registerKeyboard(mobile_no_input_view, null, 11, SecurityMode.SYSTEM, mobile_no_input_view)
        registerKeyboard(amount_input_view, null, 8, SecurityMode.SYSTEM, amount_input_view)
        registerKeyboard(
            pin_input_view,
            pin_input_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
            4,
            SecurityMode.SECURE,
            submit_action_view
        )

        mobile_no_input_view.addTextChangedListener(submitStateWatcher)
        amount_input_view.addTextChangedListener(submitStateWatcher)
        pin_input_view.addTextChangedListener(submitStateWatcher)

        // Starts disabled; only submitStateWatcher enables it once all inputs are valid.
        progress_btn.isEnabled = false

        bazar_hotlink_view.setOnClickListener { openBazarUrl(it) }
        pharmacy_hotlink_view.setOnClickListener { openPharmacyUrl(it) }
        post_office_hotlink_view.setOnClickListener { openPostOfficeUrl(it) }
        grocery_hotlink_view.setOnClickListener { openGroceryUrl(it) }
        sme_hotlink_view.setOnClickListener { openSmeUrl(it) }
    }

    private fun openSmeUrl(view: View) {
        val url = agentDmoViewModel.smeUrl
        openUrlInBrowser(url)
    }

    private fun openPostOfficeUrl(view: View) {
        val url = agentDmoViewModel.postOfficeUrl
        openUrlInBrowser(url)
    }

    private fun openGroceryUrl(view: View) {
        val url = agentDmoViewModel.groceryUrl
        openUrlInBrowser(url)
    }

    private fun openPharmacyUrl(view: View) {
        val url = agentDmoViewModel.pharmacyUrl
        openUrlInBrowser(url)
    }

    private fun openBazarUrl(view: View) {
        val url = agentDmoViewModel.bazarUrl
        openUrlInBrowser(url)
    }

    // Shared by all five hotlinks; the URL string comes straight from the view model and goes to
    // Uri.parse.
    fun openUrlInBrowser(url: String) {
        val implicit = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // Make Android verify if it has an application to handle the intent. If not, it will crash.
        if ((implicit.resolveActivity(packageManager) != null)) {
            startActivity(implicit)
        } else {
            // Shown when no installed app can handle the view intent.
            showErrorDialog(R.string.common_error_text, R.string.common_error_application_not_available)
        }
    }

    private fun subscribetoEvents() {

        // Observing with the activity as lifecycle owner delivers events only while the screen is
        // active and stops at destroy.
        agentDmoViewModel.messageEventSender.observe(this) {
                handleMessageEvent(it)
            }

    }

    // The normal path is CONFIRM_UDDOKTA_DMO, then fee lookup, then
    // GET_FEE_COMMISSION_BALANCE_SUCCESS, then the confirmation sheet, then performDmo2, then
    // UDDOKTA_DMO_SUCCESS or a failure. A null event falls through to else.
    private fun handleMessageEvent(it: MessageEvent?) {
        when (it?.eventType) {

            // this is passed as the SuccessCallback to setProgressState.
            MessageEventType.UDDOKTA_DMO_SUCCESS -> {
                (submit_action_view as FrameLayout).setProgressState(
                    getString(R.string.uddokta_dmo_progress_btn_success_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    this@AgentDmoActivity
                )

                agentDmoViewModel.isSendMoneyInProgress = false
            }

            MessageEventType.UDDOKTA_DMO_FAILURE, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
                (submit_action_view as FrameLayout).setProgressState(
                    getString(R.string.common_submit_text),
                    MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    this@AgentDmoActivity
                )

                // The PIN is cleared on failure so it must be typed again before the next submit.
                clearInput(pin_input_view)

                // A null event argument shows an empty message body.
                showErrorDialog(
                    getString(R.string.activity_title_uddokta_dmo),
                    it?.arg1 ?: ""
                )

                // Both flags are reset, so a later SHOW_PROGRESS_DIALOG shows neither label until
                // a new request sets one.
                agentDmoViewModel.isSendMoneyInProgress = false
                agentDmoViewModel.isFeeCommissionInProgress = false

            }

            MessageEventType.CONFIRM_UDDOKTA_DMO -> {
                agentDmoViewModel.getFeeCommission()
            }

            MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                showSendMoneyConfirmation(getPlainInput(pin_input_view))
            }

            MessageEventType.SHOW_PROGRESS_DIALOG -> {
                // The send-money label wins when both flags are set; when neither is set, the
                // button is left as is.
                if (agentDmoViewModel.isSendMoneyInProgress) {
                    (submit_action_view as FrameLayout).setProgressState(
                        getString(R.string.uddokta_dmo_send_money_in_progress),
                        MessageEventType.SHOW_PROGRESS_DIALOG,
                        this@AgentDmoActivity
                    )
                } else if (agentDmoViewModel.isFeeCommissionInProgress) {
                    (submit_action_view as FrameLayout).setProgressState(
                        getString(R.string.fee_commission_in_progress),
                        MessageEventType.SHOW_PROGRESS_DIALOG,
                        this@AgentDmoActivity
                    )
                }
            }

            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS -> {
                // Acts only for the fee step. It shows the fee success text, then right away puts
                // back the plain submit button, with no callback.
                if (agentDmoViewModel.isFeeCommissionInProgress) {
                    (submit_action_view as FrameLayout).setProgressState(
                        getString(R.string.fee_commission_success),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS
                    )

                    (submit_action_view as FrameLayout).setProgressState(
                        getString(R.string.common_submit_text),
                        MessageEventType.SHOW_NORMAL_BUTTON
                    )

                    agentDmoViewModel.isFeeCommissionInProgress = false
                }
            }

            // The message comes from the view model's errorMsgResId, which it must set before
            // sending this event.
            MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(agentDmoViewModel.errorMsgResId)

            MessageEventType.NO_INTERNET -> showNoInternetDialog()
            else -> {}
        }

    }

    // Reads the destination number, transaction response and service type from the view model.
    // finish() removes this screen so Back does not come back to a completed form.
    override fun onSuccess() {
        showTransactionSuccessActivity(
            R.string.uddokta_dmo_send_money_successful,
            FormatUtils.clearFormatting(agentDmoViewModel.destinationAccountNumber.get()),
            agentDmoViewModel.txSuccessResponse,
            ServiceType.DMO2.value
        )
        finish()

    }

    // authKey is the PIN read at the moment the fee lookup succeeded, so edits made while the
    // sheet is open are not used.
    private fun showSendMoneyConfirmation(authKey: String) {
        val dialog = DialogManager(this)

        val receiverMobileNo = FormatUtils.getFormattedMobileNumber(agentDmoViewModel.destinationAccountNumber.get())

        val formattedAmount = FormatUtils.formatAsDisplayAmount(
            agentDmoViewModel.cleanAmountString
        )

        // The fee shown is the view model's charge, filled in by the fee-commission request that
        // came before.
        val fee = FormatUtils.formatAsDisplayAmount(agentDmoViewModel.charge)

        val message =
            getString(R.string.uddokta_dmo_send_money_confirmation_message, receiverMobileNo, formattedAmount, fee)

        dialog.showBottomSheetConfirmationDialog(
            getString(R.string.activity_title_uddokta_dmo),
            message, object : DfsDialogClickListener() {
                override fun onClick(which: Int) {
                    // Only choice 1 starts the transfer; any other choice closes the sheet with no
                    // request.
                    if (which == 1) {
                        agentDmoViewModel.performDmo2(authKey)
                    }
                }
            })
    }
}
