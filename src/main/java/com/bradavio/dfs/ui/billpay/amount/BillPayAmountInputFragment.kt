/*
 * Drives the bill payment amount screen. onCreateView inflates the binding and takes the hosting
 * BillPayTxActivity and its shared TransactionViewModel; onActivityCreated wires the listeners and
 * the summary; onResume prefills the amount, rechecks the button and requests the balance. The
 * progress button is enabled only while the amount, with formatting stripped, passes
 * InputValidator.isValidTxAmount. Pressing it records the bill save mode and reference name, logs
 * an event and requests fee and commission. Results come back as messageBroadcaster events that
 * toggle the next button's progress state, and bill details are read from the
 * BillPaymentData.instance singleton.
 */
package com.bradavio.dfs.ui.billpay.amount

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources.amount_input_layout
import com.bradavio.dfs.IdResources.amount_input_layout_view
import com.bradavio.dfs.IdResources.amount_input_view
import com.bradavio.dfs.IdResources.bill_pay_detail_item_holder
import com.bradavio.dfs.IdResources.bill_pay_detail_layout_1
import com.bradavio.dfs.IdResources.bill_pay_detail_layout_2
import com.bradavio.dfs.IdResources.bill_pay_detail_layout_3
import com.bradavio.dfs.IdResources.biller_logo_iv
import com.bradavio.dfs.IdResources.next_btn
import com.bradavio.dfs.IdResources.progress_btn
import com.bradavio.dfs.IdResources.reference_input_layout
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.databinding.TransactionBinding4
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchAmountInputText
import com.bradavio.dfs.model2.BillSaveMode
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.billpay.getAbsoluteUrl
import com.bradavio.dfs.ui.billpay.prepare2ItemSummaryView
import com.bradavio.dfs.ui.billpay.prepare4ItemSummaryView
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.nagad.dh.R

class BillPayAmountInputFragment : Fragment(), SuccessCallback {

  /**
   * Set in onCreateView by casting activity, so the fragment works only when hosted by
   * BillPayTxActivity. The view model is that activity's txViewModel, so it is shared with the
   * rest of the flow.
   */
  lateinit var txActivity: BillPayTxActivity
  lateinit var viewModel: TransactionViewModel
  lateinit var viewBinding: TransactionBinding4

  /**
   * Called through SuccessCallback. It stores the field text in txAmount as typed, with its
   * formatting, but only when the amount view exists, then asks the activity to show the next
   * view.
   */
  override fun onSuccess() {
    if (view?.findViewById<View>(amount_input_view) != null) {
      viewModel.txAmount.set(view?.findViewById<TextInputEditText>(amount_input_view)?.text.toString())
    }

    txActivity.displayNextView()
  }

  /**
   * Runs after every edit: formatting is stripped from the field text and the progress button is
   * enabled only for a valid amount, which is the same check onResume makes.
   */
  private val amountTextWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      requireView().findViewById<ClickControlButton>(progress_btn).also {
        it.isEnabled =
            InputValidator.isValidTxAmount(FormatUtils.clearAmountTextFormatting(requireView().findViewById<TextInputEditText>(amount_input_view).text.toString()))
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
  }

  /**
   * Reads the amount settings from BillPaymentData. A hidden amount collapses the whole amount
   * block; otherwise the hint and editability follow the biller's settings.
   */
  private fun updateAmountDisplay() {
    val billPaymentData = BillPaymentData.instance
    val billAmountInfo = billPaymentData.amountInfo

    if (!billAmountInfo.visibleToUser) {
      requireView().findViewById<FrameLayout>(amount_input_layout).also {
        it.visibility = View.GONE
      }
      return
    }

    requireView().findViewById<TextInputLayout>(amount_input_layout_view).also { textInputLayout ->
      textInputLayout.hint = billAmountInfo.displayName

      textInputLayout.isEnabled = billAmountInfo.isEditable

      // A prefilled amount is pushed through txAmount, which the binding shows, while hint
      // animation and cursor are off, so the label does not animate over the injected text.
      if (billAmountInfo.displayAmount.isNotEmpty()) {
        textInputLayout.isHintAnimationEnabled = false

        requireView().findViewById<TextInputEditText>(amount_input_view).also { editTextView ->
          editTextView.isCursorVisible = false
        }

        // Formatting is removed first and then reapplied, so a prefilled value in either raw or
        // display form ends up in one display format.
        val formattedAmount =
            FormatUtils.formatAsDisplayAmount(FormatUtils.clearAmountTextFormatting(billAmountInfo.displayAmount))
        viewModel.txAmount.set(formattedAmount)

        // restore hint animation and cursor once the prefilled amount has been shown
        Handler().postDelayed({
          view?.findViewById<TextInputLayout>(amount_input_layout_view)?.isHintAnimationEnabled = true

          // The cursor is placed after the last character before it is made visible again.
          view?.findViewById<EditText>(amount_input_view)?.setSelection(
              requireView().findViewById<TextInputEditText>(amount_input_view).text?.length
                  ?: 0
          )
          view?.findViewById<EditText>(amount_input_view)?.isCursorVisible = true
        }, 1000)
      }
    }
  }

  /**
   * Used only when there are more than four items. It builds one inflated row per visible
   * confirmation item and clears the holder first, so repeated calls do not duplicate rows.
   */
  private fun showDetailItems() {
    val billPaymentData = BillPaymentData.instance

    requireView().findViewById<LinearLayout>(bill_pay_detail_item_holder).removeAllViews()
    for (index in 0 until billPaymentData.visibleConfirmationItemList.size) {
      val billConfimationItem = billPaymentData.visibleConfirmationItemList[index]
      // With every dollar sign removed, the header value is the key into billPaymentData.hashMap.
      // For example, "$amount" looks up "amount", and a missing key shows "Not Available".
      val fieldName = billConfimationItem.sectionHeaderValue.replace("$", "", ignoreCase = true)

      val mInflater = LayoutInflater.from(txActivity)
      // Layout 3 is passed only to supply layout params; attachToRoot false leaves adding the row
      // to the addView call below.
      val mView =
          mInflater.inflate(R.layout.view_bill_pay_summary_single_item, requireView().findViewById<ViewGroup>(bill_pay_detail_layout_3), false)

      mView.findViewById<TextView>(R.id.header_tv).text = billConfimationItem.sectionHeaderLabel
      mView.findViewById<TextView>(R.id.value_tv).text = billPaymentData.hashMap[fieldName] ?: "Not Available"

      requireView().findViewById<LinearLayout>(bill_pay_detail_item_holder).addView(mView)
    }
  }

  /**
   * Picks a summary layout by item count: 1–2 items use layout 1, 3–4 use layout 2, and more than
   * 4 use the row list in layout 3. For example, 5 items shows layout 3 with five rows, and 0
   * items shows none.
   */
  private fun showSummaryLayout() {
    val billPaymentData = BillPaymentData.instance
    val summaryItemCount = billPaymentData.visibleConfirmationItemList.size

    if (summaryItemCount in 1..2) {
      viewModel.prepare2ItemSummaryView()
      requireView().findViewById<FrameLayout>(bill_pay_detail_layout_1).also {
        it.visibility = View.VISIBLE
      }
    } else if (summaryItemCount in 3..4) {
      viewModel.prepare4ItemSummaryView()
      requireView().findViewById<FrameLayout>(bill_pay_detail_layout_2).also {
        it.visibility = View.VISIBLE
      }
    } else if (summaryItemCount > 4) {
      showDetailItems()
      requireView().findViewById<FrameLayout>(bill_pay_detail_layout_3).also {
        it.visibility = View.VISIBLE
      }
    }
  }

  private fun initView() {
    // Two watchers are attached: the local one for enabling the button, and watchAmountInputText
    // with the activity.
    requireView().findViewById<TextInputEditText>(amount_input_view).addTextChangedListener(amountTextWatcher)
    requireView().findViewById<EditText>(amount_input_view).watchAmountInputText(txActivity)

    requireView().findViewById<FrameLayout>(reference_input_layout).also {

      // A saved bill hides the reference field and unchecks the save box. Otherwise a favourite
      // product shows the field with the box checked, and anything else hides it with the box
      // unchecked.
      val isVisible =
          if (viewModel.billPaymentMethod != null && viewModel.billPaymentMethod == BillSaveMode.SAVED_BILL_PAY.name) {
            viewBinding.footerBinding.termsCheckBox.isChecked = false
            false
          } else if (viewModel.manager.billDescription.isFavouriteProduct) {
            viewBinding.footerBinding.termsCheckBox.isChecked = true
            true
          } else {
            viewBinding.footerBinding.termsCheckBox.isChecked = false
            false
          }

      it.visibility = if (isVisible) View.VISIBLE else View.GONE

      // Checking the box enables the name input and shows the footer root layout; unchecking
      // disables and hides them. The listener is set after the initial isChecked assignment, so
      // that assignment does not trigger it.
      viewBinding.footerBinding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
        viewBinding.footerBinding.inputEditText.isEnabled = isChecked
        viewBinding.footerBinding.rootLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
      }
    }

    requireView().findViewById<ClickControlButton>(progress_btn).setOnClickListener {
      txActivity.hideKeyBoard()
      // Save handling applies only to BILL_PAY and EMI products; other product types go straight
      // to logging and the fee request.
      if (viewModel.manager.billDescription.productType == TransactionType3.BILL_PAY.name
          || viewModel.manager.billDescription.productType == TransactionType3.EMI.name
      ) {
        if (viewBinding.footerBinding.termsCheckBox.isChecked) {
          // Both the empty check and the trimmed check show the same toast and stop, so a name
          // made only of spaces is refused.
          if (viewBinding.footerBinding.inputEditText.text.isNullOrEmpty()) {
            txActivity.showToastInActivity(R.string.please_enter_a_bill_name_for_future_reference)
            return@setOnClickListener
          }
          val saveRef = viewBinding.footerBinding.inputEditText.text.toString()
          if (saveRef.trim().isEmpty()) {
            txActivity.showToastInActivity(R.string.please_enter_a_bill_name_for_future_reference)
            return@setOnClickListener
          }
          // Paying an already saved bill keeps SAVED_BILL_PAY; otherwise a checked box marks it
          // SAVE_NEW_BILL and stores the trimmed name.
          if (viewModel.billPaymentMethod != BillSaveMode.SAVED_BILL_PAY.name) {
            viewModel.billPaymentMethod = BillSaveMode.SAVE_NEW_BILL.name
          }
          viewModel.saveBillReferenceName = viewBinding.footerBinding.inputEditText.text.toString().trim()
        } else {
          // With the box unchecked, the mode falls back to DEFAULT unless this is a saved bill,
          // and the reference name is cleared.
          if (viewModel.billPaymentMethod != BillSaveMode.SAVED_BILL_PAY.name) {
            viewModel.billPaymentMethod = BillSaveMode.DEFAULT.name
          }
          viewModel.saveBillReferenceName = ""
        }
      }
      txActivity.logTransactionEventByProductType(
          BillPaymentData.instance.billDescription.productType,
          viewModel.billPaymentMethod, ScreenTag.AMOUNT_INPUT.tag, HashMap()
      )
      // No result is returned here; it arrives as messageBroadcaster events handled in
      // subscribeToEvents.
      viewModel.getFeeCommission(txActivity)
    }

    // The logo loads only when a URL is present. The URL is resolved through getAbsoluteUrl, with
    // the anonymous drawable as placeholder.
    if (!viewModel.manager.billDescription.logoUrl.isNullOrEmpty()) {
      ImageLoader.loadImage(
          requireView().findViewById<ImageView>(biller_logo_iv),
          viewModel.getAbsoluteUrl(viewModel.manager.billDescription.logoUrl), R.drawable.anonymous
      )
    }

    showSummaryLayout()
    subscribeToEvents()
  }

  private fun subscribeToEvents() {
    // Observed with the fragment as lifecycle owner, so delivery is tied to the fragment's
    // lifecycle.
    viewModel.messageBroadcaster.observe(this, Observer {
      it?.also {
        when (it.eventType) {
          MessageEventType.BALANCE_INQUIRY_SUCCESS -> {
          }
          // A failed balance inquiry replaces the shown balance with a not-fetched message.
          MessageEventType.BALANCE_INQUIRY_FAILURE -> {
            viewModel.availableBalance.set(getString(R.string.amount_not_fetched_text))
          }
          // Switches the next button to its progress state with a waiting message.
          MessageEventType.SHOW_PROGRESS_VIEW -> {
            requireView().findViewById<FrameLayout>(next_btn).also { btnLnt ->
              val inProgressMessage: String = getString(R.string.progess_scrim_message_text)
              btnLnt.setProgressState(inProgressMessage, MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }
          }
          MessageEventType.NO_INTERNET -> {
            txActivity.showNoInternetDialog()
          }
          // On fee success the button returns to its label, and the display amount is rebuilt from
          // txAmount: formatting is cleared, then currency decimals are applied.
          MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
            requireView().findViewById<FrameLayout>(next_btn).also { btnLnt ->
              val buttonLabel = getString(R.string.next_text)
              btnLnt.setProgressState(buttonLabel, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
              txActivity.txViewModel.displayableTxAmount.set(
                  FormatUtils
                      .getFormattedAmountDecimalCurrency(
                          txActivity, FormatUtils.clearAmountTextFormatting(
                          txActivity.txViewModel.txAmount.get()
                      )
                      )
              )
            }
          }
          // An error restores the button label and shows arg1 as a toast; this branch requires
          // arg1 to be set.
          MessageEventType.SIMPLE_ERROR_MESSAGE -> {
            requireView().findViewById<FrameLayout>(next_btn).also { btnLnt ->
              val buttonLabel = getString(R.string.next_text)
              btnLnt.setProgressState(buttonLabel, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
              txActivity.showToastInActivity(it.arg1!!)
            }
          }
            else -> {
            }
        }
      }
    })
  }

  /**
   * initView runs here because it looks up views through requireView, which exists only after
   * onCreateView has returned.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initView()
  }

  /**
   * Binding the view model lets layout expressions read fields such as txAmount, which the code
   * above updates.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_bill_pay_amount_input, container, false)
    txActivity = activity as BillPayTxActivity
    viewModel = txActivity.txViewModel
    viewBinding.setViewModel(viewModel)
    return viewBinding.root
  }

  /**
   * Runs on every return to the screen: the prefilled amount is reapplied, the button state is
   * rechecked against the current text, and the balance is requested again.
   */
  override fun onResume() {
    super.onResume()

    updateAmountDisplay()
    requireView().findViewById<ClickControlButton>(progress_btn).also {
      it.isEnabled =
          InputValidator.isValidTxAmount(FormatUtils.clearAmountTextFormatting(requireView().findViewById<TextInputEditText>(amount_input_view).text.toString()))
    }

    viewModel.inquiryBalance(txActivity)
  }
}
