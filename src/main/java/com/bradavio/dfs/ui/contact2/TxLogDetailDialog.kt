/*
 * Shows one transaction-log entry in a dialog and lets the user call or text the number it shows.
 * newInstance stores the DfsTransactionLog in the fragment arguments. onCreateView inflates the
 * layout, and onViewCreated wires the close control and then calls bindTxDetails. That method
 * reads the log back and uses its TransactionCategory and the app flavor to decide which rows are
 * shown and what they hold. The call action dials whatever text binding left in the account-number
 * view; the SMS action reads the log again to choose a recipient and a prefilled message, and both
 * launches fall back to the host activity's error dialog when no app can handle the intent.
 */
package com.bradavio.dfs.ui.contact2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.sdk.enums.EcomMessageType
import com.bradavio.dfs.sdk.enums.TransactionType3
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.util.AccountNumberResolver
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R

/**
 * Implements View.OnClickListener so the fragment itself can be the listener for the close icon;
 * the call and SMS rows use lambdas instead.
 */
class TxLogDetailDialog : DialogFragment(), View.OnClickListener {

    /**
     * Works in two stages: one if/else-if chain keyed on the category sets the account-number,
     * account-name and action rows, then shared steps for amount, date, reference, title and icon
     * run for every category. It calls requireView throughout, so it may only run after
     * onCreateView has returned a view, which is why onViewCreated calls it.
     */
    private fun bindTxDetails() {
        // The cast is to a non-null type, so if the dialog was not built through newInstance and
        // the argument is missing, this line throws instead of binding.
        val model = arguments?.getSerializable(KEY_TX_LOG_MODEL) as DfsTransactionLog

        // Kept as var because the shared title step near the end may replace it with the
        // disbursement title for the system categories.
        var txType = DfsDisplayUtils.getTxTypeLabel(activity!!, model)
        // Branches below compare with ===, which works because enum constants are single
        // instances; any category no branch names falls through to the final else.
        val txCategory = TransactionCategory.get(model.transactionCategory)

        // Bill payments show only the name row, filled with the product name, and hide the number
        // row and the call/SMS actions.
        if (txCategory === TransactionCategory.BILL_PAY) {
            requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(IdResources.account_name_view).text = model.productName
        } else if (txCategory === TransactionCategory.E_COM_PURCHASE || txCategory === TransactionCategory.PURCHASE ||
            txCategory === TransactionCategory.RECHARGE || txCategory === TransactionCategory.REMITTANCE) {
            // A purchase-like entry whose MTI equals the e-commerce reversal code hides all three
            // rows; the null-or-empty guard means a missing MTI always takes the normal path.
            if (!model.mti.isNullOrEmpty() && EcomMessageType.MTI_E_COMM_REVERSAL.code.equals(model.mti)) {
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
                requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
                requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
                requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
                requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(IdResources.account_name_view).text = model.merchantName
                // Flavor match here ignores case; in the merchant flavor the row swaps from the
                // merchant's name to the sender's number with actions visible, so the merchant
                // sees who paid.
                if (DfsApplication.getInstance().flavorName.equals(Flavors.MERCHANT, true)) {
                    requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(IdResources.account_no_view).text = FormatUtils.getFormattedMobileNumberForContactList(model.senderMobileNo)
                } else {
                    requireView().findViewById<TextView>(IdResources.account_name_view).text = model.merchantName
                }
            }
        } else if (txCategory === TransactionCategory.SYSTEM_FT && (model.txnSubType != null &&
                EcomMessageType.E_COMM_REFUND.code.equals(model.txnSubType))) {
            requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.GONE
        } else if (txCategory === TransactionCategory.DISPUTE_FT_ECOM) {
            // Dispute entries show the dispute merchant name rather than merchantName.
            requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(IdResources.account_name_view).text = model.disputeMerchantName
        } else if (txCategory === TransactionCategory.DPS_EMI ||
            txCategory === TransactionCategory.DPS_REDEEM ||
            txCategory === TransactionCategory.SUBSIDIZED_FEE) {
            // Only the action row is hidden and the number view gets the target account; the
            // visibility of the number and name rows is left as the layout sets it.
            requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            requireView().findViewById<TextView>(IdResources.account_no_view).text = model.targetAccountNo
        } else if (txCategory === TransactionCategory.TRANSFER_MONEY) {
            requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            val refAccountNo: String? = model.refAccountNo
            // With no reference account the number row is hidden; otherwise its label becomes the
            // sender-number hint and it shows the formatted reference account.
            if (refAccountNo.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(IdResources.tv_account_no_label).text = getString(R.string.input_hint_sender_number)
                requireView().findViewById<TextView>(IdResources.account_no_view).text = FormatUtils.getFormattedMobileNumber(model.refAccountNo)
            }

            // A debit transfer shows the name row relabelled as the bank-card name with the
            // debit-card text; any other type hides that row.
            if (model.transactionType == TransactionType3.DEBIT.code) {
                requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(IdResources.account_name).text = getString(R.string.text_bank_card_name)
                requireView().findViewById<TextView>(IdResources.account_name_view).text = getString(R.string.tx_visa_debit_card)
            } else {
                requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.GONE
            }

        } else if (txCategory === TransactionCategory.LOAN_EMI || txCategory === TransactionCategory.LOAN) {
            requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            // Both loan categories hide the number row and actions; only LOAN_EMI shows a name
            // row.
            if (txCategory === TransactionCategory.LOAN) {
                requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(IdResources.account_name_holder_view).visibility = View.VISIBLE
                // Falls back to the formatted transaction id when productName is null, so the row
                // is never left showing the layout's text.
                requireView().findViewById<TextView>(IdResources.account_name_view).text = model.productName
                        ?: FormatUtils.getFormattedTxReferenceNumber(model.transactionId)
            }
        } else if (txCategory === TransactionCategory.DPS_EMI_RECEIVED) {
            // Kotlin's equals on two nullable strings is true when both are null, so an entry with
            // no sender and no recipient number is also shown as self with actions hidden.
            if (model.recipientMobileNo.equals(model.senderMobileNo)) {
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
                requireView().findViewById<TextView>(IdResources.account_no_view).text = getString(R.string.text_self)
            } else {
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.VISIBLE
                requireView().findViewById<TextView>(IdResources.account_no_view).text = FormatUtils.getFormattedMobileNumberForContactList(model.senderMobileNo)
            }
        } else if (txCategory === TransactionCategory.DONATION || txCategory === TransactionCategory.ZAKAT) {
            requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.VISIBLE
            
            // This flavor check matches case exactly, unlike the purchase branch. Merchant builds
            // show the sender's number with actions, customer builds relabel the row as an account
            // name, and any other flavor shows the formatted transaction id.
            if (DfsApplication.getInstance().flavorName.equals(Flavors.MERCHANT)) {
                var formattedSenderNo: String? = FormatUtils.getFormattedMobileNumber(model.senderMobileNo)
                requireView().findViewById<TextView>(IdResources.account_no_view).text = formattedSenderNo ?: ""
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.VISIBLE
            } else if (DfsApplication.getInstance().flavorName.equals(Flavors.FLAVOR_CUSTOMER)){
                requireView().findViewById<TextView>(IdResources.tv_account_no_label).text = getString(R.string.nf_detail_item_label_account_name)
                // Prefers merchantName and only formats the recipient number when the name is
                // null.
                var accountName: String? = (model.merchantName ?: FormatUtils.getFormattedMobileNumber(model.recipientMobileNo))
                requireView().findViewById<TextView>(IdResources.account_no_view).text = accountName
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            } else {
                var formattedTxReferenceNumber: String? = FormatUtils.getFormattedTxReferenceNumber(model.transactionId)
                requireView().findViewById<TextView>(IdResources.account_no_view).text = formattedTxReferenceNumber ?: ""
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            }
            
        } else if (txCategory === TransactionCategory.RECHARGE_VIA_BANK ||
            txCategory === TransactionCategory.RECHARGE_VIA_CARD
        ) {
            requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
            // Recharges use the separate from-account row instead of the number row.
            requireView().findViewById<LinearLayout>(IdResources.nf_dialog_from_account_ll).visibility = View.VISIBLE


            requireView().findViewById<TextView>(IdResources.account_title).text = when (txCategory) {
                TransactionCategory.RECHARGE_VIA_BANK -> getString(R.string.nf_detail_item_label_account_name)
                TransactionCategory.RECHARGE_VIA_CARD -> getString(R.string.text_from_account)
                else -> ""
            }

            // Example: a card recharge with refAccountBrand "ABC" and accountId1 "1234" gives "ABC
            // 1234", while a bank recharge shows merchantName as is.
            var accountNo = when (txCategory) {
                TransactionCategory.RECHARGE_VIA_BANK -> model.merchantName
                TransactionCategory.RECHARGE_VIA_CARD -> "${model.refAccountBrand} ${model.accountId1}"
                else -> ""
            }
            requireView().findViewById<TextView>(IdResources.trx_from_account_view).text = accountNo

            // Amount, date, reference and title are also bound here; the shared steps after the
            // chain run for this category too with the same inputs, so they set the same values
            // again.
            if (TextUtils.isEmpty(model.transactionAmount)) {
                requireView().findViewById<LinearLayout>(IdResources.amount_no_holder_view).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(IdResources.amount_view).text = DfsDisplayUtils.getFormattedAmount(
                    activity!!,
                    model
                )
            }

            if (model.transactionDateTime == null) {
                requireView().findViewById<LinearLayout>(IdResources.tx_date_time_holder_view).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text = DfsDisplayUtils.getFormattedDateTimeForHistory(
                    this.context!!,
                    model.transactionDateTime.toLong()
                )
            }

            if (TextUtils.isEmpty(model.transactionId)) {
                requireView().findViewById<LinearLayout>(IdResources.tx_ref_holder_view).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = model.transactionId
            }

            val txTypeLabel = DfsDisplayUtils.getTxTypeLabel(activity!!, model)
            val txSubTypeImageResId = DfsDisplayUtils.getTxImageResId(activity!!, model)
            requireView().findViewById<TextView>(IdResources.title_view).text = txTypeLabel
            if (txSubTypeImageResId != null) requireView().findViewById<AppCompatImageView>(IdResources.nf_type_image_view).setImageResource(txSubTypeImageResId)
        } else {
            // Everything not matched above is classified by its resolved account number: a valid
            // mobile number is formatted and gets actions, a valid virtual card number is
            // reformatted without actions, and anything else hides the number row.
            val accountNo = AccountNumberResolver.resolveAccountNo(model)
            if (InputValidator.isValidMobileNumber(accountNo)) {
                requireView().findViewById<TextView>(IdResources.account_no_view).text = FormatUtils.getFormattedMobileNumber(accountNo)
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.VISIBLE
            } else if (InputValidator.isValidVirtualCardNumber(accountNo)) {
                requireView().findViewById<TextView>(IdResources.account_no_view).text = FormatUtils.convertAnyNumberToVirtualCardNumber(accountNo)
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE
            } else {
                // Fee entries without a number or card show the fee-excluding-VAT and VAT rows,
                // each formatted with currency.
                if (txCategory === TransactionCategory.FEE) {
                    requireView().findViewById<LinearLayout>(IdResources.fee_holder_view).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(IdResources.vat_holder_view).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(IdResources.fee_view).text = FormatUtils.formatAsDisplayAmountWithCurrency(
                        activity, model.feeExcludingVat.toString())
                    requireView().findViewById<TextView>(IdResources.vat_view).text = FormatUtils.formatAsDisplayAmountWithCurrency(
                        activity, model.vat.toString())

                }
                // Runs for FEE and non-FEE alike, so in this path the number row and actions are
                // always hidden.
                requireView().findViewById<LinearLayout>(IdResources.account_no_holder_view).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(IdResources.action_view_holder).visibility = View.GONE

            }
        }

        // Shared steps from here run for every category; an empty or null amount hides the amount
        // row.
        if (TextUtils.isEmpty(model.transactionAmount)) {
            requireView().findViewById<LinearLayout>(IdResources.amount_no_holder_view).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(IdResources.amount_view).text = DfsDisplayUtils.getFormattedAmount(
                activity!!,
                model
            )
        }

        // For the three system categories a non-zero executionTime is shown instead of
        // transactionDateTime. Example: a SYSTEM_DEBIT with executionTime 0 falls through to the
        // transactionDateTime checks.
        if ((txCategory === TransactionCategory.SYSTEM_CREDIT || txCategory === TransactionCategory.SYSTEM_FT || txCategory === TransactionCategory.SYSTEM_DEBIT) && model.executionTime != 0L) {
            requireView().findViewById<TextView>(IdResources.transfer_date_view).text = DfsDisplayUtils.getFormattedDateTimeForHistory(
                this.context!!,
                model.executionTime
            )
        } else if (model.transactionDateTime == null) {
            // Without a date-time the whole row is hidden, rather than showing an empty value.
            requireView().findViewById<LinearLayout>(IdResources.tx_date_time_holder_view).visibility = View.GONE
        } else {
            // transactionDateTime is known to be non-null here because of the check above, and it
            // is converted to a Long before formatting.
            requireView().findViewById<TextView>(IdResources.transfer_date_view).text = DfsDisplayUtils.getFormattedDateTimeForHistory(
                this.context!!,
                model.transactionDateTime.toLong()
            )
        }

        // The reference row shows the raw transaction id, not the formatted reference used in some
        // branches above.
        if (TextUtils.isEmpty(model.transactionId)) {
            requireView().findViewById<LinearLayout>(IdResources.tx_ref_holder_view).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(IdResources.tx_ref_view).text = model.transactionId
        }
        // The disbursement title replaces the type label only for system categories, and only when
        // both the config key and the title are non-null.
        if ((txCategory === TransactionCategory.SYSTEM_CREDIT || txCategory === TransactionCategory.SYSTEM_FT || txCategory === TransactionCategory.SYSTEM_DEBIT) && (model.titleTypeConfigKey != null) && (model.disbursementTitle != null)) {
            txType = model.disbursementTitle
        }
        // The icon is set only when a resource id is returned; otherwise the layout's default
        // image stays.
        val txImageResId = DfsDisplayUtils.getTxImageResId(activity!!, model)
        requireView().findViewById<TextView>(IdResources.title_view).text = txType
        if (txImageResId != null) requireView().findViewById<AppCompatImageView>(IdResources.nf_type_image_view).setImageResource(txImageResId)
    }

    private fun onTxCallClick(view: View) {
        // Dials the text bindTxDetails left in the account-number view, so the number is already
        // in its display format and depends on which branch ran.
        dialNumber(requireView().findViewById<TextView>(IdResources.account_no_view).text.toString())
    }

    private fun onTxSmsClick(view: View) {
        sendTxSms()
    }

    /**
     * Picks the recipient and message from the category's raw value; most named categories resolve
     * the number from the log, format it, and format the amount with currency into a
     * category-specific template.
     */
    private fun sendTxSms() {
        val model = arguments?.getSerializable(KEY_TX_LOG_MODEL) as DfsTransactionLog

        // targetMobileNo is assigned in every branch. msg stays null when the transaction type
        // matches neither the credit nor the debit code, and then nothing is launched.
        val targetMobileNo: String?
        var msg: String? = null
        if (model.transactionCategory == TransactionCategory.B2B.value || model.transactionCategory == TransactionCategory.P2P.value ||
            model.transactionCategory == TransactionCategory.DMO2.value
        ) {
            targetMobileNo = FormatUtils.getFormattedMobileNumber(AccountNumberResolver.resolveAccountNo(model))
            val amount = FormatUtils.formatAsDisplayAmountWithCurrency(activity, model.transactionAmount)
            if (TransactionType3.CREDIT.code.equals(model.transactionType)) {
                msg = String.format(
                    activity!!.getString(R.string.sms_transfer_receive),
                    amount
                )
            } else if (TransactionType3.DEBIT.code.equals(model.transactionType)) {
                msg = String.format(
                    activity!!.getString(R.string.sms_transfer_send),
                    amount
                )
            }
        } else if (model.transactionCategory == TransactionCategory.CO.value) {
            targetMobileNo = FormatUtils.getFormattedMobileNumber(AccountNumberResolver.resolveAccountNo(model))
            val amount = FormatUtils.formatAsDisplayAmountWithCurrency(activity, model.transactionAmount)
            if (TransactionType3.CREDIT.code.equals(model.transactionType)) {
                msg = String.format(
                    activity!!.getString(R.string.sms_transfer_receive),
                    amount
                )
            } else if (TransactionType3.DEBIT.code.equals(model.transactionType)) {
                msg = String.format(
                    getString(R.string.sms_transfer_cash_out),
                    amount
                )
            }
        } else if (model.transactionCategory == TransactionCategory.PURCHASE.value || model.transactionCategory == TransactionCategory.E_COM_PURCHASE.value) {
            targetMobileNo = FormatUtils.getFormattedMobileNumber(AccountNumberResolver.resolveAccountNo(model))
            val amount = FormatUtils.formatAsDisplayAmountWithCurrency(activity, model.transactionAmount)
            // These are two separate ifs rather than else-if; if both matched, the credit message
            // set second would be the one used.
            if (TransactionType3.DEBIT.code.equals(model.transactionType)) {
                msg = String.format(
                    getString(R.string.sms_transfer_payment),
                    amount
                )
            }
            if (TransactionType3.CREDIT.code.equals(model.transactionType)) {
                msg = String.format(
                    getString(R.string.sms_transfer_receive),
                    amount
                )
            }
        } else if (model.transactionCategory == TransactionCategory.DPS_EMI_RECEIVED.value) {
            // DPS EMI received and top-up use one template regardless of credit or debit.
            targetMobileNo = FormatUtils.getFormattedMobileNumber(AccountNumberResolver.resolveAccountNo(model))
            val amount = FormatUtils.formatAsDisplayAmountWithCurrency(activity, model.transactionAmount)
            msg = String.format(
                getString(R.string.sms_transfer_dps_emi_received),
                amount
            )
        } else if (model.transactionCategory == TransactionCategory.CI.value) {
            targetMobileNo = FormatUtils.getFormattedMobileNumber(AccountNumberResolver.resolveAccountNo(model))
            val amount = FormatUtils.formatAsDisplayAmountWithCurrency(activity, model.transactionAmount)
            if (TransactionType3.CREDIT.code.equals(model.transactionType)) {
                msg = String.format(
                    activity!!.getString(R.string.sms_transfer_receive),
                    amount
                )
            } else if (TransactionType3.DEBIT.code.equals(model.transactionType)) {
                msg = String.format(
                    getString(R.string.sms_transfer_cash_in),
                    amount
                )
            }
        } else if (model.transactionCategory == TransactionCategory.TOP_UP.value) {
            targetMobileNo = FormatUtils.getFormattedMobileNumber(AccountNumberResolver.resolveAccountNo(model))
            val amount = FormatUtils.formatAsDisplayAmountWithCurrency(activity, model.transactionAmount)
            msg = String.format(
                getString(R.string.sms_transfer_top_up),
                amount
            )
        } else {
            // Unlisted categories reuse the number shown on screen with an empty body; an empty
            // string is still non-null, so the SMS app opens.
            targetMobileNo = requireView().findViewById<TextView>(IdResources.account_no_view).text.toString()
            msg = ""
        }

        if (targetMobileNo != null && msg != null) {
            // An smsto: URI with ACTION_SENDTO targets messaging apps, and "sms_body" is the extra
            // they read as the prefilled text.
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$targetMobileNo"))
            sendIntent.putExtra("sms_body", msg)
            // The !! makes this throw if the fragment is no longer attached to an activity.
            val packageManager = activity?.packageManager!!
            // When no app resolves the intent, the error path casts the host to
            // DfsAppCompatActivity, so the dialog must be hosted by that activity type.
            if (sendIntent.resolveActivity(packageManager) != null) {
                startActivity(sendIntent)
            } else {
                (activity as DfsAppCompatActivity).showErrorDialog(
                    R.string.common_error_text,
                    R.string.common_error_application_not_available
                )
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    private fun dialNumber(targetMobileNo: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$targetMobileNo")
        // NEW_TASK lets the dialer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val packageManager = activity?.packageManager!!
        if (intent.resolveActivity(packageManager) != null) {
            activity?.startActivity(intent)
        } else {
            (activity as DfsAppCompatActivity).showErrorDialog(
                R.string.common_error_text,
                R.string.common_error_dialler_not_available
            )
        }
    }

    /**
     * Dismisses for the ok and close action ids and ignores any other view, including a null one.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.ok_action_view || id == R.id.close_action_view) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds on the default dialog and only adjusts cancelability and the title bar.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        // requestFeature must run before any content is set on the window, which is why it happens
        // here before the fragment's view is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_tx_log_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the close icon through onClick, which matches its id and dismisses.
        requireView().findViewById<AppCompatImageView>(IdResources.close_action_view).setOnClickListener(this)
        // The word beside the close icon closes the dialog too.
        requireView().findViewById<View>(R.id.close_text_view)?.setOnClickListener { dismiss() }
        // Binding runs after the close control is wired and before the call and SMS listeners, and
        // it needs the view to exist.
        bindTxDetails()
        requireView().findViewById<LinearLayout>(IdResources.tx_call_action_view).setOnClickListener { view -> onTxCallClick(view) }
        requireView().findViewById<LinearLayout>(IdResources.tx_sms_action_view).setOnClickListener { view -> onTxSmsClick(view) }
    }

    /**
     * The key is private, so newInstance is the only way shown to supply the log that
     * bindTxDetails and sendTxSms read back.
     */
    companion object {
        //region Dialog arguments
        private const val KEY_TX_LOG_MODEL = "KEY_TX_LOG_MODEL"
        //endregion

        //region Public API
        /**
         * Create a new instance of the fragment.
         */
        fun newInstance(txLog: DfsTransactionLog): TxLogDetailDialog {

            val bundle = Bundle()
            // putSerializable requires the log to be Serializable; it is read back under the same
            // key in bindTxDetails and sendTxSms.
            bundle.putSerializable(KEY_TX_LOG_MODEL, txLog)

            val fragment = TxLogDetailDialog()
            // Storing the log in arguments rather than a field lets it be restored with the
            // fragment.
            fragment.arguments = bundle
            return fragment
        }
        //endregion
    }
}
