/*
 * Runs the agent bill-pay amount entry screen: it binds the layout to the host activity's
 * TransactionViewModel and collects an amount, a mobile number, a source of fund and a terms
 * checkbox. Every watcher and listener re-runs isFormValid to enable or disable the progress
 * button, as do onResume and the recipient-picker result. Pressing the button requests fee and
 * commission, whose outcome returns as messageBroadcaster events that drive the button's progress
 * state. onSuccess, the SuccessCallback this fragment hands to setProgressState, stores entered
 * values in the shared BillPaymentData singleton and advances the activity. initView runs from
 * onActivityCreated, after onCreateView has set the lateinit fields it reads.
 */
package com.bradavio.dfs.customer.ui.billpay.agent.amountinput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.databinding.TxViewBinding
import com.bradavio.dfs.model2.BillSaveMode
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.billpay.getAbsoluteUrl
import com.bradavio.dfs.ui.billpay.prepare2ItemSummaryView
import com.bradavio.dfs.ui.billpay.prepare4ItemSummaryView
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchDestinationAccountNumberInputText
import com.bradavio.dfs.input.watchExtraAmountInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.BillConfimationItem
import com.bradavio.nagad.dh.R

class AmountInputFragment : Fragment(), SuccessCallback {
  /**
   * These three are assigned in onCreateView, so any member that runs earlier would throw
   * UninitializedPropertyAccessException on access.
   */
  lateinit var viewBinding: TxViewBinding
  lateinit var txActivity: BillPayTxActivity
  lateinit var viewModel: TransactionViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    viewBinding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_agent_transfer_money_amount_input, container, false)
    // The hosting activity must be a BillPayTxActivity, or this cast throws ClassCastException.
    txActivity = activity as BillPayTxActivity
    viewModel = txActivity.txViewModel
    viewBinding.viewModel = viewModel
    return viewBinding.root
  }

  /**
   * One watcher is shared by the amount, mobile number and other-source fields, so an edit in any
   * of them re-evaluates the whole form.
   */
  private val amountTextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
      requireView().findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = isFormValid()
    }
  }

  /**
   * Each branch compares the checked id with the id of a looked-up button and records the matching
   * source-of-fund value in BillPaymentData's additionalHashMap. Only the "other" choice shows the
   * free-text field.
   */
  private val txRadioListener = RadioGroup.OnCheckedChangeListener { radioGroup, checcedId ->

    when (checcedId) {
      requireView().findViewById<RadioButton>(IdResources.salary_rb).id -> {
        BillPaymentData.instance.additionalHashMap.put("TXN_ADD_KEY_SOURCE_OF_FUND", "salary")
        requireView().findViewById<EditText>(IdResources.tx_others_et).visibility = View.GONE
      }
      requireView().findViewById<RadioButton>(IdResources.business_rb).id -> {
        BillPaymentData.instance.additionalHashMap.put("TXN_ADD_KEY_SOURCE_OF_FUND", "business")
        requireView().findViewById<EditText>(IdResources.tx_others_et).visibility = View.GONE
      }
      requireView().findViewById<RadioButton>(IdResources.tx_others_rb).id -> {
        BillPaymentData.instance.additionalHashMap.put("TXN_ADD_KEY_SOURCE_OF_FUND", "other")
        requireView().findViewById<EditText>(IdResources.tx_others_et).visibility = View.VISIBLE
        requireView().findViewById<EditText>(IdResources.tx_others_et).requestFocus()
      }
    }
    // Clearing on every selection change means returning to "other" starts with an empty field.
    // The clear also fires amountTextWatcher, and the next line validates again.
    requireView().findViewById<EditText>(IdResources.tx_others_et).text.clear()
    requireView().findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = isFormValid()

  }

  /**
   * Toggling the terms checkbox only re-checks the form, because isFormValid requires the box to
   * be checked.
   */
  private val tcCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
    requireView().findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = isFormValid()
  }

  /**
   * Every lookup uses requireView, so this must run only once the view exists; onActivityCreated
   * guarantees that.
   */
  private fun initView() {
    txActivity.txViewModel.chipAmountList.set(resources.getStringArray(R.array.chips_amount_transfer_money))
    // The terms string is filled with the view model's terms value and parsed as HTML. The
    // LinkMovementMethod set below makes the resulting links respond to taps.
    requireView().findViewById<TextView>(IdResources.tv_terms_and_condition).text =
      HtmlUtils.fromHtml(
        getString(
          R.string.you_are_agreeing_with_our_terms_conditions,
          viewModel.getTermsOfCondition()
        )
      )
    requireView().findViewById<TextView>(IdResources.tv_terms_and_condition).movementMethod =
      LinkMovementMethod.getInstance()
    requireView().findViewById<EditText>(IdResources.amount_input_view)
      .watchExtraAmountInputText(txActivity)
    requireView().findViewById<EditText>(IdResources.mobile_no_input_view).watchDestinationAccountNumberInputText(
      txActivity
    )

    txActivity.registerKeyboard(
      requireView().findViewById<EditText>(IdResources.mobile_no_input_view),
      null, 11, SecurityMode.SYSTEM,
      requireView().findViewById<EditText>(IdResources.mobile_no_input_view)
    )
    txActivity.registerKeyboard(
      requireView().findViewById<EditText>(IdResources.amount_input_view),
      null, 8, SecurityMode.SYSTEM,
      requireView().findViewById<EditText>(IdResources.amount_input_view)
    )
    // Listeners are attached after the format watchers above, so validation sees text after those
    // watchers have run on the same edit.
    requireView().findViewById<TextInputEditText>(IdResources.amount_input_view)
      .addTextChangedListener(amountTextWatcher)
    requireView().findViewById<TextInputEditText>(IdResources.mobile_no_input_view)
      .addTextChangedListener(amountTextWatcher)
    requireView().findViewById<EditText>(IdResources.tx_others_et).addTextChangedListener(amountTextWatcher)
    requireView().findViewById<RadioGroup>(IdResources.tx_radio_group)
      .setOnCheckedChangeListener(txRadioListener)
    requireView().findViewById<CheckBox>(IdResources.tc_action_view)
      .setOnCheckedChangeListener(tcCheckedListener)
    // All four chip layouts share setAmountFromChip, which reads the amount_chip_tv inside
    // whichever chip was tapped.
    requireView().findViewById<View>(IdResources.amount_chip_layout_one)
      .setOnClickListener { view -> setAmountFromChip(view) }
    requireView().findViewById<View>(IdResources.amount_chip_layout_two)
      .setOnClickListener { view -> setAmountFromChip(view) }
    requireView().findViewById<View>(IdResources.amount_chip_layout_three)
      .setOnClickListener { view -> setAmountFromChip(view) }
    requireView().findViewById<View>(IdResources.amount_chip_layout_four)
      .setOnClickListener { view -> setAmountFromChip(view) }
    requireView().findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener {
      txActivity.hideKeyBoard()
      // For BILL_PAY and EMI product types, any payment method other than SAVED_BILL_PAY is reset
      // to DEFAULT, and the saved reference name is always cleared.
      if (viewModel.manager.billDescription.productType == TransactionType3.BILL_PAY.name ||
        viewModel.manager.billDescription.productType == TransactionType3.EMI.name
      ) {
        if (viewModel.billPaymentMethod != BillSaveMode.SAVED_BILL_PAY.name)
          viewModel.billPaymentMethod = BillSaveMode.DEFAULT.name
        viewModel.saveBillReferenceName = ""
      }
      // The product type for logging comes from BillPaymentData.instance, not from
      // viewModel.manager as in the check above.
      val productType = BillPaymentData.instance.billDescription.productType
      txActivity.logTransactionEventByProductType(
        productType,
        viewModel.billPaymentMethod,
        ScreenTag.AMOUNT_INPUT.tag,
        HashMap()
      )
      // The result is not returned here; it arrives as a messageBroadcaster event handled in
      // subscribeToEvents.
      viewModel.getFeeCommission(txActivity)
    }
    // The logo loads only when a URL is present. getAbsoluteUrl resolves it, and the anonymous
    // drawable is the placeholder.
    if (!viewModel.manager.billDescription.logoUrl.isNullOrEmpty()) {
      val absoluteUrl = viewModel.getAbsoluteUrl(viewModel.manager.billDescription.logoUrl)
      ImageLoader.loadImage(
        requireView().findViewById<ImageView>(IdResources.biller_logo_iv),
        absoluteUrl,
        R.drawable.anonymous
      )
    }
    // Request code 115 is the same value onActivityResult matches to accept the picked recipient.
    requireView().findViewById<AppCompatImageButton>(IdResources.next_screen_indicator_img_btn).setOnClickListener {
      startActivityForResult(
        Intent(requireContext(), RecipientPickerActivity::class.java).putExtra(
          "RECIPIENT_TYPE", TransactionType2.BILL_PAY_PHONEBOOK.name
        ), 115
      )
    }

    prepareSummaryView()
    subscribeToEvents()
  }

  /**
   * When amountInfo is hidden, the whole amount block is removed and nothing else is configured.
   * Otherwise the hint, the enabled state and any prefilled amount come from amountInfo.
   */
  private fun updateAmountView() {
    val amountInfo = BillPaymentData.instance.amountInfo
    if (!amountInfo.visibleToUser) {
      requireView().findViewById<FrameLayout>(IdResources.amount_input_layout).visibility = View.GONE
      return
    }
    requireView().findViewById<TextInputLayout>(IdResources.amount_input_layout_view).hint = amountInfo.displayName
    requireView().findViewById<TextInputLayout>(IdResources.amount_input_layout_view).isEnabled =
      amountInfo.isEditable
    // A prefilled amount is cleaned of formatting and reformatted for display, then pushed through
    // txAmount to the bound field. Hint animation and cursor are turned off while that value
    // appears.
    if (amountInfo.displayAmount.isNotEmpty()) {
      requireView().findViewById<TextInputLayout>(IdResources.amount_input_layout_view).isHintAnimationEnabled = false
      requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).isCursorVisible =
        false
      val formatAsDisplayAmount =
        FormatUtils.formatAsDisplayAmount(
          FormatUtils.clearAmountTextFormatting(
            amountInfo.displayAmount
          )
        )
      viewModel.txAmount.set(formatAsDisplayAmount)
      // Restore hint animation and cursor once the prefilled amount has been shown
      Handler().postDelayed({
        view?.findViewById<TextInputLayout>(IdResources.amount_input_layout_view)?.isHintAnimationEnabled = true
        with(view?.findViewById<TextInputEditText>(IdResources.amount_input_view)) {
          if (null != this) {
            // Places the cursor after the last character, or at 0 for empty text.
            setSelection(text?.length ?: 0)
          }
        }
        view?.findViewById<TextInputEditText>(IdResources.amount_input_view)?.isCursorVisible = true
      }, 1000)
    }
  }

  /**
   * setText triggers amountTextWatcher, so a chip tap also refreshes the button state. Selection
   * at the chip text's length puts the cursor at the end.
   */
  private fun setAmountFromChip(view: View) {
    val chipAmount = view.findViewById<TextView>(R.id.amount_chip_tv).text
    requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).setText(chipAmount)
    requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).setSelection(chipAmount.length)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    // initView is called here, not in onCreateView, and it runs again whenever the activity is
    // recreated with this fragment.
    super.onActivityCreated(savedInstanceState)
    initView()
  }

  private fun subscribeToEvents() {
    // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, so each new
    // view gets one observer. Unlisted event types are ignored.
    viewModel.messageBroadcaster.observe(viewLifecycleOwner, Observer {
      when (it?.eventType) {
        MessageEventType.BALANCE_INQUIRY_FAILURE -> viewModel.availableBalance.set(getString(R.string.amount_not_fetched_text))
        MessageEventType.SHOW_PROGRESS_VIEW -> {
          val nextButton: FrameLayout = requireView().findViewById(IdResources.next_btn)
          nextButton.setProgressState(
            getString(R.string.progess_scrim_message_text),
            MessageEventType.SHOW_PROGRESS_DIALOG,
            this
          )
        }

        MessageEventType.NO_INTERNET -> {
          txActivity.showNoInternetDialog()
        }

        MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
          val nextButton: FrameLayout = requireView().findViewById(IdResources.next_btn)
          nextButton.setProgressState(
            getString(R.string.next_text),
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
            this
          )
          // The cast requires txAmount to hold a String here. Example: the field's text is cleaned
          // of formatting, then reformatted with currency for the confirmation display.
          txActivity.txViewModel.displayableTxAmount.set(
            FormatUtils.getFormattedAmountDecimalCurrency(
              txActivity,
              FormatUtils.clearAmountTextFormatting(txActivity.txViewModel.txAmount.get() as String)
            )
          )
        }

        MessageEventType.SIMPLE_ERROR_MESSAGE -> {
          val nextButton: FrameLayout = requireView().findViewById(IdResources.next_btn)
          nextButton.setProgressState(
            getString(R.string.next_text),
            MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
            this
          )
          // arg1 must be non-null for this event, or the !! throws.
          txActivity.showToastInActivity(it.arg1!!)
        }
          else -> {
          }
      }
    })
  }

  /**
   * Salary or business is always enough. "other" needs non-blank text, so "   " trims to empty and
   * fails. With no button checked, the result is false.
   */
  private fun isSourceOfFundValid(): Boolean {
    if (requireView().findViewById<RadioButton>(IdResources.salary_rb).isChecked
      || requireView().findViewById<RadioButton>(IdResources.business_rb).isChecked
    ) {
      return true
    } else if (requireView().findViewById<RadioButton>(IdResources.tx_others_rb).isChecked) {
      val otherSofText = requireView().findViewById<EditText>(IdResources.tx_others_et).text.toString()
      if (otherSofText.trim().isEmpty()) {
        return false
      } else {
        return true
      }
    } else return false
  }

  /**
   * Checks run in order: amount, then mobile number, then source of fund, then terms. The first
   * failure returns false without evaluating the rest.
   */
  private fun isFormValid(): Boolean {
    val txAmount = FormatUtils.clearAmountTextFormatting(
      requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).text.toString()
    )
    if (InputValidator.isValidTxAmount(txAmount)) {
      val toMobileNumber = FormatUtils.clearFormatting(
        requireView().findViewById<TextInputEditText>(IdResources.mobile_no_input_view).text.toString()
      )
      if (InputValidator.isValidMobileNumber(toMobileNumber)) {
        return isSourceOfFundValid() && requireView().findViewById<CheckBox>(IdResources.tc_action_view).isChecked
      } else
        return false
    } else
      return false
  }

  /**
   * The amount view is refreshed before validation so the prefilled amount state is applied. A
   * fresh balance inquiry runs on every resume, and its failure event replaces the balance with a
   * not-fetched message.
   */
  override fun onResume() {
    super.onResume()
    updateAmountView()
    requireView().findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = isFormValid()
    viewModel.inquiryBalance(txActivity)
  }

  override fun onSuccess() {
    // The null check guards against a missing view; the field's current text then becomes
    // txAmount.
    if (null != view?.findViewById<TextInputEditText>(IdResources.amount_input_view)) {
      viewModel.txAmount.set(requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).text.toString())
    }
    // The new item uses id -1 and the entered mobile number as its value. Its sort order equals
    // the current list size, so with 4 items it gets order 4, after the existing ones.
    val billConfimationItem = BillConfimationItem().also {
      it.setId(-1)
      it.setSectionHeaderLabel(getString(R.string.input_hint_sender_number))
      it.setSectionHeaderValue(
        requireView().findViewById<TextInputEditText>(IdResources.mobile_no_input_view).text.toString()
      )
      it.setSortOrder(BillPaymentData.instance.allConfirmationItemList.size)
      it.setVisibleToUser(true)
    }
    val additionalHashMap = BillPaymentData.instance.additionalHashMap
    // This is the free-text field's content. It is empty unless "other" was chosen, because every
    // radio change clears it.
    additionalHashMap.put(
      "TXN_ADD_KEY_SOURCE_OF_FUND_TEXT", requireView().findViewById<EditText>(
        IdResources.tx_others_et
      ).text.toString()
    )
    BillPaymentData.instance.allConfirmationItemList.toMutableList().add(billConfimationItem)
    txActivity.displayNextView()
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Only a result for request 115 with RESULT_OK and non-null data is used. Anything else goes
    // to the superclass.
    if (requestCode == 115 && resultCode == Activity.RESULT_OK && data != null) {
      val refCustomerName = data.getStringExtra("ACCOUNT_NAME")
      val refMobileNumber = data.getStringExtra("ACCOUNT_NUMBER")
      // The picked name and number go into the view model; the bound fields pick them up, and the
      // form is validated again.
      viewModel.refCustomerName.set(refCustomerName)
      viewModel.refMobileNumber.set(refMobileNumber)
      requireView().findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = isFormValid()
    } else
      super.onActivityResult(requestCode, resultCode, data)
  }

  private fun prepareSummaryView() {
    // Visible item count picks the layout. With 1–2 items the two-item summary is used, with 3–4
    // the four-item one, and with 5 or more the list built by showConfirmationItems. With 0 items
    // no branch matches, and all three layouts keep their current visibility.
    val confirmationItemSize = BillPaymentData.instance.visibleConfirmationItemList.size
    when (confirmationItemSize) {
      in 1..2 -> {
        viewModel.prepare2ItemSummaryView()
        requireView().findViewById<FrameLayout>(IdResources.bill_pay_detail_layout_1).visibility = View.VISIBLE
      }

      in 3..4 -> {
        viewModel.prepare4ItemSummaryView()
        requireView().findViewById<FrameLayout>(IdResources.bill_pay_detail_layout_2).visibility = View.VISIBLE
      }

      in 5..Int.MAX_VALUE -> {
        showConfirmationItems()
        requireView().findViewById<FrameLayout>(IdResources.bill_pay_detail_layout_3).visibility = View.VISIBLE
      }
    }
  }

  private fun showConfirmationItems() {
    val billPaymentData = BillPaymentData.instance
    val confirmationItemSize = billPaymentData.visibleConfirmationItemList.size

    // The holder is emptied first, so a repeated call does not duplicate rows.
    requireView().findViewById<LinearLayout>(IdResources.bill_pay_detail_item_holder).removeAllViews()

    if (confirmationItemSize > 0) {
      for (index in 0 until confirmationItemSize) {
        val confimationItem = billPaymentData.visibleConfirmationItemList.get(index)
        // Every "$" is stripped from the header value to form a key into BillPaymentData's
        // hashMap. For example, "$x" becomes "x". A missing key shows "Not Available".
        val headerKey = confimationItem.getSectionHeaderValue().replace("$", "", true)

        val formattedHeaderValue = billPaymentData.hashMap.get(headerKey) ?: "Not Available"
        // The row is inflated with layout_3 as parent for layout parameters but not attached
        // there; it is added to the item holder below.
        val itemView = LayoutInflater.from(txActivity)
          .inflate(
            R.layout.view_bill_pay_summary_single_item,
            requireView().findViewById<ViewGroup?>(IdResources.bill_pay_detail_layout_3),
            false
          )
        itemView.findViewById<TextView>(R.id.header_tv).text = confimationItem.getSectionHeaderLabel()
        itemView.findViewById<TextView>(R.id.value_tv).text = formattedHeaderValue
        requireView().findViewById<LinearLayout>(IdResources.bill_pay_detail_item_holder).addView(itemView)
      }
    }
  }
}
