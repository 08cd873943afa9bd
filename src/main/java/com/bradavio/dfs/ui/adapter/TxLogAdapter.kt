/*
 * Shows a paged transaction history in a RecyclerView while keeping two lists: txLogList
 * accumulates every loaded page, and displayedTxLogList holds the rows actually bound.
 * addTxLogList merges a page into txLogList under a lock on that list and, when asked, copies it
 * into the displayed list, redraws and scrolls. TxLogFilter snapshots txLogList under the same
 * lock on Filter's worker thread and keeps the types that contain the constraint. Its
 * publishResults then replaces the displayed list on the UI thread. Both paths finish by calling
 * the ViewUpdater with the no-history text resource, and row clicks report the log stored in each
 * row's tag.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.listener.ViewUpdater
import com.bradavio.dfs.sdk.enums.TransactionType3
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.util.AccountNumberResolver
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R

class TxLogAdapter(
    private val context: Context,
    val txLogList: MutableList<DfsTransactionLog>,
    val displayedTxLogList: MutableList<DfsTransactionLog>,
    val txItemClickListener: TransactionClickListener,
    val viewUpdateListener: ViewUpdater
) : RecyclerView.Adapter<TxLogAdapter.TxLogViewHolder>(), Filterable {

    /**
     * Assigned in onAttachedToRecyclerView. scrollToPosition touches it only for an in-range
     * position, so the adapter must be attached before a non-empty list is shown.
     */
    private lateinit var recyclerViewRef: RecyclerView

    private val filter: Filter = TxLogFilter()

    /**
     * Out-of-range positions, such as 0 on an empty list, are ignored.
     */
    private fun scrollToPosition(position: Int) {
        if ((position >= 0) && (position < displayedTxLogList.size)) {
            recyclerViewRef.smoothScrollToPosition(position)
        }
    }

    fun addTxLogList(newTxLogList: List<DfsTransactionLog>, pageNumber: Int, pageSize: Int, notify: Boolean) {

        val previousSize = this.txLogList.size
        // Integer division runs before ceil, so this is the number of full pages already held: 25
        // items with pageSize 10 gives 2. A pageSize of zero throws ArithmeticException.
        val pageLimit: Int = Math.ceil((previousSize / pageSize).toDouble()).toInt()

        // on the first page clear the list, else if it is the last page
        // then we remove elements from the last page's start index until the end of list

        synchronized(this.txLogList) {
        // Page 0 starts over. When the requested page equals pageLimit, the partial tail is
        // dropped before the new page is appended. With 25 items, pageSize 10 and pageNumber 2,
        // indices 24 down to 20 are removed and the fresh page takes their place. With exactly 20
        // items the loop is empty and the page is simply appended. Other page numbers just append.
        if (pageNumber == 0) {
            this.txLogList.clear()
        } else if (pageLimit == pageNumber) {

            val startIndex = pageLimit*pageSize

            for (index in (previousSize -1) downTo startIndex ) {
                if (index in 0 until this.txLogList.size) {
                    this.txLogList.removeAt(index)
                }
            }

        }

        this.txLogList.addAll(newTxLogList)
        }

        // With notify false only txLogList changes. The displayed rows stay as they were until a
        // later notifying call or a filter result.
        if (notify) {

            displayedTxLogList.clear()
            displayedTxLogList.addAll(this.txLogList)

            notifyDataSetChanged()


            // After a page is appended to a non-empty list, the view moves to the last row that
            // was there before, for example position 9 when 10 rows grew to 20. Otherwise it
            // returns to the top.
            if (previousSize > 0 && previousSize < this.txLogList.size) {
                // scroll to the last previously loaded item
                scrollToPosition(previousSize -1)
            } else scrollToPosition(0)


            viewUpdateListener.updateView(R.string.tx_history_no_history_text)
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return displayedTxLogList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(transactionLogViewHolder: TxLogViewHolder, i: Int) {
        val transactionLog = displayedTxLogList[i]

        // Step-1: Resolve account number
        val mobileNo: String? = AccountNumberResolver.resolveAccountNo(transactionLog)

        if (InputValidator.isValidMobileNumber(mobileNo)) {
            transactionLogViewHolder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(mobileNo)
        } else {
            transactionLogViewHolder.transactionMobileNo.text =
                FormatUtils.getFormattedTxReferenceNumber(transactionLog.transactionId)
        }

        // Step-2: Resolve transaction type name
        transactionLogViewHolder.transactionTypeView.text =
            DfsDisplayUtils.getTxTypeLabel(transactionLogViewHolder.itemView.context, transactionLog)

        // Step-3: Resolve tx direction
        if (transactionLog.transactionType.contains(TransactionType3.CREDIT.code)) {
            // Types containing the credit code as a substring are shown as incoming. In both
            // branches the amount is formatted with currency and wrapped in the in or out amount
            // string.
            transactionLogViewHolder.transactionImageType.setImageResource(R.drawable.icn_transaction_in)
            transactionLogViewHolder.transactionAmountView.text =
                transactionLogViewHolder.itemView.context.getString(
                    R.string.tx_in_amount_text,
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, transactionLog.getTransactionAmount())
                )
        } else {
            transactionLogViewHolder.transactionImageType.setImageResource(R.drawable.icn_transaction_out)
            transactionLogViewHolder.transactionAmountView.text =
                transactionLogViewHolder.itemView.context.getString(
                    R.string.tx_out_amount_text,
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, transactionLog.getTransactionAmount())
                )
        }

        transactionLogViewHolder.transactionTimeView.text =
            DfsDisplayUtils.getFormattedDateTimeForHistory(
                transactionLogViewHolder.itemView.context,
                transactionLog.getTransactionDateTime().toLong()
            )

        // Read by the click listener set in onCreateViewHolder. That listener is installed once
        // per holder, so clicks report whatever log the row was last bound to.
        transactionLogViewHolder.itemView.tag = transactionLog
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TxLogViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_tx_log, viewGroup, false)
        val transactionLogViewHolder = TxLogViewHolder(itemView)
        transactionLogViewHolder.itemView.setOnClickListener {
            val tag = it.tag
            if (tag is DfsTransactionLog) {
                txItemClickListener.onClickItem(tag)
            }
        }
        return transactionLogViewHolder
    }

    class TxLogViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val transactionAmountView: TextView = itemView.findViewById(R.id.amount_tv)
        val transactionTimeView: TextView = itemView.findViewById(R.id.time_tv)
        val transactionTypeView: TextView = itemView.findViewById(R.id.tx_type_tv)
        val transactionMobileNo: TextView = itemView.findViewById(R.id.mobile_no_tv)
        val transactionImageType: ImageView = itemView.findViewById(R.id.arrow_iv)
    }

    inner class TxLogFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            if (!TextUtils.isEmpty(constraint)) {
                val filterPattern = constraint?.trim().toString()
                val filteredTxLogList: MutableList<DfsTransactionLog> = ArrayList()

                // Iterates over a copy taken under the lock, so addTxLogList on another thread
                // cannot change the list mid-loop. Matching is a case-insensitive substring test
                // on the trimmed constraint.
                for (dfsTransactionLog in synchronized(txLogList) { ArrayList(txLogList) }) {
                    if (dfsTransactionLog.transactionType.contains(filterPattern, ignoreCase = true)) {
                        filteredTxLogList.add(dfsTransactionLog)
                    }
                }

                results.values = filteredTxLogList
                results.count = filteredTxLogList.size

            } else {
                // An empty or null constraint returns txLogList itself rather than a copy.
                // publishResults then copies its contents into the displayed list.
                results.values = txLogList
                results.count = txLogList.size
            }

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            // Null results leave the displayed list and the view untouched.
            if (results != null && results.values != null) {

                displayedTxLogList.clear()
                displayedTxLogList.addAll(results.values as List<DfsTransactionLog>)
                notifyDataSetChanged()
                scrollToPosition(0)

                viewUpdateListener.updateView(R.string.tx_history_no_history_text)
            }
        }
    }

}
