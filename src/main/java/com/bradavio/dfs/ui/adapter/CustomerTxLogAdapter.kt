/*
 * Shows a customer's transaction log in a RecyclerView, one row per DfsTransactionLog, and lets
 * the list be narrowed by transaction type. The list in transactionLogList is what gets bound and
 * also what the filter reads. Both updateTransactionLog and the filter's publishResults replace it
 * and redraw the whole list. onBindViewHolder picks the row's identifier text by transaction
 * category, sets the direction icon, colour and amount by whether the type contains the credit
 * code, and stores the log in the row's tag. A click listener installed once per holder reads that
 * tag, so clicks report whichever log the recycled row currently shows.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.sdk.enums.TransactionType3
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.util.AccountNumberResolver
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.enums.TransactionSubCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R

class CustomerTxLogAdapter(
    context: Context,
    var transactionLogList: List<DfsTransactionLog>?,
    val txLogItemClickListener: TransactionClickListener
) : RecyclerView.Adapter<CustomerTxLogAdapter.CustomerTxLogViewHolder>(), Filterable {

    /**
     * Built lazily on the first getFilter call and reused afterwards, so every caller shares one
     * filter instance.
     */
    private var filter: CustomerTxLogFilter? = null
    /**
     * Set only in onAttachedToRecyclerView. updateTransactionLog reads it whenever the new list is
     * non-empty, so the adapter must be attached before such a call or the lateinit access throws.
     */
    private lateinit var recyclerViewRef: RecyclerView

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CustomerTxLogFilter()
        }
        return filter!!
    }

    override fun getItemCount(): Int {
        return transactionLogList!!.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Replaces the list outright. With notify false the rows are not redrawn here, yet a non-empty
     * list still scrolls the view back to the first row. Null or empty input skips the scroll.
     */
    fun updateTransactionLog(txLogList: List<DfsTransactionLog>?, notify: Boolean = true) {

        this.transactionLogList = txLogList

        if (notify) {
            notifyDataSetChanged()
        }

        if (!txLogList.isNullOrEmpty()) {
            recyclerViewRef.smoothScrollToPosition(0)
        }

    }

    override fun onBindViewHolder(transactionLogViewHolder: CustomerTxLogViewHolder, i: Int) {
        val transactionLog = transactionLogList!![i]
        // The row's identifier text depends on the category: bill pay shows the product name,
        // transfers show a formatted reference, and loans show the product name or else the
        // formatted reference.
        val category = TransactionCategory.get(transactionLog.transactionCategory)

        when (category) {
            TransactionCategory.BILL_PAY -> {
                transactionLogViewHolder.transactionMobileNo.text = transactionLog.productName
            }

            TransactionCategory.TRANSFER_MONEY -> {
                transactionLogViewHolder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(transactionLog.transactionId)
            }
            TransactionCategory.LOAN, TransactionCategory.LOAN_EMI -> {
                transactionLogViewHolder.transactionMobileNo.text = transactionLog.productName
                    ?: FormatUtils.getFormattedTxReferenceNumber(transactionLog.transactionId)
            }

            TransactionCategory.DPS_EMI, TransactionCategory.DPS_REDEEM, TransactionCategory.SUBSIDIZED_FEE -> {
                // For the DPS and subsidized-fee group the subcategory decides. A DPS_EMI paid as
                // INSTALMENT_VIA_AG shows the formatted recipient mobile, any other subcategory
                // shows the target account number, and a missing subcategory falls back to the
                // raw, unformatted transaction id.
                if (transactionLog.transactionSubCategory != null) {
                    if (category == TransactionCategory.DPS_EMI &&
                            transactionLog.transactionSubCategory == TransactionSubCategory.INSTALMENT_VIA_AG.name) {

                        transactionLogViewHolder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(transactionLog.recipientMobileNo)
                    } else {

                        transactionLogViewHolder.transactionMobileNo.text = transactionLog.targetAccountNo
                    }
                } else {
                    transactionLogViewHolder.transactionMobileNo.text = transactionLog.transactionId
                }
            }

            else -> {
                // Other categories try the resolved account number first as a mobile number, then
                // as a virtual card number, and otherwise show the formatted transaction
                // reference.
                val mobileNo = AccountNumberResolver.resolveAccountNo(transactionLog)

                if (InputValidator.isValidMobileNumber(mobileNo)) {
                    transactionLogViewHolder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(mobileNo)
                } else if (InputValidator.isValidVirtualCardNumber(mobileNo)) {
                    transactionLogViewHolder.transactionMobileNo.text =
                        FormatUtils.convertAnyNumberToVirtualCardNumber(mobileNo)
                } else {
                    transactionLogViewHolder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(transactionLog.transactionId)
                }
            }
        }

        transactionLogViewHolder.transactionTypeView.text = DfsDisplayUtils.getTxTypeLabel(transactionLogViewHolder.itemView.context, transactionLog)

        // This is a substring test, so any type containing the credit code counts as incoming and
        // gets the in icon, colour and currency sign. Every other type is treated as outgoing.
        if (transactionLog.transactionType.contains(TransactionType3.CREDIT.code)) {
            transactionLogViewHolder.transactionImageType.setImageResource(R.drawable.ic_transactions_in)
            transactionLogViewHolder.transactionAmountView.text = FormatUtils.formatAsDisplayAmount(transactionLog.getTransactionAmount())
            transactionLogViewHolder.transactionAmountView.setTextColor(ContextCompat.getColor(transactionLogViewHolder.itemView.context, R.color.tx_in_color))
            transactionLogViewHolder.transactionCurrencySign.setImageResource(R.drawable.ic_transactions_in_taka)

        } else {
            transactionLogViewHolder.transactionImageType.setImageResource(R.drawable.ic_transactions_out)
            transactionLogViewHolder.transactionAmountView.text = FormatUtils.formatAsDisplayAmount(transactionLog.getTransactionAmount())
            transactionLogViewHolder.transactionAmountView.setTextColor(ContextCompat.getColor(transactionLogViewHolder.itemView.context, R.color.tx_out_color))
            transactionLogViewHolder.transactionCurrencySign.setImageResource(R.drawable.ic_transactions_out_taka)
        }

        transactionLogViewHolder.transactionTimeView.text = DfsDisplayUtils.getFormattedDateTimeForHistory(transactionLogViewHolder.itemView.context, transactionLog.getTransactionDateTime().toLong())

        // The click listener from onCreateViewHolder reads this tag, so it must be set on every
        // bind.
        transactionLogViewHolder.itemView.tag = transactionLog
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CustomerTxLogViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_customer_tx_log, viewGroup, false)
        val transactionLogViewHolder = CustomerTxLogViewHolder(itemView)
        transactionLogViewHolder.itemView.setOnClickListener { view ->
            val tag = view.tag
            // Rows whose tag is not a DfsTransactionLog, such as a holder not yet bound, ignore
            // clicks.
            if (tag is DfsTransactionLog) {
                txLogItemClickListener.onClickItem(tag)
            }
        }

        return transactionLogViewHolder
    }

    class CustomerTxLogViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val transactionAmountView: TextView = itemView.findViewById(R.id.amount_tv)
        val transactionTimeView: TextView = itemView.findViewById(R.id.time_tv)
        val transactionTypeView: TextView = itemView.findViewById(R.id.tx_type_tv)
        val transactionMobileNo: TextView = itemView.findViewById(R.id.mobile_no_tv)
        val transactionImageType: ImageView = itemView.findViewById(R.id.arrow_iv)
        val transactionCurrencySign: ImageView = itemView.findViewById(R.id.currency_sign_iv)
    }

    inner class CustomerTxLogFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val filteredList = ArrayList<DfsTransactionLog>()
            // An empty constraint keeps every row as a copy of the current list. Otherwise only
            // logs whose transaction type equals the constraint, ignoring case, are kept, with no
            // partial matches.
            if (constraint!!.isNotEmpty()) {
                transactionLogList?.let {
                    for (listData in it) {
                        if (listData.transactionType
                                .equals(constraint.toString(), ignoreCase = true)
                        ) {
                            filteredList.add(listData)
                        }
                    }
                }
                filterResults.count = filteredList.size
                filterResults.values = filteredList
            } else {
                filterResults.count = transactionLogList!!.size
                filterResults.values = ArrayList(transactionLogList!!)
            }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // The result replaces transactionLogList itself, so a later filter runs over this
            // narrowed list until updateTransactionLog supplies a new one.
            transactionLogList = filterResults?.values as ArrayList<DfsTransactionLog>

            notifyDataSetChanged()
        }
    }
}
