/*
 * Screen where the user picks a requisition type (e-money or cash) and an amount, confirms, and
 * submits through RequisitionViewModel. onCreate binds the layout, wires the views and text
 * watchers, and subscribes to view model events. It then calls checkLastRequisition, which can
 * answer with DISABLE_CASH_REQUISITION. The type is picked in a multi-choice dialog that the
 * callback forces to behave as single choice; selectedIndices and disabledIndices carry the state
 * between openings. View model events drive the submit button's progress state, toasts, the
 * confirmation bottom sheet and error dialogs.
 */
package com.bradavio.dfs.ui.requisition

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources.amount_input_view
import com.bradavio.dfs.IdResources.id_type_input_layout_view
import com.bradavio.dfs.IdResources.id_type_input_view
import com.bradavio.dfs.IdResources.progress_btn
import com.bradavio.dfs.IdResources.requisition_submit_btn
import com.bradavio.dfs.databinding.RequisitionBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchExtendedAmountInputText
import com.bradavio.dfs.sdk.enums.RequisitionType
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

/**
 * This activity is used to submit a requisition of a selected type and amount.
 */
class RequisitionActivity : DfsAppCompatActivity(), SuccessCallback {
  /**
   * The type dialog currently shown, kept so it can be dismissed before a new one opens and after
   * a pick.
   */
  private var confirmDialog: MaterialDialog? = null
  lateinit var requisitionViewModel: RequisitionViewModel
  /**
   * Pre-checked items for the next dialog; it holds at most one index, and empty means nothing is
   * chosen.
   */
  private var selectedIndices = arrayOf<Int?>()
  /**
   * Greyed-out dialog items; -1 matches no item, so nothing is disabled until
   * DISABLE_CASH_REQUISITION sets it to [1].
   */
  private var disabledIndices = arrayOf(-1)
  lateinit var viewBinding: RequisitionBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_requisition)
    requisitionViewModel = ViewModelProviders.of(this, viewModelFactory).get(RequisitionViewModel::class.java)
    viewBinding.requisitionViewModel = requisitionViewModel
    linkAppBar(getString(R.string.activity_title_requisition))
    enableHomeAsBackAction()
    initView()
    setTextWatcher()
    // Events are observed before checkLastRequisition runs, since that check may post
    // DISABLE_CASH_REQUISITION.
    subscribeToEvents()
    requisitionViewModel.checkLastRequisition()
  }

  private fun initView() {
    findViewById<TextInputLayout>(id_type_input_layout_view).hint = getString(R.string.requisition_type_text)
    // Both click and focus open the dialog, so the first tap, which only gives focus, also opens
    // it.
    findViewById<TextInputEditText>(id_type_input_view).setOnClickListener({ view -> onIdTypeClicked(view) })
    findViewById<TextInputEditText>(id_type_input_view).onFocusChangeListener = View.OnFocusChangeListener({ view, b -> onIdTypeFocusChanged(view, b) })
    // TYPE_NULL blocks typing, so the field works only as a trigger for the type dialog.
    findViewById<EditText>(id_type_input_view).inputType = InputType.TYPE_NULL
  }

  private fun onIdTypeClicked(view: View) {
    hideKeyBoard()
    showRequisitionTypeDialog()
  }

  private fun onIdTypeFocusChanged(view: View, b: Boolean) {
    if (b) {
      hideKeyBoard()
      showRequisitionTypeDialog()
    }
  }

  private fun dismissDialog() {
    if (confirmDialog != null)
      confirmDialog!!.dismiss()
  }

  private fun showRequisitionTypeDialog() {
    // Dismissing the old dialog keeps at most one type dialog on screen.
    if (confirmDialog != null)
      confirmDialog!!.dismiss()
    val builder = MaterialDialog.Builder(this)
    builder.title(R.string.requisition_type_text)
    builder.items(R.array.requisition_type_spinner_content)
    builder.itemsCallbackMultiChoice(selectedIndices, object : MaterialDialog.ListCallbackMultiChoice {
      override fun onSelection(dialog: MaterialDialog?, which: Array<Int?>?, text: Array<CharSequence?>?): Boolean {
        // Unticking the only ticked item gives an empty array; the dialog closes but
        // selectedIndices and requisitionType keep their values.
        if(which?.isEmpty() == true) confirmDialog?.dismiss()
        else
        {
          // which holds both the old and the newly ticked item, so subtracting the old selection
          // leaves the new one. For example, with selectedIndices [0], ticking item 1 gives which
          // [0,1], then {1}, so selectedIndex is 1.
          val selectedIndex = which?.subtract(selectedIndices.asIterable())?.elementAtOrNull(0)
          // Unticks the old item on screen so only the new one stays checked.
          confirmDialog?.setSelectedIndices(arrayOf(selectedIndex))
          selectedIndices = arrayOf(selectedIndex)

          // Index 0 maps to EMONEY and 1 to CASH; any other index leaves the type unchanged.
          when(selectedIndex)
          {
            0 -> requisitionViewModel.requisitionType = RequisitionType.EMONEY
            1 -> requisitionViewModel.requisitionType = RequisitionType.CASH
          }

          requisitionViewModel.idType.set(resources.getStringArray(R.array.requisition_type_spinner_content)[selectedIndex!!])
          val handler = Handler()
          // The dialog closes 80 ms later rather than at once.
          handler.postDelayed( { dismissDialog() }, 80)
        }
        // Returning true lets the new tick stand.
        return true
      }
    })
    // The spread operator passes the Array<Int> as the builder's vararg.
    builder.itemsDisabledIndices(*disabledIndices)
    // Makes the callback fire on every tick instead of only on a positive button, which the
    // single-choice logic above needs.
    builder.alwaysCallMultiChoiceCallback()
    confirmDialog = builder.build()
    confirmDialog?.show()
  }

  private fun onProgressButtonClicked(view: View) {
    hideKeyBoard()
    requisitionViewModel.onSubmit()
  }

  fun setTextWatcher() {
    // Attaches the shared amount watcher and passes this activity as its SuccessCallback.
    findViewById<EditText>(amount_input_view).watchExtendedAmountInputText(this@RequisitionActivity)
    findViewById<TextInputEditText>(amount_input_view).addTextChangedListener(textWatcher)
    findViewById<TextInputEditText>(id_type_input_view).addTextChangedListener(textWatcher)
    // The submit button starts disabled until textWatcher sees a valid amount and type.
    findViewById<ClickControlButton>(progress_btn).isEnabled = false
    findViewById<ClickControlButton>(progress_btn).setOnClickListener { view -> onProgressButtonClicked(view) }
  }

  fun subscribeToEvents() {
    requisitionViewModel.messageEventSender.observe(this, Observer { this@RequisitionActivity.onMessageEvent(it) })
  }

  private val textWatcher = object : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
      // Enabled only when the unformatted amount passes isValidTxAmount and a type of CASH or
      // EMONEY is set; it runs after edits to either the amount or the type field.
      findViewById<ClickControlButton>(progress_btn).isEnabled = (InputValidator.isValidTxAmount(FormatUtils.clearFormatting(requisitionViewModel.amount.get()))
              && (requisitionViewModel.requisitionType == RequisitionType.CASH || requisitionViewModel.requisitionType == RequisitionType.EMONEY ))
    }
  }

  private fun onMessageEvent(messageEvent: MessageEvent?) {
    when (messageEvent?.eventType) {

      // Shows the message resource the view model stored for the failed check.
      MessageEventType.SIMPLE_ERROR_MESSAGE -> showToastInActivity(requisitionViewModel.errorMsgResId)

      MessageEventType.SHOW_PROGRESS_DIALOG -> {
        val frameLayout = findViewById<FrameLayout>(requisition_submit_btn)
        val progressText = getString(R.string.requisition_in_progress)
        frameLayout.setProgressState(progressText, MessageEventType.SHOW_PROGRESS_DIALOG, this)
      }
      MessageEventType.REQUISITION_SUCCESS -> {
        val frameLayout = findViewById<FrameLayout>(requisition_submit_btn)
        val submitText = getString(R.string.requisition_successful)
        frameLayout.setProgressState(submitText, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
      }
      MessageEventType.REQUISITION_FAILURE -> {
        val frameLayout = findViewById<FrameLayout>(requisition_submit_btn)
        val submitText = getString(R.string.common_submit_text)
        frameLayout.setProgressState(submitText, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
        // Falls back to the generic failure text when the event carries no message.
        val errorMessage = messageEvent?.arg1 ?: getString(R.string.requisition_fail_text)
        showErrorDialog(getString(R.string.activity_title_requisition), errorMessage)
      }

      MessageEventType.DISABLE_CASH_REQUISITION ->
      {
        // Disables cash and preselects e-money for dialogs built from now on; a dialog already
        // open keeps its old arrays.
        disabledIndices = arrayOf(1)
        selectedIndices = arrayOf(0)
        requisitionViewModel.requisitionType = RequisitionType.EMONEY
        requisitionViewModel.idType.set(resources.getStringArray(R.array.requisition_type_spinner_content)[0])
      }

      MessageEventType.NO_INTERNET -> showNoInternetDialog()

      MessageEventType.CONFIRM_REQUISITION -> confirmRequisition()

      else -> {
      }
    }
  }

  fun confirmRequisition() {
    val dialogManager = DialogManager(this)
    // Any type other than CASH is described as e-money.
    val requisitionText = if(requisitionViewModel.requisitionType == RequisitionType.CASH) getString(R.string.requisition_type_cash) else getString(R.string.requisition_type_emoney)
    // The amount is stripped of formatting, then re-formatted with the currency for display.
    val confirmationText = getString(R.string.requisition_confirmation_text,
            FormatUtils.formatAsDisplayAmountWithCurrency(this, FormatUtils.clearAmountTextFormatting(requisitionViewModel.amount.get())),
            requisitionText)
    dialogManager.showBottomSheetConfirmationDialog(getString(R.string.activity_title_requisition), confirmationText, object : DfsDialogClickListener() {
      override fun onClick(which: Int) {
        // Only which == 1 counts as confirmation and sends the requisition; any other value does
        // nothing.
        if (which == 1) {
          requisitionViewModel.sendRequisition()
        }
      }
    })
  }

  override fun onSuccess() {
    // finish() follows, so going back does not return to this screen.
    showSuccessActivity(R.string.requisition_success_text, R.string.activity_title_requisition)
    finish()
  }
}
