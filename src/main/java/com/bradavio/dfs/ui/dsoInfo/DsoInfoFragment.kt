/*
 * Drives a transfer form in which an amount field and a PIN field decide whether the submit button
 * is enabled. One shared TextWatcher handles both fields and also copies the amount into the view
 * model. On submit, the host activity checks the SIM first, and only a SUCCESS result passes the
 * plain PIN to the view model's sendB2b. The view model replies through messageEventSender, which
 * this fragment turns into progress states on the submit container, a confirmation dialog or an
 * error dialog. onCreateView must run first, because it fills the lateinit fields that every other
 * member reads.
 */
package com.bradavio.dfs.ui.dsoInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.listener.CheckListener
import com.bradavio.dfs.model2.RequestKind
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.SimStatus
import com.bradavio.dfs.sdk.util.FormatUtils.clearAmountTextFormatting
import com.bradavio.dfs.sdk.util.FormatUtils.clearFormatting
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class DsoInfoFragment : Fragment(), SuccessCallback {

    /**
     * This is the host activity's view model instance, not one created here, so the fragment and
     * the activity share the same messageEventSender, txAmount and dsoMobile.
     */
    lateinit var dsoInfoViewModel: DsoInfoViewModel
    lateinit var attachedActivity: DsoInfoActivity

    private fun onSubmitClicked(view: View) {
        attachedActivity.hideKeyBoard()
        attachedActivity.hideSecureKeyboard()

        // The PIN is read and sent only in the SUCCESS branch; any other SimStatus leaves the form
        // untouched and sends nothing.
        attachedActivity.verifyBoundedSim(RequestKind.TX, object : CheckListener {
            override fun onCheck(simCheckStatus: SimStatus) {
                when (simCheckStatus) {
                    SimStatus.SUCCESS -> {
                        val pinInput = requireView().findViewById<EditText>(R.id.pin_input_view)
                        // The PIN text goes through the activity's getPlainInput rather than being
                        // read from the field directly.
                        val pin = attachedActivity.getPlainInput(pinInput)
                        dsoInfoViewModel.sendB2b(pin)
                    }

                    else -> {

                    }
                }
            }
        })

    }

    private fun observeMessageEvents() {
        // With the fragment as lifecycle owner, events arrive only while the fragment is at least
        // started, and a new observer first receives the latest value already held.
        dsoInfoViewModel.messageEventSender.observe(this, Observer<MessageEvent> { event ->
            handleMessageEvent(event)
        })
    }

    private fun handleMessageEvent(event: MessageEvent?) {
        // A null event gives a null eventType, which falls to the else branch and is ignored, as
        // is every type not listed here.
        when (event?.eventType) {

            MessageEventType.SHOW_PROGRESS_DIALOG -> {
                val progressContainer = requireView().findViewById<FrameLayout>(R.id.submit_action_view)
                // The fragment itself is passed as the SuccessCallback argument, which is how
                // onSuccess below can be reached.
                progressContainer.setProgressState(getString(R.string.b2b_transfer_in_progress),
                        MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }

            MessageEventType.CONFIRM_B2B -> {
                // arg1 is whatever the view model attached to CONFIRM_B2B; an empty string is used
                // when it is null.
                attachedActivity.showB2bConfimationDialog(event?.arg1 ?: "")
            }

            MessageEventType.B2B_FAILURE -> {
                val progressContainer = requireView().findViewById<FrameLayout>(R.id.submit_action_view)
                progressContainer.setProgressState(getString(R.string.common_submit_text),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)

                // The PIN field is cleared after a failure so the next attempt starts from an
                // empty PIN.
                val pinInput = requireView().findViewById<View>(R.id.pin_input_view)
                attachedActivity.clearInput(pinInput)

                // The dialog shows the failure text from arg1, or an empty message when the
                // service gave none.
                attachedActivity.showErrorDialog(getString(R.string.activity_title_b2b_transfer), event?.arg1 ?: "")
            }

            MessageEventType.B2B_SUCCESS -> {
                val progressContainer = requireView().findViewById<FrameLayout>(R.id.submit_action_view)
                progressContainer.setProgressState(getString(R.string.b2b_transfer_successful),
                        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            }

            else -> {

            }
        }
    }

    /**
     * The same watcher instance is attached to both fields, so an edit in either one re-checks
     * both.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // txAmount receives the raw, still formatted text; validateFields in the view model
            // cleans it later.
            dsoInfoViewModel.txAmount.set(requireView().findViewById<TextInputEditText>(R.id
                    .amount_input_view).text.toString())

            val isValidPin = InputValidator.isValidIllusionPin(
                    clearFormatting(requireView()
                        .findViewById<TextInputEditText>(R.id.pin_input_view).text.toString()))
            // Because of short-circuit evaluation, the amount is checked only when the PIN is
            // valid; an invalid PIN alone disables the button.
            val inputIsValid = isValidPin && InputValidator.isValidTxAmount(clearAmountTextFormatting(requireView()
                    .findViewById<TextInputEditText>(R.id.amount_input_view).text.toString()))

            requireView().findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = inputIsValid

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.b2b_fragment_view, container, false)
        // Both casts throw if the host is not a DsoInfoActivity; these assignments must happen
        // before onViewCreated uses either field.
        dsoInfoViewModel = (activity as DsoInfoActivity).dsoInfoViewModel
        attachedActivity = activity as DsoInfoActivity
        return view
    }

    override fun onSuccess() {
        // dsoMobile and txSuccessResponse are read through the activity's view model, which is the
        // same instance as dsoInfoViewModel; txSuccessResponse was stored when B2B_SUCCESS was
        // emitted.
        attachedActivity.showTransactionSuccessActivity(R.string.b2b_transfer_successful, clearFormatting(attachedActivity.dsoInfoViewModel.dsoMobile), attachedActivity.dsoInfoViewModel.txSuccessResponse, ServiceType.B2B.value)
        // Finishing the host ends the transfer screen after the success screen has been launched.
        attachedActivity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as DsoInfoActivity).registerInputView()

        requireView().findViewById<TextInputEditText>(R.id.amount_input_view).clearFocus()
        requireView().findViewById<TextInputEditText>(R.id.pin_input_view).clearFocus()

        requireView().findViewById<TextInputEditText>(R.id.amount_input_view).addTextChangedListener(textWatcher)
        requireView().findViewById<TextInputEditText>(R.id.pin_input_view).addTextChangedListener(textWatcher)

        // The watcher runs only after an edit, so the button starts disabled until the first
        // change makes both inputs valid.
        requireView().findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false
        requireView().findViewById<ClickControlButton>(R.id.progress_btn).text = getString(R.string.common_submit_text)

        // The observer is registered before the click listener, so events from the first submit
        // already have a receiver.
        observeMessageEvents()

        requireView().findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener {
            onSubmitClicked(
                    it
            )
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
