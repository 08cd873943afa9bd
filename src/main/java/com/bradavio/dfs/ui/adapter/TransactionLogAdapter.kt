/*
 * Shows a paged list of transaction logs in a RecyclerView, with one extra footer row after the
 * last visible log that can show a loading spinner. Pages are merged into the master list
 * txLogList by addTxLogList, and displayedTxLogList holds what is actually bound. TxLogFilter
 * rebuilds displayedTxLogList from txLogList by transaction type. Both the filter and the paging
 * code lock txLogList, because filtering runs off the main thread. Scrolling goes through the
 * attached RecyclerView, so onAttachedToRecyclerView must run before any refresh, filter result or
 * footer bind.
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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.listener.DisbursementListener
import com.bradavio.dfs.listener.PagingScrollListener
import com.bradavio.dfs.listener.TransactionClickListener
import com.bradavio.dfs.listener.ViewUpdater
import com.bradavio.dfs.sdk.enums.CreditDebitType
import com.bradavio.dfs.sdk.enums.EcomMessageType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.util.AccountNumberResolver
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.nagad.dh.R

/**
 * The caller owns both lists and the listeners. displayedTxLogList is cleared and refilled in
 * place, so it should be a different list object from txLogList.
 */
class TransactionLogAdapter(
    context: Context,
    val txLogList: MutableList<DfsTransactionLog>,
    val displayedTxLogList: MutableList<DfsTransactionLog>,
    val txItemClickListener: TransactionClickListener,
    val viewUpdateListener: ViewUpdater,
    private val disbursementTitleListener: DisbursementListener? = null,
    private var contactNames: Map<String, String>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

  /**
   * The footer row always exists; this flag only decides whether its progress bar is visible.
   */
  private var showFooter: Boolean = false
  private var footerViewType: Int = 0

  private val transactionViewType: Int = 1
  private var thresholdListener: PagingScrollListener? = null

  /**
   * Set in onAttachedToRecyclerView; scrolling before attachment throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var recyclerView: RecyclerView
  private val filter: Filter = TxLogFilter()

  inner class TxLogFilter : Filter() {
    // Runs on the Filter's worker thread, so it reads txLogList only while holding the same lock
    // that addTxLogList uses.
    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
      val resultFilter = Filter.FilterResults()
      if (!TextUtils.isEmpty(constraint)) {
        // Only whitespace is trimmed; case is ignored by the contains call below. For example,
        // "cash" matches a type of "CASH_IN".
        val constaintToLowerCase = constraint?.trim().toString()
        val results: MutableList<DfsTransactionLog> = ArrayList()
        synchronized(txLogList) {
          for (log in txLogList) {
            if (log.transactionType.contains(constaintToLowerCase, true)) {
              results.add(log)
            }
          }
        }

        resultFilter.values = results
        resultFilter.count = results.size
      } else {
        // An empty or null constraint returns the master list itself rather than a copy.
        // publishResults then copies it into displayedTxLogList.
        resultFilter.values = txLogList
        resultFilter.count = txLogList.size
      }
      return resultFilter
    }

    // Runs on the main thread. It replaces the visible rows, scrolls to the top when the result is
    // short, and tells the host screen to refresh its empty-state text.
    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
      if (results?.values != null) {
        displayedTxLogList.clear()
        displayedTxLogList.addAll(results.values as List<DfsTransactionLog>)
        notifyDataSetChanged()

        if (displayedTxLogList.size <= 20) {
          smoothScrollToItem(0)
        }

        viewUpdateListener.updateView(R.string.tx_history_no_history_text)

        thresholdListener?.apply {
          setItemThreshold(displayedTxLogList.size)
        }

      }
    }
  }

  /**
   * Holds the views of one transaction row; the lookups happen once, when the holder is created.
   */
  class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val transactionAmountView: TextView = itemView.findViewById(R.id.amount_tv)
    val transactionTimeView: TextView = itemView.findViewById(R.id.time_tv)
    val transactionTypeView: TextView = itemView.findViewById(R.id.tx_type_tv)
    val transactionMobileNo: TextView = itemView.findViewById(R.id.mobile_no_tv)
    val transactionImageType: ImageView = itemView.findViewById(R.id.arrow_iv)
    val transactionCurrencySign: ImageView = itemView.findViewById(R.id.currency_sign_iv)
  }

  class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val progressBar: ProgressBar = itemView.findViewById(R.id.footerProgress) as ProgressBar
  }

  /**
   * Merges one fetched page into txLogList. Page 0 replaces everything. A page number equal to the
   * count of full pages already held first drops the partial tail. Any other page is simply
   * appended. pageSize must be non-zero, or the integer division throws ArithmeticException.
   */
  fun addTxLogList(newTxLogList: List<DfsTransactionLog>, pageNumber: Int, pageSize: Int, refresh: Boolean, contactNames: MutableMap<String, String>?) {

    // A null map keeps the names set earlier.
    if (contactNames != null) {
      this.contactNames = contactNames
    }

    // With 45 logs and pageSize 20, 45 / 20 is 2, so totalPages is 2. Fetching page 2 removes
    // indexes 44 down to 40 and then appends the new page.
    var initSize = txLogList.size
    var totalPages: Double = Math.ceil((initSize / pageSize).toDouble());

    synchronized(txLogList) {
    if (pageNumber == 0) {
      txLogList.clear()
    } else if (totalPages.toInt() == pageNumber) {
      // drop the trailing partial page so it can be replaced by the fresh one
      val start: Int = totalPages.toInt() * pageSize
      var index: Int = initSize - 1
      while (index >= start) {
        if (index >= 0 && index < txLogList.size) {
          txLogList.removeAt(index)
        }
        index--
      }
    }
    txLogList.addAll(newTxLogList)
    }
    // Refreshing shows the whole master list, so any filter in effect is dropped. The scroll then
    // keeps the last previously loaded row in view when the list grew. In every other case it
    // returns to the top.
    if (refresh) {
      displayedTxLogList.clear()
      displayedTxLogList.addAll(this.txLogList)
      notifyDataSetChanged()
      if (initSize > 0 && initSize < this.txLogList.size) {
        smoothScrollToItem(initSize - 1)
      } else {
        smoothScrollToItem(0)
      }
      viewUpdateListener.updateView(R.string.tx_history_no_history_text)
    }
  }

  override fun getFilter(): Filter {
    return this.filter
  }

  /**
   * The extra count is the footer row, so this is never below 1.
   */
  override fun getItemCount(): Int {
    return displayedTxLogList.size + 1
  }

  /**
   * The position just past the last log is the footer; every other position is a transaction row.
   */
  override fun getItemViewType(position: Int): Int {
    return if (displayedTxLogList.size == position) {
      footerViewType
    } else transactionViewType
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    this.recyclerView = recyclerView
    super.onAttachedToRecyclerView(recyclerView)
  }

  /**
   * Fills the second text line by category, then sets the amount colour, time and title. The first
   * matching branch of the when wins.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is TransactionViewHolder) {
      val txLog: DfsTransactionLog = displayedTxLogList[position]
      val transactionCategory = TransactionCategory.get(txLog.transactionCategory)
      when {
        transactionCategory == TransactionCategory.BILL_PAY -> {
          holder.transactionMobileNo.text = txLog.productName
        }
        transactionCategory == TransactionCategory.DISPUTE_FT_ECOM -> {
          holder.transactionMobileNo.text = txLog.disputeMerchantName
        }
        transactionCategory == TransactionCategory.DONATION || transactionCategory == TransactionCategory.ZAKAT -> {
          // The shown party depends on the app flavor. The customer flavor shows the merchant name
          // or the recipient number. The merchant flavor shows the sender number. Any other flavor
          // shows the transaction reference.
          holder.transactionMobileNo.text = if (DfsApplication.AppHolder.getInstance().getFlavorName().equals(Flavors.FLAVOR_CUSTOMER)) txLog.merchantName ?: FormatUtils.getFormattedMobileNumber(txLog.recipientMobileNo)
          else if (DfsApplication.AppHolder.getInstance().getFlavorName().equals(Flavors.MERCHANT)) FormatUtils.getFormattedMobileNumber(txLog.senderMobileNo) ?: ""
          else FormatUtils.getFormattedTxReferenceNumber(txLog.transactionId) ?: ""
        }
        transactionCategory == TransactionCategory.E_COM_PURCHASE || transactionCategory == TransactionCategory.PURCHASE -> {
          if (DfsApplication.AppHolder.getInstance().getFlavorName().equals(Flavors.MERCHANT, true)) {
            holder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(txLog.senderMobileNo) ?: ""
          } else if (!txLog.mti.isNullOrEmpty() && EcomMessageType.MTI_E_COMM_REVERSAL.code.equals(txLog.mti)) {
            holder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(txLog.transactionId) ?: ""
          } else {
            holder.transactionMobileNo.text = txLog.merchantName ?: FormatUtils.getFormattedMobileNumber(txLog.recipientMobileNo)
          }
        }
        // Only refund-subtype SYSTEM_FT logs take this branch. Other SYSTEM_FT logs fall through
        // to the account-number resolution in else.
        transactionCategory == TransactionCategory.SYSTEM_FT && (txLog.txnSubType != null && EcomMessageType.E_COMM_REFUND.code.equals(txLog.txnSubType)) -> {
          holder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(txLog.transactionId) ?: ""
        }
        transactionCategory == TransactionCategory.RECHARGE || transactionCategory == TransactionCategory.REMITTANCE -> {
          holder.transactionMobileNo.text = txLog.merchantName ?: FormatUtils.getFormattedMobileNumber(txLog.senderMobileNo)
        }
        transactionCategory == TransactionCategory.RECHARGE_VIA_CARD || transactionCategory == TransactionCategory.RECHARGE_VIA_BANK -> {
          holder.transactionMobileNo.text = txLog.productName ?: FormatUtils.getFormattedTxReferenceNumber(txLog.transactionId)
        }
        transactionCategory == TransactionCategory.DPS_REDEEM || transactionCategory == TransactionCategory.DPS_EMI || transactionCategory == TransactionCategory.SUBSIDIZED_FEE -> {
          holder.transactionMobileNo.text = txLog.targetAccountNo
        }
        transactionCategory == TransactionCategory.TRANSFER_MONEY -> {
          holder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(txLog.transactionId)
        }
        transactionCategory == TransactionCategory.LOAN || transactionCategory == TransactionCategory.LOAN_EMI -> {
          holder.transactionMobileNo.text = txLog.productName ?: FormatUtils.getFormattedTxReferenceNumber(txLog.transactionId)
        }
        transactionCategory == TransactionCategory.DPS_EMI_RECEIVED -> {
          // When sender and recipient match, the row shows the localized "self" text instead of a
          // number.
          if (txLog.recipientMobileNo.equals(txLog.senderMobileNo)) {
            holder.transactionMobileNo.text = holder.itemView.context.getString(R.string.text_self)
          } else {
            holder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumberForContactList(txLog.senderMobileNo)
            if (contactNames != null) {
              // Contact names are keyed by the contact-list formatting of the number. A miss falls
              // back to the plain formatted number.
              val contactName = contactNames!![FormatUtils.getFormattedMobileNumberForContactList(txLog.senderMobileNo)]
              holder.transactionMobileNo.text = contactName
                  ?: FormatUtils.getFormattedMobileNumber(FormatUtils.clearFormatting(txLog.senderMobileNo))
            } else {
              holder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(txLog.senderMobileNo)

            }
          }
        }
        else -> {
          // The resolved account is shown as a contact name or mobile number if it validates as a
          // mobile number. If it validates as a virtual card, it is shown as a card number.
          // Otherwise the transaction reference is shown.
          val msisdn: String? = AccountNumberResolver.resolveAccountNo(txLog)
          if (InputValidator.isValidMobileNumber(msisdn)) {
            if (contactNames != null) {
              val contactName = contactNames!![FormatUtils.getFormattedMobileNumberForContactList(msisdn)]
              holder.transactionMobileNo.text = contactName
                  ?: FormatUtils.getFormattedMobileNumber(FormatUtils.clearFormatting(msisdn))
            } else {
              holder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(msisdn)
            }
          } else if (InputValidator.isValidVirtualCardNumber(msisdn)) {
            holder.transactionMobileNo.text = FormatUtils.convertAnyNumberToVirtualCardNumber(msisdn)
          } else {
            holder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(txLog.transactionId)
          }
        }
      }
      // Direction comes from a case-sensitive substring test of the credit code in
      // transactionType. Anything else is styled as money out.
      if (txLog.transactionType.contains(CreditDebitType.CREDIT.code)) {
        holder.transactionImageType.setImageResource(R.drawable.ic_transactions_in)
        holder.transactionAmountView.text = FormatUtils.formatAsDisplayAmount(txLog.transactionAmount)
        holder.transactionAmountView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.tx_in_color))
        holder.transactionCurrencySign.setImageResource(R.drawable.ic_transactions_in_taka)
      } else {
        holder.transactionImageType.setImageResource(R.drawable.ic_transactions_out)
        holder.transactionAmountView.text = FormatUtils.formatAsDisplayAmount(txLog.transactionAmount)
        holder.transactionAmountView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.tx_out_color))
        holder.transactionCurrencySign.setImageResource(R.drawable.ic_transactions_out_taka)
      }

      // System transactions prefer executionTime and fall back to transactionDateTime when it is
      // 0. They may also carry a title fetched separately.
      if (TransactionCategory.SYSTEM_CREDIT === transactionCategory || TransactionCategory.SYSTEM_FT === transactionCategory || TransactionCategory.SYSTEM_DEBIT === transactionCategory) {
        if (txLog.executionTime != 0L) {
          holder.transactionTimeView.text = DfsDisplayUtils.getFormattedDateTimeForHistory(holder.itemView.context, txLog.executionTime)
        } else {
          holder.transactionTimeView.text = DfsDisplayUtils.getFormattedDateTimeForHistory(holder.itemView.context, txLog.transactionDateTime.toLong())
        }
        // When the title has not been fetched yet, a generic label is shown and the listener is
        // asked to fetch it. This request repeats on every bind until disbursementTitle is set.
        if (txLog.titleTypeConfigKey != null) {
          if (txLog.disbursementTitle != null) {
            holder.transactionTypeView.text = txLog.disbursementTitle
          } else {
            holder.transactionTypeView.text = DfsDisplayUtils.getTxTypeLabel(holder.itemView.context, txLog)
            disbursementTitleListener?.onDisbursementTitleCall(txLog.transactionId, txLog.titleTypeConfigKey)
          }
        } else {
          holder.transactionTypeView.text = DfsDisplayUtils.getTxTypeLabel(holder.itemView.context, txLog)
        }
      } else {
        holder.transactionTimeView.text = DfsDisplayUtils.getFormattedDateTimeForHistory(holder.itemView.context, txLog.transactionDateTime.toLong())
        holder.transactionTypeView.text = DfsDisplayUtils.getTxTypeLabel(holder.itemView.context, txLog)
      }

      // The click handler reads this tag, so a recycled view always reports the log it is
      // currently bound to.
      holder.itemView.tag = txLog
    } else if (holder is FooterViewHolder) {
      // While the footer shows its spinner, binding it also scrolls it into view.
      if (!showFooter) {
        holder.progressBar.visibility = View.GONE
      } else {
        holder.progressBar.visibility = View.VISIBLE
        scrollToEnd()
      }
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    var viewHolder: RecyclerView.ViewHolder
    // Footer rows get no click listener, so only transaction rows react to taps.
    if (viewType == footerViewType) {
      var view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_footer_layout, viewGroup, false);
      viewHolder = FooterViewHolder(view)
    } else {
      var view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_customer_tx_log, viewGroup, false)
      viewHolder = TransactionViewHolder(view)
      viewHolder.itemView.setOnClickListener{v -> onItemClicked(v)}
    }
    return viewHolder
  }

  /**
   * Ignores views whose tag is missing or not a transaction log.
   */
  private fun onItemClicked(view: View) {
    val txLog: Any? = view.tag
    if (txLog != null && txLog is DfsTransactionLog)
      txItemClickListener.onClickItem(txLog)
  }

  /**
   * Targets position displayedTxLogList.size, which is the footer row. This is valid because
   * itemCount is always one more than that size.
   */
  fun scrollToEnd() {
    val itemCount = displayedTxLogList.size
    smoothScrollToItem(itemCount)
  }

  /**
   * Positions outside 0 until itemCount are silently ignored. This covers scrolling to initSize -
   * 1 or 0 on a list that changed size.
   */
  private fun smoothScrollToItem(position: Int) {
    if (position >= 0 && position < itemCount) {
      this.recyclerView.smoothScrollToPosition(position)
    }
  }

}
