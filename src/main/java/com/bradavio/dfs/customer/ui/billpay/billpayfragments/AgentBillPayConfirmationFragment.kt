/*
 * Drives the agent's bill or EMI payment confirmation form: it collects a PIN, a reference mobile
 * number, an optional amount and an optional bill name to save, and shows the biller's summary
 * details. onCreateView binds the layout to the host activity's TransactionViewModel, and
 * onActivityCreated then runs initView, which wires the inputs, the summary, the event observer
 * and the amount field. Tapping submit asks the view model for the fee; the events it broadcasts
 * come back through handleUiEvent, which opens the confirmation sheet. Confirming that sheet
 * copies the PIN and calls payBill. Shared state lives in the view model and the
 * BillPaymentData.instance singleton.
 */
package com.bradavio.dfs.customer.ui.billpay.billpayfragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity
import com.bradavio.dfs.databinding.TransactionFormBinding
import com.bradavio.dfs.model2.BillSaveMode
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.billpay.getAbsoluteUrl
import com.bradavio.dfs.ui.billpay.getProductType
import com.bradavio.dfs.ui.billpay.payBill
import com.bradavio.dfs.ui.billpay.prepare2ItemSummaryView
import com.bradavio.dfs.ui.billpay.prepare4ItemSummaryView
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchAmountInputText
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.input.watchPhoneNumberInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.nagad.dh.R

/**
 * This fragment is passed as the callback to setProgressState, so onSuccess at the end is reached
 * through that progress button.
 */
class AgentBillPayConfirmationFragment : Fragment(), SuccessCallback {

    /**
     * These three lateinit fields are assigned only in onCreateView; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: TransactionFormBinding
    lateinit var txActivity: AgentBillPayTxActivity
    lateinit var viewModel: TransactionViewModel

    /**
     * One watcher is shared by the PIN, mobile number and amount fields, so every finished edit in
     * any of them re-runs the submit-button check.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            updateSubmitButton()
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // no op
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // no op
        }
    }

    /**
     * Uses requireView, so it must run only after the view exists. The PIN field is emptied and
     * its keyboard registration is dropped before registering again with the PinDisplayView, 4,
     * SECURE mode and the next button.
     */
    private fun setupInputs() {
        requireView().findViewById<TextInputEditText>(IdResources.mobile_no_input_view).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(IdResources.mobile_no_input_view).watchPhoneNumberInputText(txActivity)

        requireView().findViewById<TextInputEditText>(IdResources.pin_input_view)?.text?.clear()
        requireView().findViewById<TextInputEditText>(IdResources.pin_input_view)?.watchInputText(txActivity, InputType.PAYMENT_PIN)
        requireView().findViewById<TextInputEditText>(IdResources.pin_input_view)?.addTextChangedListener(textWatcher)
        txActivity.deregisterKeyboard(requireView().findViewById<EditText>(IdResources.pin_input_view))
        txActivity.registerKeyboard(
            requireView().findViewById(IdResources.pin_input_view),
            requireView().findViewById<RelativeLayout>(IdResources.pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view),
            4, SecurityMode.SECURE, requireView().findViewById(IdResources.next_btn)
        )

        txActivity.registerKeyboard(requireView().findViewById(IdResources.reference_input_view), null, 25, SecurityMode.SYSTEM, requireView().findViewById(IdResources.reference_input_view))
        txActivity.registerKeyboard(requireView().findViewById(IdResources.mobile_no_input_view), null, 11, SecurityMode.SYSTEM, requireView().findViewById(IdResources.mobile_no_input_view))

        requireView().findViewById<AppCompatImageButton>(IdResources.next_screen_indicator_img_btn).setOnClickListener {
            // EMI products open the phonebook picker as EMI_PAY_PHONEBOOK and all other products
            // as BILL_PAY_PHONEBOOK; request code 115 is the one onActivityResult matches.
            val recipientType = if (BillPaymentData.instance.billDescription.productType.equals(TransactionCategory.EMI.name)) TransactionType2.EMI_PAY_PHONEBOOK.name else TransactionType2.BILL_PAY_PHONEBOOK.name
            startActivityForResult(Intent(requireContext(), RecipientPickerActivity::class.java).putExtra("RECIPIENT_TYPE", recipientType), 115)
        }
        // The word beside the contacts button opens the picker too.
        requireView().findViewById<View>(R.id.contacts_text_view).setOnClickListener { requireView().findViewById<View>(IdResources.next_screen_indicator_img_btn).performClick() }
    }

    /**
     * The submit button starts disabled and is re-evaluated only by the updateSubmitButton call at
     * the end, after the amount field has been set up.
     */
    private fun initView() {
        setupInputs()
        val progressButton = requireView().findViewById<ClickControlButton>(IdResources.progress_btn)
        progressButton.isEnabled = false
        val referenceInputView = requireView().findViewById<FrameLayout>(IdResources.reference_input_layout)
        // The reference layout stays hidden unless the favourite branch runs. Example: if
        // billPaymentMethod is SAVED_BILL_PAY, the first branch wins and the reference stays GONE
        // even for a favourite product.
        var visibility = View.GONE
        // Every branch unchecks the terms box; only the favourite branch also hides the footer
        // root.
        if (viewModel.billPaymentMethod != null && viewModel.billPaymentMethod == BillSaveMode.SAVED_BILL_PAY.name) {
            viewBinding.footerBinding.termsCheckBox.isChecked = false
        } else if (viewModel.manager.billDescription.isFavouriteProduct) {
            viewBinding.footerBinding.termsCheckBox.isChecked = false
            viewBinding.footerBinding.rootLayout.visibility = View.GONE
            visibility = View.VISIBLE
        } else {
            viewBinding.footerBinding.termsCheckBox.isChecked = false
        }
        referenceInputView.visibility = visibility
        // Checking the box enables the bill-name field and shows the footer; unchecking disables
        // and hides it again.
        viewBinding.footerBinding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.footerBinding.inputEditText.isEnabled = isChecked
            viewBinding.footerBinding.rootLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // The save mode is decided only for BILL_PAY and EMI product types; other types go
        // straight to the fee request.
        requireView().findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener {
            if (viewModel.manager.billDescription.productType == TransactionType3.BILL_PAY.name
                || viewModel.manager.billDescription.productType == TransactionType3.EMI.name
            ) {
                if (viewBinding.footerBinding.termsCheckBox.isChecked) {
                    // Empty or null text is rejected first; the trimmed check below also rejects
                    // whitespace-only names such as "   ".
                    if (viewBinding.footerBinding.inputEditText.text.isNullOrEmpty()) {
                        txActivity.showToastInActivity(R.string.please_enter_a_bill_name_for_future_reference)
                        return@setOnClickListener
                    }
                    if (viewBinding.footerBinding.inputEditText.text.toString().trim().isEmpty()) {
                        txActivity.showToastInActivity(R.string.please_enter_a_bill_name_for_future_reference)
                        return@setOnClickListener
                    }
                    // SAVED_BILL_PAY is never overwritten. Otherwise a checked box means
                    // SAVE_NEW_BILL and an unchecked box means DEFAULT with an empty name.
                    if (viewModel.billPaymentMethod != BillSaveMode.SAVED_BILL_PAY.name) {
                        viewModel.billPaymentMethod = BillSaveMode.SAVE_NEW_BILL.name
                    }
                    viewModel.saveBillReferenceName = viewBinding.footerBinding.inputEditText.text.toString().trim()
                } else {
                    if (viewModel.billPaymentMethod != BillSaveMode.SAVED_BILL_PAY.name) {
                        viewModel.billPaymentMethod = BillSaveMode.DEFAULT.name
                    }
                    viewModel.saveBillReferenceName = ""
                }
            }
            // The fee result is not returned here; it comes back through messageBroadcaster and is
            // handled in handleUiEvent.
            viewModel.getFeeCommission(txActivity)
        }
        // The logo is loaded only when a URL exists, and the anonymous drawable is passed as the
        // fallback image.
        if (!viewModel.manager.billDescription.logoUrl.isNullOrEmpty()) {
            val imageUrl = viewModel.getAbsoluteUrl(viewModel.manager.billDescription.logoUrl)
            ImageLoader.loadImage(requireView().findViewById(IdResources.biller_logo_iv), imageUrl, R.drawable.anonymous)
        }
        showSummaryLayout()

        // The observer is subscribed here, after the view exists, because it is bound to
        // viewLifecycleOwner.
        subscribeToEvents()
        setupAmountInput()
        updateSubmitButton()
    }

    /**
     * When the amount is not visibleToUser, the layout is hidden and the method returns before any
     * watcher or keyboard is attached.
     */
    private fun setupAmountInput() {
        val amountInfo = BillPaymentData.instance.amountInfo

        if (!amountInfo.visibleToUser) {
            requireView().findViewById<FrameLayout>(IdResources.amount_input_layout).visibility = View.GONE
            return
        }
        requireView().findViewById<TextInputLayout>(IdResources.amount_input_layout_view).hint = amountInfo.displayName
        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(IdResources.amount_input_view).watchAmountInputText(txActivity)
        requireView().findViewById<TextInputLayout>(IdResources.amount_input_layout_view).isEnabled = amountInfo.isEditable
        requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).isFocusable = amountInfo.isEditable
        // An editable amount gets the system keyboard registration with 8; a read-only amount gets
        // TYPE_NULL and is also made non-focusable above.
        if (amountInfo.isEditable) {
            txActivity.registerKeyboard(
                requireView().findViewById(IdResources.amount_input_view), null, 8, SecurityMode.SYSTEM, requireView().findViewById(IdResources.amount_input_view)
            )
        } else {
            requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).inputType = android.text.InputType.TYPE_NULL
        }
        // A preset amount has its formatting stripped and is then reformatted before going into
        // txAmount. The hint animation and the cursor stay off until restoreAmountCursor runs one
        // second later.
        if (amountInfo.displayAmount.isNotEmpty()) {
            requireView().findViewById<TextInputLayout>(IdResources.amount_input_layout_view).isHintAnimationEnabled = false
            requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).isCursorVisible = false
            val mAmountStr = amountInfo.displayAmount
            val plainAmountStr = FormatUtils.clearAmountTextFormatting(mAmountStr)
            val formattedAmount = FormatUtils.formatAsDisplayAmount(plainAmountStr)
            viewModel.txAmount.set(formattedAmount)
            // Handler() binds to the calling thread's Looper, which is the main thread here, so
            // the delayed restore also runs on it.
            val handler = Handler()

            handler.postDelayed({
                restoreAmountCursor()
            }, 1000)
        }
    }

    /**
     * Uses view? so that if the view is destroyed during the one-second delay, each call is
     * skipped. When the view exists, the cursor moves to the end of the amount text.
     */
    private fun restoreAmountCursor() {
        view?.findViewById<TextInputLayout>(IdResources.amount_input_layout_view)?.isHintAnimationEnabled = true
        view?.findViewById<TextInputEditText>(IdResources.amount_input_view)?.setSelection(requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).text?.length ?: 0)
        view?.findViewById<TextInputEditText>(IdResources.amount_input_view)?.isCursorVisible = true
    }

    /**
     * Rebuilds the detail list from scratch: existing rows are removed, then one inflated row is
     * added per visible confirmation item.
     */
    private fun populateDetailItems() {
        val manager = BillPaymentData.instance
        val parentLayout = requireView().findViewById<LinearLayout>(IdResources.bill_pay_detail_item_holder)
        parentLayout.removeAllViews()
        val size = manager.visibleConfirmationItemList.size
        var sequence = 0
        // The size check guards the do-while, which would otherwise read index 0 of an empty list.
        if (size > 0) {
            do {
                val i = sequence
                sequence++
                val confirmationItem = manager.visibleConfirmationItemList[i]

                // The header value with every "$" removed is the lookup key, so "$accountNo" looks
                // up "accountNo". A key missing from hashMap shows "Not Available".
                val key = confirmationItem.sectionHeaderValue.replace("\$", "", true)
                val inflater = LayoutInflater.from(txActivity)
                // The row is inflated against bill_pay_detail_layout_3 only for its layout params;
                // because attachToRoot is false, it is added to the holder explicitly below.
                val view = inflater.inflate(
                    R.layout.view_bill_pay_summary_single_item,
                    requireView().findViewById(IdResources.bill_pay_detail_layout_3), false
                )
                view.findViewById<TextView>(R.id.header_tv).text = confirmationItem.sectionHeaderLabel
                val valueTv = view.findViewById<TextView>(R.id.value_tv)
                valueTv.text = manager.hashMap[key] ?: "Not Available"

                parentLayout.addView(view)
            } while (sequence < size)
        }
    }

    /**
     * Picks one of three layouts by item count: 1–2 items use the two-item view, 3–4 the four-item
     * view, and 5 or more the inflated list. With zero items, no summary layout is made visible.
     */
    private fun showSummaryLayout() {
        val size = BillPaymentData.instance.visibleConfirmationItemList.size
        if (size in 1..2) {
            viewModel.prepare2ItemSummaryView()
            requireView().findViewById<FrameLayout>(IdResources.bill_pay_detail_layout_1).visibility = View.VISIBLE
        } else if (size in 3..4) {
            viewModel.prepare4ItemSummaryView()
            requireView().findViewById<FrameLayout>(IdResources.bill_pay_detail_layout_2).visibility = View.VISIBLE
        } else if (size > 4) {
            populateDetailItems()
            requireView().findViewById<FrameLayout>(IdResources.bill_pay_detail_layout_3).visibility = View.VISIBLE
        }
    }

    /**
     * The message is built from the view model's display values, so displayableTxAmount must
     * already be set, which the fee-success handler does just before calling this.
     */
    private fun showConfirmationDialog() {
        val message = getString(
                R.string.agent_bill_pay_confirmation_message,
                viewModel.billDisplayName.get(),
                viewModel.displayableTxAmount.get(),
                viewModel.displayableTxCharge.get(),
                viewModel.displayableTxTotal.get(),
                viewModel.refMobileNumber.get()
        )
        val manager = DialogManager(txActivity)
        val title = getString(if (BillPaymentData.instance.billDescription.productType.equals(TransactionCategory.EMI.name)) R.string.activity_title_mfi else R.string.activity_title_bill_pay)
        manager.showBottomSheetConfirmationDialog(title, message, object : DfsDialogClickListener() {
            override fun onClick(which: Int) {
                // Only which == 1 proceeds: the PIN is read through getPlainInput, a null becomes
                // "", and payBill is called. Any other value closes without paying.
                if (which == 1) {
                    viewModel.txInputPin = txActivity.getPlainInput(requireView().findViewById(IdResources.pin_input_view)) ?: ""
                    viewModel.payBill()
                }
            }
        })
    }

    /**
     * A null event gives a null type, which falls through to the empty else branch.
     */
    private fun handleUiEvent(event: MessageEvent?) {
        val type = event?.eventType
        when (type) {
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                val text = getString(R.string.progess_scrim_message_text)
                requireView().findViewById<FrameLayout>(IdResources.next_btn).setProgressState(text, MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }
            MessageEventType.NO_INTERNET -> {
                txActivity.showNoInternetDialog()
            }
            MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                requireView().findViewById<FrameLayout>(IdResources.next_btn).setProgressState(
                    getString(
                        R.string.common_submit_text
                    ), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
                )
                // The amount is re-read from the activity's txAmount, stripped of formatting and
                // reformatted with currency decimals, so the dialog shows the fixed-decimal value.
                val plainDisplayAmount = FormatUtils.clearAmountTextFormatting(txActivity.txViewModel.txAmount.get() as String)
                val fixedDecimal = FormatUtils.getFormattedAmountDecimalCurrency(txActivity, plainDisplayAmount)
                viewModel.displayableTxAmount.set(fixedDecimal)
                showConfirmationDialog()
            }
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                requireView().findViewById<FrameLayout>(IdResources.next_btn).setProgressState(
                    getString(
                        R.string.common_submit_text
                    ), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
                )
                // The !! throws if an error event carries no arg1.
                val error = event?.arg1!!
                txActivity.showToastInActivity(error)
            }
            MessageEventType.BILL_PAY_SUCCESS -> {
                requireView().findViewById<FrameLayout>(IdResources.next_btn).setProgressState(
                    getString(
                        R.string.common_submit_text
                    ), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
                )
                // The success title depends on whether the product type is EMI. The host activity
                // is finished after the success screen is launched, so back navigation does not
                // return to this form.
                val title = if (viewModel.getProductType() == TransactionType3.EMI.name) R.string.agent_emi_pay_success_text else R.string.agent_bill_pay_success_text
                txActivity.showTransactionSuccessActivity(
                    title,
                    viewModel.billDisplayName.get() as String,
                    viewModel.txSuccessResponse, ServiceType.BILL_PAY.value, null, viewModel.getProductType()
                )
                txActivity.finish()
            }
            MessageEventType.BILL_PAY_FAILURE -> {
                requireView().findViewById<FrameLayout>(IdResources.next_btn).setProgressState(
                    getString(
                        R.string.common_submit_text
                    ), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
                )
                // After a failure, the PIN is cleared both in the field text and through the
                // activity's clearInput, so the user must enter it again.
                txActivity.showErrorDialog(getString(R.string.activity_title_bill_pay), event?.arg1 ?: "")
                requireView().findViewById<AppCompatEditText>(IdResources.pin_input_view)?.text?.clear()
                txActivity.clearInput(requireView().findViewById(IdResources.pin_input_view))
            }
            else -> {
            }
        }
    }

    /**
     * Returns early when the view is gone, since the watcher can fire without one. The button is
     * enabled only when the PIN, the amount and the mobile number all pass validation after their
     * formatting is removed.
     */
    private fun updateSubmitButton() {
        val confirmButton = view?.findViewById<ClickControlButton>(IdResources.progress_btn) ?: return
        val isValid = InputValidator.isValidIllusionPin(FormatUtils.clearFormatting(requireView().findViewById<TextInputEditText>(IdResources.pin_input_view).text.toString()))
                && InputValidator.isValidTxAmount(FormatUtils.clearAmountTextFormatting(requireView().findViewById<TextInputEditText>(IdResources.amount_input_view).text.toString()))
                && InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(requireView().findViewById<TextInputEditText>(IdResources.mobile_no_input_view).text.toString()))
        confirmButton.isEnabled = isValid
    }

    /**
     * The host must be an AgentBillPayTxActivity or the cast throws. The view model is the
     * activity's own, so its state is shared with whatever else that activity shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_agent_bill_pay_confirmation, container, false)
        txActivity = activity as AgentBillPayTxActivity
        viewModel = txActivity.txViewModel
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    /**
     * initView runs here rather than in onCreateView because it relies on requireView, which needs
     * the created view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun subscribeToEvents() {
        viewModel.messageBroadcaster.observe(viewLifecycleOwner) { handleUiEvent(it) }
    }

    /**
     * Only code 115 with RESULT_OK and data fills the reference name and number and re-checks the
     * submit button; every other result goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 115 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.refCustomerName.set(data.getStringExtra("ACCOUNT_NAME"))
            viewModel.refMobileNumber.set(data.getStringExtra("ACCOUNT_NUMBER"))
            updateSubmitButton()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Puts the button back into its normal submit state and then asks the host activity to show
     * its next view.
     */
    override fun onSuccess() {
        requireView().findViewById<FrameLayout>(IdResources.next_btn).setProgressState(getString(R.string.common_submit_text), MessageEventType.SHOW_NORMAL_BUTTON, this)
        txActivity.displayNextView()
    }

}
