/*
 * Shows a paged list of accounts in a RecyclerView, keeping every loaded account in accountList
 * and the rows on screen in displayedAccountList. addAccountList fills accountList and copies it
 * into the displayed list. AccountFilter narrows the displayed list by number or name, and
 * resetFilter copies the full list back. Each path notifies the adapter, scrolls, and shows
 * emptyResultView with a no-account or no-match message. Row clicks come back to the adapter,
 * which maps the view's tag to an account for the AccountPickListener.
 */
package com.bradavio.dfs.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.AccountPickListener
import com.bradavio.dfs.model.AccountDetail
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.nagad.dh.R
import kotlin.math.ceil

class AccountPickerAdapter(
    private val context: Activity, private val accountList: MutableList<AccountDetail>,
    private val displayedAccountList: MutableList<AccountDetail>, private val accountPickerListener: AccountPickListener,
    private val emptyResultView: View
) : RecyclerView.Adapter<AccountPickerAdapter.AccountViewHolder>(), View.OnClickListener, Filterable {

    private val filter: Filter = AccountFilter()
    private val emptyResultTv: TextView = emptyResultView.findViewById(R.id.empty)
    /**
     * Set in onAttachedToRecyclerView; any scroll to an existing row before the adapter is
     * attached throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewRef: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    private fun scrollToPosition(position: Int) {
        if (position in 0 until displayedAccountList.size) {
            recyclerViewRef.smoothScrollToPosition(position)
        }
    }

    private fun updateEmptyState(emptyStringResId: Int) {
        if (itemCount > 0) {
            emptyResultView.visibility = View.GONE
        } else {
            emptyResultTv.setText(emptyStringResId)
            emptyResultView.visibility = View.VISIBLE
        }
    }

    /**
     * currentPage 0 replaces everything, and pageSize must be positive because zero throws
     * ArithmeticException below.
     */
    fun addAccountList(newAccountList: List<AccountDetail>, currentPage: Int, pageSize: Int) {
        var notificationPosition = accountList.size
        // Number of complete pages already loaded
        val totalPages: Int = ceil((accountList.size / pageSize).toDouble()).toInt()
        synchronized(accountList) {
            if (currentPage == 0) {
                notificationPosition = 0
                accountList.clear()
            } else {
                // Reloading the partly filled last page first drops its rows. With 25 accounts,
                // pageSize 10 and currentPage 2, endPosition is 20, so indices 24 down to 20 are
                // removed before the new page is appended. Removing from the end keeps the lower
                // indices valid.
                if (totalPages == currentPage) {
                    val endPosition = totalPages * pageSize
                    for (i in (accountList.size - 1) downTo endPosition) {
                        if (i in 0 until accountList.size) {
                            accountList.removeAt(i)
                        }
                    }
                }
            }
            accountList.addAll(newAccountList)
        }
        displayedAccountList.clear()
        displayedAccountList.addAll(accountList)
        notifyDataSetChanged()

        // notificationPosition holds the size before trimming and appending. With 20 loaded and 10
        // added, the list scrolls to 19, the row before the appended ones, and a first page
        // scrolls to the top.
        if (notificationPosition in 1 until accountList.size) {
            scrollToPosition(notificationPosition - 1)
        } else {
            scrollToPosition(0)
        }
        updateEmptyState(R.string.account_list_no_account_found)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val accountDetailView = context.layoutInflater.inflate(R.layout.list_item_account_detail, parent, false)
        accountDetailView.setOnClickListener(this)
        return AccountViewHolder(accountDetailView)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val accountDetail = displayedAccountList[position]
        // onClick reads this tag back as the bind-time position, so it must be refreshed on every
        // bind of a recycled view.
        holder.listItemView.tag = position
        (holder.listItemView.findViewById<View>(IdResources.mobile_number_view) as TextView).text =
            FormatUtils.getFormattedMobileNumber(accountDetail.mobileNumber)

        val nameTextView = holder.listItemView.findViewById<TextView>(IdResources.account_name_view)
        nameTextView.text = FormatUtils.getFormattedName(accountDetail.accountName)
    }

    override fun onClick(accountDetailView: View) {
        if (accountDetailView.tag != null) {
            val position = accountDetailView.tag as Int
            if (position < displayedAccountList.size) {
                accountPickerListener.onPickAccount(displayedAccountList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return displayedAccountList.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class AccountFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // performFiltering runs on a worker thread, so it works on a snapshot copied under the
            // lock that addAccountList uses.
            val accounts = synchronized(accountList) { accountList.toList() }
            // A null or empty constraint returns all accounts. Otherwise the trimmed text is
            // matched case-insensitively inside the mobile number, then inside the name if there
            // is one, and each account is added at most once.
            if (!TextUtils.isEmpty(constraint)) {
                val constraintString = constraint.toString().trim()
                val filteredList = arrayListOf<AccountDetail>()
                for (accountDetail in accounts) {
                    if (accountDetail.mobileNumber.contains(constraintString, true)) {
                        filteredList.add(accountDetail)
                    } else if (accountDetail.accountName?.contains(constraintString, true) == true) {
                        filteredList.add(accountDetail)
                    }
                }
                filterResults.values = filteredList
                filterResults.count = filteredList.size
            } else {
                filterResults.values = accounts
                filterResults.count = accounts.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the UI thread and uses the no-match message rather than the no-account one.
            if (results?.values != null) {
                displayedAccountList.clear()
                displayedAccountList.addAll(results.values as List<AccountDetail>)
                notifyDataSetChanged()
                scrollToPosition(0)
                updateEmptyState(R.string.account_list_no_matching_account_found)
            }
        }
    }

    /**
     * Restores every loaded account without running the Filter.
     */
    fun resetFilter() {
        displayedAccountList.clear()
        displayedAccountList.addAll(accountList)
        notifyDataSetChanged()
        scrollToPosition(0)
        updateEmptyState(R.string.account_list_no_account_found)
    }

    data class AccountViewHolder(val listItemView: View) : RecyclerView.ViewHolder(listItemView) {
        override fun toString(): String {
            return "AccountDetailViewHolder(listItemView=$listItemView)"
        }
    }
}
