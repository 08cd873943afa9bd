/*
 * Runs the change-PIN screen, where the old PIN, the new PIN and the retyped new PIN are each
 * typed as 4 digits on a secure keyboard. onCreate binds the layout and gets the
 * ChangePinViewModel, then initView wires up the keyboards and watchers, and subscribeToEvents
 * starts listening to the model. A press on progress_btn sends the three plain inputs to
 * onChangePin. The model answers through messageEventSender, and the activity turns each event
 * into a toast, a dialog or a change in the submit button's progress state.
 */
package com.bradavio.dfs.ui.pin.change

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.databinding.ChangePinBinding
import com.bradavio.dfs.listener.InputChangeListener
import com.bradavio.dfs.model.KeyboardInput
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.BaseActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.PinMatchTextWatcher
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.nagad.dh.R
import kotlinx.android.synthetic.main.activity_change_pin.*

class ChangePinActivity : BaseActivity(), SuccessCallback, InputChangeListener {
  private lateinit var viewDataBinding: ChangePinBinding
  private lateinit var changePinViewModel: ChangePinViewModel

  private lateinit var pinMatchIndicatorShower: PinMatchTextWatcher
  private var dialogManager = DialogManager(this)
  // One watcher is shared by all three fields, so an edit in any of them re-decides whether
  // progress_btn is enabled.
  private val pinTextWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      // Only the old PIN is validated here. Whether the new PIN is ready comes from
      // pinMatchIndicatorShower, so the button needs both conditions to be true.
      val isInputPinValid =
          InputValidator.isValidIllusionPin(FormatUtils.clearFormatting(old_pin_input_view.text.toString()))
      progress_btn.isEnabled = isInputPinValid && pinMatchIndicatorShower.isIndicatorViewVisible
    }
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) { /*ignore*/
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) { /*ignore*/
    }
  }

  private fun initView() {
    submit_btn_change_pin.setOnClickListener(this)
    old_pin_input_view.watchInputText(this, InputType.WALLET_PASSWORD)
    new_pin_input_view.watchInputText(this, InputType.WALLET_PASSWORD)
    // progress_btn starts disabled, and only pinTextWatcher turns it on after an edit.
    progress_btn.isEnabled = false
    progress_btn.setOnClickListener(this)
    new_pin_retype_input_view.watchInputText(this, InputType.WALLET_PASSWORD_RETYPED)
    // This must be assigned before the text listeners are added below, because pinTextWatcher
    // reads this lateinit field and would throw if it were still uninitialized.
    pinMatchIndicatorShower = PinMatchTextWatcher(
        this, new_pin_input_view, new_pin_retype_input_view,
        retyped_pin_match_indicator_holder, getString(R.string.set_pin_error_mismatch_pin_and_retype_pin)
    )

    // PINs are 4 digits long
    with(old_pin_input_view) {
      registerKeyboard(this, old_pin_input_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
          4, SecurityMode.SECURE, this)
    }

    with(new_pin_input_view) {
      registerKeyboard(this, new_pin_input_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
          4, SecurityMode.SECURE, this)
    }

    with(new_pin_retype_input_view) {
      registerKeyboard(this, new_pin_retype_input_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
          4, SecurityMode.SECURE, submit_btn_change_pin)
    }


    old_pin_input_view.addTextChangedListener(pinTextWatcher)
    new_pin_input_view.addTextChangedListener(pinTextWatcher)
    new_pin_retype_input_view.addTextChangedListener(pinTextWatcher)

    // Passes this activity as the InputChangeListener, which is how onInputChange receives
    // keyboard input for the fields.
    registerKeyboardInputListener(this)
    submit_btn_change_pin.isEnabled = false
  }

  // Only progress_btn starts a change, and every other view falls through to BaseActivity. Both
  // keyboards are hidden first, then the plain, unformatted input of each field is sent to the
  // view model.
  override fun onClick(v: View) {
    if (v.id == progress_btn.id) {
      hideSecureKeyboard()
      hideKeyBoard()
      changePinViewModel.onChangePin(v,
          old_pin_input_view.getPlainInput(),
          new_pin_input_view.getPlainInput(),
          new_pin_retype_input_view.getPlainInput())
    } else
      super.onClick(v)
  }

  // The content view must be set before initView, because the synthetic view references resolve
  // against it. The view model must exist before subscribeToEvents observes it and before any
  // click reaches onClick.
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin)

    changePinViewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(ChangePinViewModel::class.java)
    viewDataBinding.changePinViewModel = changePinViewModel

    linkAppBar(getString(R.string.pin_change_text))
    enableHomeAsBackAction()

    initView()
    subscribeToEvents()
  }

  // This moves focus forward once a field holds 4 plain characters, but only if the next field is
  // not already full. For example, if the old PIN reaches 4 digits while the new field holds 2,
  // focus moves to the new field. The retyped field has no branch, so focus stays there.
  override fun onInputChange(inputView: View, keyboardInput: KeyboardInput) {
    if (keyboardInput.plainInputLength == 4) {

      when (inputView) {
        old_pin_input_view -> {
          if (new_pin_input_view.length() < 4) {
            new_pin_input_view.requestFocus()
          }
        }
        new_pin_input_view -> {
          if (new_pin_retype_input_view.length() < 4) {
            new_pin_retype_input_view.requestFocus()
          }
        }
      }
    }
  }

  // finish removes this screen, so going back from the success screen does not return to the
  // filled form.
  override fun onSuccess() {
    showSuccessActivity(R.string.pin_change_success_text, R.string.pin_change_text)
    finish()
  }

  fun subscribeToEvents() {
    // This observer is tied to this activity's lifecycle. Each event is handled by the branch for
    // its type, and unknown or null types are ignored.
    changePinViewModel.messageEventSender.observe(this, Observer {
      when (it?.eventType) {
        // errorMsgRefId is set by the view model before it sends this event, so the toast shows
        // the first validation failure.
        MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(changePinViewModel.errorMsgRefId)
        // submit_btn_change_pin is cast to FrameLayout in three branches, so the layout must keep
        // that view a FrameLayout.
        MessageEventType.SHOW_PROGRESS_DIALOG -> (submit_btn_change_pin as FrameLayout).setProgressState(
            getString(R.string.change_pin_in_progress),
            MessageEventType.SHOW_PROGRESS_DIALOG, this)
        MessageEventType.NO_INTERNET -> showNoInternetDialog()
        MessageEventType.CHANGE_PIN_SUCCESS -> (submit_btn_change_pin as FrameLayout).setProgressState(
            getString(R.string.pin_change_success_text),
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
        )
        MessageEventType.CHANGE_PIN_FAILURE -> {
          (submit_btn_change_pin as FrameLayout).setProgressState(
              getString(R.string.common_submit_text),
              MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
          )
          // arg1 carries the error code passed to onFailure. When it is null, the generic failure
          // text is shown instead.
          showErrorDialog(getString(R.string.pin_change_text), it.arg1 ?: getString(R.string.pin_change_failure_text))
        }
          else -> {
          }
      }
    })
  }
}
