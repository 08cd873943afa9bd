/*
 * Lets the user enter the start and end serials of a DPO range, by typing or by barcode scan, and
 * then confirm and sell that range through the host DpoSaleActivity's dpoSaleViewModel. A shared
 * text watcher enables the submit button only while both fields hold valid serials. A click
 * validates the bound DpoSerialRange and opens a confirmation sheet, whose positive button starts
 * the sale. Sale progress arrives as MessageEvents on the view model's messageBroadcaster and
 * drives the submit area's progress state and error dialog. onSuccess opens the success screen and
 * closes the activity.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.BatchInfoBinding
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchSerialNumberInputText
import com.bradavio.dfs.model2.BarcodeFormat
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.event.PushContentType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class DpoSaleBatchFragment : Fragment(), SuccessCallback {

  /**
   * Assigned in onCreateView, and its batchInfo is the range that the click handler validates and
   * sells, so it must not be read before the view exists.
   */
  private lateinit var viewDataBinding: BatchInfoBinding
  /**
   * Set in onAttach by a cast, so hosting this fragment in any other activity throws
   * ClassCastException.
   */
  private lateinit var activity: DpoSaleActivity

  // Enables the submit button only when both the start and end serials are valid
  private val serialTextWatcher: TextWatcher = object: TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      // Re-reads both fields from the view on every edit and strips formatting before validating,
      // so changing either field re-evaluates the whole range, not just the edited serial.
      view!!.findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled =
          InputValidator.isValidDpoSerial(FormatUtils.clearFormatting(view!!.findViewById<TextInputEditText>(IdResources.dpo_start_input_view).text.toString())) &&
              InputValidator.isValidDpoSerial(FormatUtils.clearFormatting(view!!.findViewById<TextInputEditText>(IdResources.dpo_end_input_view).text.toString()))
    }

    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    activity = getActivity() as DpoSaleActivity
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dpo_sale_batch, container, false)
    // Each view creation binds a new DpoSerialRange, which the click handler later reads with !!.
    viewDataBinding.batchInfo = DpoSerialRange()
    return viewDataBinding.root
  }

  override fun onSuccess() {
    // Starting the success screen before finish() keeps the result visible once this sale screen
    // closes.
    activity.showSuccessActivity(R.string.dpo_sell_success_message, R.string.activity_title_dpo_list)
    activity.finish()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener {
        activity.hideKeyBoard()
        val batch: DpoSerialRange = viewDataBinding.batchInfo!!
        // When validation fails, no dialog appears and nothing is sold; any message about the
        // failure is left to the view model.
        if (activity.dpoSaleViewModel.validateBatchInfo(batch)) {
          showSellConfirmation(batch)
        }
    }

    // Request code 105: scan of the start serial
    view.findViewById<FrameLayout>(IdResources.dpo_serial_start_no_icon_holder_view).setOnClickListener {
        val scannerTitle = getString(R.string.dpo_sell_start_serial_scan_title)
        val scannerMsg = getString(R.string.dpo_sell_start_serial_scan_message)
        scanDpoSerialScanner(105, scannerTitle, scannerMsg)
    }

    // Request code 106: scan of the end serial
    view.findViewById<FrameLayout>(IdResources.dpo_serial_end_no_icon_holder_view).setOnClickListener {
        val scannerTitle = getString(R.string.dpo_sell_end_serial_scan_title)
        val scannerMsg = getString(R.string.dpo_sell_end_serial_scan_message)
        scanDpoSerialScanner(106, scannerTitle, scannerMsg)
    }


    view.findViewById<EditText>(IdResources.dpo_start_input_view).watchSerialNumberInputText(activity)
    view.findViewById<EditText>(IdResources.dpo_end_input_view).watchSerialNumberInputText(activity)

    // Starts disabled so the button stays off until the watcher sees two valid serials.
    view.findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false
    view.findViewById<TextInputEditText>(IdResources.dpo_start_input_view).addTextChangedListener(serialTextWatcher)
    view.findViewById<TextInputEditText>(IdResources.dpo_end_input_view).addTextChangedListener(serialTextWatcher)

    observeMessages()
  }


  private fun showSellConfirmation(dpoSellBatch: DpoSerialRange) {
    // The message embeds the start serial, the end serial and the session's checked-in agent
    // number; a null serial field passes null into the string format.
    DialogManager(activity).showBottomSheetConfirmationDialog(getString(R.string.dpo_sell_text),
        getString(R.string.dpo_sell_by_range_confirmation_message,
            dpoSellBatch.startSerialNo?.get(),
            dpoSellBatch.endSerialNo?.get(),
            DfsApplication.AppHolder.getInstance().dsoAppSession.checkedInAgentNumber),
        object : DfsDialogClickListener() {
          override fun onClick(whichButton: Int) {
            // Only button 1 starts the sale; any other button value closes the sheet without
            // selling.
            if (whichButton == 1) {
              activity.dpoSaleViewModel.sellDpoByBatch(dpoSellBatch)
            }
          }
        })
  }

  private fun observeMessages() {
    // The fragment is the lifecycle owner, so events reach handleSaleMessage only while the
    // fragment is active.
    activity.dpoSaleViewModel.messageBroadcaster.observe(this, Observer { event -> handleSaleMessage(event) })
  }

  private fun handleSaleMessage(event: MessageEvent?) {
    // A null event falls into the else branch and is ignored, as are event types not listed here.
    when (event?.eventType) {
      MessageEventType.SHOW_PROGRESS_DIALOG -> {
            (view?.findViewById<FrameLayout>(IdResources.dpo_batch_submit_action_view) as FrameLayout).setProgressState(getString(R.string.dpo_batch_sell_in_progress), MessageEventType.SHOW_PROGRESS_DIALOG, this)
      }
      // Passing this to setProgressState hands the fragment over as the SuccessCallback whose
      // onSuccess finishes the flow.
      MessageEventType.SELL_DPO_BATCH_SUCCESS -> {
            (view?.findViewById<FrameLayout>(IdResources.dpo_batch_submit_action_view) as FrameLayout).setProgressState(getString(R.string.dpo_sell_success_btn_txt), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
      }

      // Failure puts the submit label back and shows an error, using the event's arg1 as the
      // message when present and a default text otherwise.
      MessageEventType.SELL_DPO_BATCH_FAILURE -> {
            (view?.findViewById<FrameLayout>(IdResources.dpo_batch_submit_action_view) as FrameLayout).setProgressState(getString(R.string.common_submit_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)

            val title = getString(R.string.dpo_sell_text)
            val msg = event?.arg1 ?: getString(R.string.dpo_sell_fail_message)
            activity.showErrorDialog(title, msg)
      }
        else -> {
        }
    }
  }

  fun scanDpoSerialScanner(requestCode: Int, scannerTitle: String, scannerMsg: String) {
    val barcodeIntent = Intent(activity, BarcodeScannerActivity::class.java)
    barcodeIntent.putExtra("BARCODE_SCAN_TITLE", scannerTitle)
    barcodeIntent.putExtra("BARCODE_SCAN_MESSAGE", scannerMsg)
    // The formats are bit flags, so or-ing them gives one mask that lets the scanner accept any of
    // the three.
    val barcodeFormats = BarcodeFormat.CODE_128 or BarcodeFormat.UPC_A or BarcodeFormat.UPC_E
    barcodeIntent.putExtra("BARCODE_FORMAT", barcodeFormats)
    barcodeIntent.putExtra("BARCODE_SCAN_CONTENT_TYPE", PushContentType.DPO_SERIAL_NUMBER)

    // The scanner's result returns to onActivityResult with this same request code, which decides
    // the field that gets filled.
    startActivityForResult(barcodeIntent, requestCode)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // A cancelled scan or a missing Intent leaves both fields unchanged.
    if (resultCode == Activity.RESULT_OK
        && data != null) {
      val result = data.getStringExtra("BARCODE_SCAN_RESULT")
      if (requestCode == 105) {
          view!!.findViewById<TextInputEditText>(IdResources.dpo_start_input_view).requestFocus()
          // setText fires serialTextWatcher, so a scanned serial updates the submit button just as
          // typing does.
          view!!.findViewById<TextInputEditText>(IdResources.dpo_start_input_view).setText(result)
          // Places the cursor at the end of the scanned text: a 10-character result gives
          // selection 10, and an empty field gives 0.
          view!!.findViewById<EditText>(IdResources.dpo_start_input_view).setSelection(view!!.findViewById<TextInputEditText>(IdResources.dpo_start_input_view).text?.length ?: 0)
      } else if (requestCode == 106) {
          view!!.findViewById<TextInputEditText>(IdResources.dpo_end_input_view).requestFocus()
          view!!.findViewById<TextInputEditText>(IdResources.dpo_end_input_view).setText(result)
          view!!.findViewById<EditText>(IdResources.dpo_end_input_view).setSelection(view!!.findViewById<TextInputEditText>(IdResources.dpo_end_input_view).text?.length ?: 0)
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

}
