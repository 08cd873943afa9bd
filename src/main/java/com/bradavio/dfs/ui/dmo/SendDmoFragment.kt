/*
 * Collects a sender number, a receiver number, an amount and a PIN, and turns the submit button on
 * only while all four pass validation. Submitting asks the user to confirm in a bottom sheet, then
 * hands the bound DmoInfo and the PIN to the host activity's dmoViewModel. Message events from
 * that view model drive the submit button's progress state and the error dialog. The lifecycle
 * sets the order: onAttach sets activity, onCreateView binds a fresh DmoInfo, and onViewCreated
 * wires the inputs before it starts observing.
 */
package com.bradavio.dfs.ui.dmo

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchAmountInputText
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R

class SendDmoFragment : Fragment(), SuccessCallback {

    /**
     * Its sendDmoInfo is set once in onCreateView and is the object that submission and onSuccess
     * read the amount and phone numbers from.
     */
    private lateinit var viewDataBinding: com.bradavio.dfs.databinding.SendDmoInfoBinding
    /**
     * Assigned in onAttach by casting the host, so any host that is not a DmoActivity throws
     * ClassCastException there; every later step goes through this reference.
     */
    private lateinit var activity: DmoActivity

    /**
     * One watcher is shared by all four input fields, so an edit to any field re-checks the whole
     * form rather than only the edited field.
     */
    private val inputWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Each field's text has its formatting cleared before validation, and the checks are
            // joined with &&, so a single invalid field keeps the button disabled and the later
            // checks are skipped.
            requireView().findViewById<ClickControlButton>(com.bradavio.dfs.IdResources.progress_btn).isEnabled =
                (InputValidator.isValidMobileNumber(
                    FormatUtils.clearFormatting(
                        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.sender_mobile_no_input_view).text.toString()
                    )
                )
                    && InputValidator.isValidMobileNumber(
                    FormatUtils.clearFormatting(
                        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.receiver_mobile_no_input_view).text.toString()
                    )
                )
                    && InputValidator.isValidTxAmount(
                    FormatUtils.clearFormatting(
                        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.amount_input_view).text.toString()
                    )
                )
                    && InputValidator.isValidIllusionPin(
                    FormatUtils.clearFormatting(
                        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.pin_input_dmo_send_view).text.toString()
                    )
                ))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    }

    /**
     * The fragment is the lifecycle owner. An event whose type is not one of the three send events
     * falls through to the empty else branch. A null event also lands there, because the ?.
     * comparisons then give null, which matches none of them.
     */
    private fun observeMessageEvents() {
        activity.dmoViewModel.messageEventSender.observe(this) { messageEvent ->
            when {
                messageEvent?.eventType == MessageEventType.SEND_DMO_SHOW_PROGRESS_DIALOG -> {
                    // This fragment is passed as the SuccessCallback, which is how onSuccess below
                    // is reached through setProgressState.
                    requireView().findViewById<FrameLayout>(com.bradavio.dfs.IdResources.submit_btn_view).setProgressState(
                        getString(R.string.send_dmo_in_progress),
                        MessageEventType.SHOW_PROGRESS_DIALOG,
                        this
                    )
                }
                messageEvent?.eventType == MessageEventType.SEND_DMO_SUCCESS -> {
                    requireView().findViewById<FrameLayout>(com.bradavio.dfs.IdResources.submit_btn_view).setProgressState(
                        getString(R.string.success_heading_text),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                        this
                    )
                }
                // On failure the button label goes back to the submit text, and the PIN field is
                // cleared so a rejected PIN is not resubmitted as it stands. The dialog shows the
                // event's arg1 when present, otherwise the default failure message.
                messageEvent?.eventType == MessageEventType.SEND_DMO_FAILURE -> {
                    requireView().findViewById<FrameLayout>(com.bradavio.dfs.IdResources.submit_btn_view).setProgressState(
                        getString(R.string.common_submit_text),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                        this
                    )
                    activity.clearInput(requireView().findViewById<View>(com.bradavio.dfs.IdResources.pin_input_dmo_send_view))
                    activity.showErrorDialog(
                        getString(R.string.dmo_send_text),
                        messageEvent?.arg1 ?: getString(R.string.dmo_send_fail_message)
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Must run after the view exists, since every lookup uses requireView().
     */
    fun initView() {
        val receiverMobileNoInputView: EditText =
            requireView().findViewById<EditText>(com.bradavio.dfs.IdResources.receiver_mobile_no_input_view)
        receiverMobileNoInputView.watchPhoneNumberInputText(activity)
        val senderMobileNoInputView: EditText =
            requireView().findViewById<EditText>(com.bradavio.dfs.IdResources.sender_mobile_no_input_view)
        senderMobileNoInputView.watchPhoneNumberInputText(activity)
        val amountInputView: EditText = requireView().findViewById<EditText>(com.bradavio.dfs.IdResources.amount_input_view)
        amountInputView.watchAmountInputText(activity)
        val pinView = requireView().findViewById<EditText>(com.bradavio.dfs.IdResources.pin_input_dmo_send_view)
        pinView.watchInputText(activity, InputType.PAYMENT_PIN)
        // The phone fields are limited to 11 characters and the amount to 8, all with SYSTEM
        // security mode; each of these three names itself as nextFocusView.
        activity.registerKeyboard(
            editTextView = senderMobileNoInputView,
            displayView = null,
            applicableInputLength = 11,
            securityMode = SecurityMode.SYSTEM,
            nextFocusView = senderMobileNoInputView
        )
        activity.registerKeyboard(
            editTextView = receiverMobileNoInputView,
            displayView = null,
            applicableInputLength = 11,
            securityMode = SecurityMode.SYSTEM,
            nextFocusView = receiverMobileNoInputView
        )
        activity.registerKeyboard(
            editTextView = amountInputView,
            displayView = null,
            applicableInputLength = 8,
            securityMode = SecurityMode.SYSTEM,
            nextFocusView = amountInputView
        )
        // The PinDisplayView is looked up inside the PIN holder layout rather than the whole view,
        // and only the PIN registration gets a display view.
        val pinInputDisplay = requireView().findViewById<RelativeLayout>(com.bradavio.dfs.IdResources.pin_input_dmo_send_holder_view)
            .findViewById<PinDisplayView>(R.id.pin_display_view)
        // The PIN uses SECURE mode with 4 characters, and focus then moves to the submit button
        // container.
        activity.registerKeyboard(
            editTextView = pinView,
            displayView = pinInputDisplay,
            applicableInputLength = 4,
            securityMode = SecurityMode.SECURE,
            nextFocusView = requireView().findViewById<View>(com.bradavio.dfs.IdResources.submit_btn_view)
        )
        val submitButton = requireView().findViewById<ClickControlButton>(com.bradavio.dfs.IdResources.progress_btn)
        // Both the secure and the system keyboards are hidden before submitting, so neither stays
        // over the confirmation sheet.
        submitButton.setOnClickListener {
            activity.hideSecureKeyboard()
            activity.hideKeyBoard()
            onSubmitButtonClicked()
        }

        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.sender_mobile_no_input_view)
            .addTextChangedListener(inputWatcher)
        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.receiver_mobile_no_input_view)
            .addTextChangedListener(inputWatcher)
        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.amount_input_view)
            .addTextChangedListener(inputWatcher)
        requireView().findViewById<TextInputEditText>(com.bradavio.dfs.IdResources.pin_input_dmo_send_view)
            .addTextChangedListener(inputWatcher)
        // The button starts disabled, and only inputWatcher turns it back on after a text change.
        requireView().findViewById<ClickControlButton>(com.bradavio.dfs.IdResources.progress_btn).isEnabled = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getActivity() is called explicitly because the property named activity hides Kotlin's
        // synthetic activity property inside this class.
        activity = getActivity() as DmoActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_send_dmo,
            container,
            false
        )
        // A new DmoInfo is bound each time the view is created, so a recreated view starts from an
        // empty model.
        viewDataBinding.sendDmoInfo = DmoInfo()
        return viewDataBinding.getRoot()
    }

    /**
     * The PIN comes from the activity's getPlainInput, not from DmoInfo, and is checked with the
     * form by validateData. When validation fails nothing is shown from here.
     */
    fun onSubmitButtonClicked() {
        val pin = activity.getPlainInput(requireView().findViewById<EditText>(com.bradavio.dfs.IdResources.pin_input_dmo_send_view))
        val dmoViewModelTemp =
            activity.dmoViewModel
        if (dmoViewModelTemp.validateData(viewDataBinding.sendDmoInfo, pin)) {
            // The amount's text formatting is cleared before formatAsDisplayAmountWithCurrency
            // formats it again with the currency for the confirmation text.
            val txAmount = FormatUtils.clearAmountTextFormatting(viewDataBinding.sendDmoInfo?.amount)
            val confirmationText = getString(
                R.string.dmo_send_confirmation_message,
                FormatUtils.formatAsDisplayAmountWithCurrency(activity, txAmount),
                FormatUtils.getFormattedMobileNumber(viewDataBinding.sendDmoInfo?.senderMobileNo),
                FormatUtils.getFormattedMobileNumber(viewDataBinding.sendDmoInfo?.receiverMobileNo)
            )
            DialogManager(activity).showBottomSheetConfirmationDialog(
                getString(R.string.dmo_send_text),
                confirmationText,
                object : DfsDialogClickListener() {
                    // Only which == 1 sends the request; any other value, such as 0, closes the
                    // sheet without action.
                    override fun onClick(which: Int) {
                        // 1 is the confirm action of the bottom sheet dialog
                        if (which == 1) {
                            // The !! holds because onCreateView always assigns sendDmoInfo before
                            // the view, and therefore this button, exists.
                            activity.dmoViewModel.onSendDmoSubmitClick(viewDataBinding.sendDmoInfo!!, pin)
                        }
                    }
                }
            )
        }
    }

    /**
     * Opens the success screen with the receiver number stripped of formatting, the view model's
     * txSuccessResponse and the DMO service type value. Finishing the activity afterwards closes
     * this form along with it.
     */
    override fun onSuccess() {
        activity.showTransactionSuccessActivity(
            R.string.dmo_send_success_message,
            FormatUtils.clearFormatting(viewDataBinding.sendDmoInfo?.receiverMobileNo),
            activity.dmoViewModel.txSuccessResponse,
            ServiceType.DMO.value
        )
        activity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before observing, so the views an event updates are already set up when
        // the first event arrives.
        initView()
        observeMessageEvents()
    }
}
