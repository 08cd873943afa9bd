/*
 * Runs the DMO verification screen, where the user enters a receiver mobile number and a token,
 * and submit sends the bound VerifyDmoInfo to the activity's dmoViewModel. The host activity is
 * captured in onAttach and the binding in onCreateView, so both exist before onViewCreated wires
 * the inputs and observes the view model's message events. Those events drive the progress state
 * of the submit area, and onSuccess then opens the redeem screen.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.VerifyDmoBinding
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class VerifyDmoFragment : Fragment(), SuccessCallback {
  private lateinit var binding: VerifyDmoBinding
  private lateinit var activity: DmoActivity

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    observeEvents()
  }

  /**
   * This must run after the view exists, because each lookup goes through view and the !! throws
   * if the view or an id is missing.
   */
  fun initView() {
    view?.findViewById<EditText>(IdResources.receiver_mobile_no_input_view)!!.watchPhoneNumberInputText(activity)
    view?.findViewById<EditText>(IdResources.dmo_token_input_view)!!.watchInputText(activity, InputType.DMO_TOKEN)
    // Both fields share textWatcher on top of their formatting watchers, so an edit to either
    // field re-checks the submit button.
    view?.findViewById<TextInputEditText>(IdResources.receiver_mobile_no_input_view)!!
        .addTextChangedListener(textWatcher)
    view?.findViewById<TextInputEditText>(IdResources.dmo_token_input_view)!!.addTextChangedListener(textWatcher)
    view?.findViewById<ClickControlButton>(IdResources.progress_btn)!!.setOnClickListener {
      handleSubmitClick(it)
    }
    // The button starts disabled, and only textWatcher enables it, after an edit that leaves both
    // inputs valid.
    view?.findViewById<ClickControlButton>(IdResources.progress_btn)!!.isEnabled = false
  }


  // Submit is enabled only while both the mobile number and the token are valid.
  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
      this@VerifyDmoFragment.view?.findViewById<ClickControlButton>(IdResources.progress_btn)!!
          .apply {
            // Formatting is cleared before each check, so the rules see the entered text without
            // its display formatting. The token is checked with the OTP rule.
            isEnabled = InputValidator.isValidMobileNumber(
                FormatUtils.clearFormatting(this@VerifyDmoFragment.view?.findViewById<TextInputEditText>(IdResources.receiver_mobile_no_input_view)!!.text.toString())
            ) && InputValidator.isValidOtp(
                FormatUtils.clearFormatting(this@VerifyDmoFragment.view?.findViewById<TextInputEditText>(IdResources.dmo_token_input_view)!!.text.toString())
            )
          }
    }
  }

  private fun handleSubmitClick(view: View) {
    // Both the system keyboard and the secure keyboard are dismissed before the request is sent.
    activity.hideKeyBoard()
    activity.hideSecureKeyboard()
    onSubmitButtonClicked()
  }


  private fun observeEvents() {
    activity.dmoViewModel.messageEventSender.observe(this, Observer {
      handleEvent(it)
    })
  }

  private fun handleEvent(event: MessageEvent?) {
    // Only the three VERIFY_DMO types are handled here. Any other type, or a null event, falls
    // into the empty branch.
    when (event?.eventType) {
      MessageEventType.VERIFY_DMO_SHOW_PROGRESS_DIALOG -> {
        (view?.findViewById<View>(IdResources.submit_btn_view) as FrameLayout).setProgressState(
            getString(R.string.verify_dmo_in_progress),
            MessageEventType.SHOW_PROGRESS_DIALOG,
            this
        )
      }
      // This fragment is passed in as the SuccessCallback, which is how onSuccess is reached.
      MessageEventType.VERIFY_DMO_SUCCESS -> {
        (view?.findViewById<View>(IdResources.submit_btn_view) as FrameLayout).setProgressState(
            getString(R.string.success_heading_text),
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
            this
        )
      }
      // The label goes back to the submit text. The dialog shows the event's arg1, or the default
      // failure text when arg1 is null.
      MessageEventType.VERIFY_DMO_FAILURE -> {
        (view?.findViewById<View>(IdResources.submit_btn_view) as FrameLayout).setProgressState(
            getString(R.string.common_submit_text),
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
            this
        )
        activity.showErrorDialog(
            getString(R.string.dmo_verify_text),
            event?.arg1 ?: getString(R.string.dmo_verify_fail_text)
        )
      }
        else -> {
        }
    }
  }


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This throws if the host is not a DmoActivity. Every later use of activity depends on this
    // assignment.
    activity = getActivity() as DmoActivity
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_dmo, container, false)
    // A new VerifyDmoInfo is bound each time the view is created, and submit sends that same
    // instance.
    binding.verifyDmoInfo = VerifyDmoInfo()
    return binding.root
  }


  fun onSubmitButtonClicked() {
    activity.dmoViewModel.onVerifyDmoSubmitClick(binding.verifyDmoInfo)
  }

  override fun onSuccess() {
    activity.showDmoRedeemUI()
  }
}
