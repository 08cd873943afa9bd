/*
 * Runs the OTP and secure-PIN step that redeems a DMO amount held in the host DmoActivity's view
 * model. Once the view exists, initView wires the inputs, keyboards, header and button, and then
 * observeMessages starts listening to the view model's message events. A shared text watcher
 * enables the progress button only while both fields are valid. A click hides the keyboards,
 * validates, and asks for confirmation before onRedeemDmoSubmitClick is called. Progress, success
 * and failure events then drive the submit button's progress state, with the fragment passing
 * itself as the SuccessCallback.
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
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.databinding.OtpInputBinding
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R

class RedeemDmoFragment : Fragment(), SuccessCallback {

    /**
     * Set in onCreateView; its otp value is what onSubmitButtonClicked validates and sends.
     */
    lateinit var binding: OtpInputBinding

    /**
     * Assigned in onAttach by casting the host, so every method here assumes the host is a
     * DmoActivity and that onAttach has already run.
     */
    private lateinit var activity: DmoActivity

    /**
     * One instance is added to both the OTP and PIN fields, so a change in either one rechecks
     * both.
     */
    private val buttonStateWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Both texts pass through clearFormatting before validation, so formatting characters
            // do not count against the OTP or PIN rules.
            val enableButton = InputValidator.isValidOtp(
                    FormatUtils.clearFormatting(
                            requireView().findViewById<TextInputEditText>(R.id.otp_input_view).text.toString()))
                    &&
                    InputValidator.isValidIllusionPin(
                            FormatUtils.clearFormatting(
                                    requireView().findViewById<TextInputEditText>(R.id.dmo_redeem_pin_input_view).text.toString()))
            // Recomputed on every edit, so clearing either field disables the button again.
            requireView().findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = enableButton
        }
    }


    /**
     * Both keyboards are hidden first, so neither stays over the confirmation sheet that
     * onSubmitButtonClicked may open.
     */
    private fun onProgressButtonClick(view: View) {
        activity.hideSecureKeyboard()
        activity.hideKeyBoard()
        onSubmitButtonClicked()
    }

    private fun observeMessages() {
        // The fragment itself is the lifecycle owner, so events are delivered only while it is
        // active.
        activity.dmoViewModel.messageEventSender.observe(this, Observer { messageEvent: MessageEvent? ->
            handleMessageEvent(messageEvent)
        })
    }

    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        // A null event or any other event type falls to the else branch and does nothing.
        when (messageEvent?.eventType) {
            MessageEventType.REDEEM_DMO_SHOW_PROGRESS_DIALOG -> {
                // The cast to FrameLayout throws if the view is gone or the lookup finds nothing.
                val submitBtnView = view?.findViewById<View>(R.id.submit_btn_view) as FrameLayout
                val successHeadingText = getString(R.string.redeem_dmo_in_progress)
                submitBtnView.setProgressState(successHeadingText, MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }
            MessageEventType.REDEEM_DMO_SUCCESS -> {
                val submitBtnView = view?.findViewById<View>(R.id.submit_btn_view) as FrameLayout
                val successHeadingText = getString(R.string.success_heading_text)
                submitBtnView.setProgressState(successHeadingText, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            }
            MessageEventType.REDEEM_DMO_FAILURE -> {
                val submitBtnView = view?.findViewById<View>(R.id.submit_btn_view) as FrameLayout
                val failureHeadingText = getString(R.string.common_submit_text)
                submitBtnView.setProgressState(failureHeadingText, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                // Only the PIN field is cleared on failure, and the OTP is kept for a retry.
                activity.clearInput(
                        requireView()
                                .findViewById<View>(R.id.dmo_redeem_pin_input_view))

                val title = getString(R.string.dmo_redeem_text)
                // The event's arg1 is preferred as the error text, and the generic dmo_redeem_fail
                // string is used when it is null.
                val message = messageEvent?.arg1
                        ?: getString(R.string.dmo_redeem_fail)
                activity.showErrorDialog(title, message)
            }
            else -> Unit
        }
    }

    /**
     * Needs the view to exist, which is why it is called from onViewCreated.
     */
    fun initView() {
        val textInputOtp: EditText = requireView().findViewById(R.id.otp_input_view)
        textInputOtp.watchInputText(activity, InputType.OTP)

        val pinInput: EditText = requireView().findViewById(R.id.dmo_redeem_pin_input_view)
        pinInput.watchInputText(activity, InputType.PAYMENT_PIN)

        // The OTP field uses the system keyboard, while the PIN below uses SecurityMode.SECURE
        // with a PinDisplayView as its holder.
        activity.registerKeyboard(
                textInputOtp,
                null,
                4,
                SecurityMode.SYSTEM,
                requireView().findViewById<View>(R.id.otp_input_view))


        // The PinDisplayView is looked up inside the PIN holder layout, not across the whole view.
        val holderView = requireView().findViewById<RelativeLayout>(R.id.dmo_redeem_pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view)

        activity.registerKeyboard(
                pinInput,
                holderView,
                4,
                SecurityMode.SECURE,
                requireView().findViewById<View>(R.id.submit_btn_view))

        // The header shows the amount with its currency and is rendered as HTML, while the
        // confirmation message uses formatAsDisplayAmount.
        val amount = FormatUtils.formatAsDisplayAmountWithCurrency(activity, activity.dmoViewModel.dmoAmountWithoutCurrency)
        val headerTextView: TextView = requireView().findViewById(R.id.header_textView)
        headerTextView.text = HtmlUtils.fromHtml(getString(R.string.dmo_redeem_header_text, amount))
        val progressBtn: ClickControlButton = view?.findViewById(R.id.progress_btn)!!
        // Starts disabled, and only buttonStateWatcher turns it on.
        progressBtn.isEnabled = false
        progressBtn.setOnClickListener { onProgressButtonClick(it) }

        requireView().findViewById<TextInputEditText>(R.id.otp_input_view).addTextChangedListener(buttonStateWatcher)
        requireView().findViewById<TextInputEditText>(R.id.dmo_redeem_pin_input_view).addTextChangedListener(buttonStateWatcher)
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any other activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = getActivity() as DmoActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The fragment_redeem_dmo layout is inflated through OtpInputBinding, and otp starts as an
        // empty string.
        val binding = DataBindingUtil.inflate<OtpInputBinding>(inflater, R.layout.fragment_redeem_dmo, container, false)
        this.binding = binding
        binding.otp = ""
        return binding.root
    }

    fun onSubmitButtonClicked() {
        // When validation fails, no dialog is shown here.
        if (activity.dmoViewModel.validateRedeemDmoData(binding.otp)) {
            val messageFormat = getString(R.string.dmo_redeem_confirmation_message, FormatUtils.formatAsDisplayAmount(activity.dmoViewModel.dmoAmountWithoutCurrency))
            val dialogManager = DialogManager(activity)
            dialogManager.showBottomSheetConfirmationDialog(
                    getString(R.string.dmo_redeem_text), messageFormat,
                    object : DfsDialogClickListener() {
                        // Any choice other than 1 closes the sheet without redeeming.
                        override fun onClick(which: Int) {
                            // 1 is the confirm choice of the bottom sheet
                            if (which == 1) {
                                // The OTP comes from the binding, while the PIN is read through
                                // getPlainInput instead of the field's text.
                                activity.dmoViewModel.onRedeemDmoSubmitClick(binding.otp,
                                        activity.getPlainInput(requireView().findViewById<EditText>(R.id.dmo_redeem_pin_input_view)))
                            }
                        }
                    })
        }
    }

    /**
     * Opens the success screen with the view model's txSuccessResponse and the DMO service type,
     * then finishes the host activity.
     */
    override fun onSuccess() {
        activity.showTransactionSuccessActivity(
                R.string.dmo_redeem_success, null,
                activity.dmoViewModel.txSuccessResponse, ServiceType.DMO.value
        )
        activity.finish()
    }

    /**
     * initView runs before observeMessages, so the views an event handler looks up are already set
     * up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeMessages()
    }
}
