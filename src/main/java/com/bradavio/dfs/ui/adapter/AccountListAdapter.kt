/*
 * Shows a paged list of accounts in a RecyclerView, with a trailing load-more progress row and a
 * text filter. Pages arrive through addAccountList. It keeps totalAccounts (everything loaded) and
 * displayedAccounts (the rows shown) in step, under a lock on totalAccounts. AccountFilter
 * searches a copy of totalAccounts off the main thread and replaces displayedAccounts when it
 * publishes. While no query is active, one extra row after the accounts holds the progress footer.
 * Its visibility is set by showLoadMoreProgressView and hideLoadMoreProgressView and reapplied on
 * rebind. onAttachedToRecyclerView must run before anything that scrolls or looks up the footer.
 */
package com.bradavio.dfs.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.account.AccountDetailListener
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.konapayment.sdk.map.client.model.Account
import com.bradavio.nagad.dh.R

class AccountListAdapter(
    context: Activity,
    accountList: MutableList<Account>,
    displayedAccountList: MutableList<Account>,
    detailButtonClickListener: AccountDetailListener?,
    emptyResultView: View
) :
    RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>(), Filterable {

    /**
     * Set in onAttachedToRecyclerView; as a lateinit it throws
     * UninitializedPropertyAccessException if scrolling or footer lookup happens before attach.
     */
    lateinit var recyclerViewRef: RecyclerView
    /**
     * Every account loaded so far. It is guarded by its own monitor because AccountFilter reads it
     * on a worker thread.
     */
    private val totalAccounts: MutableList<Account> = accountList
    /**
     * Rows currently shown: the same content as totalAccounts when no query is active, otherwise
     * the last filter result. SwipeItemClickListener reads the clicked account from here.
     */
    val displayedAccounts: MutableList<Account> = displayedAccountList
    private val filter: Filter = AccountFilter()
    private val emptyResultView: View = emptyResultView
    private var emptyResultText: TextView = emptyResultView.findViewById(R.id.empty)
    /**
     * Remembered footer state, so a footer holder bound later gets the same visibility.
     */
    var isLoadMoreProgressVisible = false
        private set
    val detailButtonClickListener: AccountDetailListener? = detailButtonClickListener
    val context: Activity = context
    /**
     * True only while a non-empty query result is published; it removes the footer row from the
     * count and the view types.
     */
    var isFilterEnabled: Boolean = false
        private set
    /**
     * Page number and size of the previous addAccountList call, used to tell a reloaded page from
     * a new one.
     */
    private var lastPageNumber = 0
    private var lastPageSize = 0

    private fun findLoadMoreViewHolder(): AccountViewHolder? {
        // The footer sits at index displayedAccounts.size, one past the last account. The result
        // is null when that row is not laid out, for example when it is scrolled away or absent
        // while filtering.
        return this.recyclerViewRef.findViewHolderForLayoutPosition(displayedAccounts.size) as AccountViewHolder?
    }

    private fun scrollToPosition(position: Int) {
        // Positions outside the account rows are ignored, so an empty list is never scrolled.
        if (position in 0 until displayedAccounts.size) {
            recyclerViewRef.smoothScrollToPosition(position)
        }
    }

    private fun updateEmptyView() {
        // With the filter off, itemCount includes the footer and is at least 1, so the empty
        // message shows only after a query matches nothing. For example, 0 accounts and no query
        // give itemCount 1, and the view stays hidden.
        if (itemCount > 0) {
            emptyResultView.visibility = View.GONE
        }
        else {
            // The message wording depends on whether the host is a HomeActivity.
            if (context is HomeActivity) {
                emptyResultText.setText(R.string.dso_list_no_matching_dso_found)
            }
            else {
                emptyResultText.setText(R.string.dh_list_no_matching_dh_found)
            }
            emptyResultView.visibility = View.VISIBLE
        }
    }

    fun addAccountList(
        newAccountList: List<Account>,
        pageNumber: Int,
        pageSize: Int
    ) {
        // Captured before any change, so inserted ranges start at the old end of the list, just
        // ahead of the footer.
        val currentListSize: Int = displayedAccounts.size
        val itemCount: Int = newAccountList.size
        // Keeps AccountFilter from copying totalAccounts while both lists change.
        synchronized(totalAccounts) {
            if (pageNumber == 0) {
                // fresh load or refresh
                displayedAccounts.clear()
                totalAccounts.clear()
                displayedAccounts.addAll(newAccountList)
                totalAccounts.addAll(newAccountList)

                notifyDataSetChanged()
            } else {
                // same page as the last loaded one?
                if (pageNumber == lastPageNumber) {
                    // the page may now hold more items than before
                    // let's add
                    val delta: Int = itemCount - lastPageSize
                    if (delta > 0) {
                        for (i in 0 until delta) {
                            // Only items past the previously seen size are new. With lastPageSize
                            // 10 and a reload of 14 items, delta is 4: newAccountList[10..13] are
                            // appended and 4 inserts are notified at currentListSize. A reload
                            // with the same or fewer items adds nothing.
                            displayedAccounts.add(newAccountList[lastPageSize + i])
                            totalAccounts.add(newAccountList[lastPageSize + i])
                        }
                        notifyItemRangeInserted(currentListSize, delta)
                    }
                } else if (pageNumber > lastPageNumber) {
                    // new page
                    displayedAccounts.addAll(newAccountList)
                    totalAccounts.addAll(newAccountList)
                    notifyItemRangeInserted(currentListSize, itemCount)
                }
            }
        }
        // A non-zero pageNumber below lastPageNumber matches no branch and adds nothing, yet these
        // tracking fields still move to it.
        lastPageNumber = pageNumber
        lastPageSize = newAccountList.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        // The extra row is the load-more footer, present whenever no query filter is active.
        return if (isFilterEnabled) displayedAccounts.size else displayedAccounts.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == displayedAccounts.size && !isFilterEnabled) {
            // Custom view type that onCreateViewHolder maps to the progress layout.
            100_000
        } else {
            super.getItemViewType(position)
        }
    }

    fun hideLoadMoreProgressView() {
        isLoadMoreProgressVisible = false
        val loadMoreViewHolder = findLoadMoreViewHolder()
        // If the footer is not laid out, only the flag changes, and onBindViewHolder applies it
        // when the footer is bound.
        loadMoreViewHolder?.itemView?.visibility = View.INVISIBLE
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Stored before calling super so scrolling and footer lookup can use it.
        this.recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(this.recyclerViewRef)
    }

    fun showLoadMoreProgressView() {
        isLoadMoreProgressVisible = true
        val loadMoreViewHolder = findLoadMoreViewHolder()
        loadMoreViewHolder?.itemView?.visibility = View.VISIBLE
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        if (position < displayedAccounts.size) {
            val accountDetail = displayedAccounts[position]
            // Listeners are re-created on every bind because holders are recycled for other
            // accounts.
            holder.callIconRl.setOnClickListener(CallClickListener(accountDetail, this))
            holder.detailIconRl.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reads the position at click time, so inserts or a new filter result after
                    // binding still resolve to the current account. NO_POSITION means the holder
                    // is no longer tied to a row.
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                    detailButtonClickListener?.onDetailClicked(
                        displayedAccounts[holder.adapterPosition],
                        v!!
                    )
                }
            })

            val itemClickListener = SwipeItemClickListener(holder, this)

            holder.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
            holder.listItemView.setOnClickListener(itemClickListener)
            holder.listItemView.tag = position
            holder.dsoName.text = FormatUtils.getFormattedName(accountDetail.orgName)
            holder.dsoMobile.text = FormatUtils.getFormattedMobileNumber(accountDetail.mobileNo)
            holder.dsoAddress.text = FormatUtils.getFormattedName(accountDetail.address.toString())
        } else {
            // Footer row: applies the stored flag to whatever holder is laid out at the footer
            // position.
            val loadMoreViewHolder = findLoadMoreViewHolder()
            loadMoreViewHolder?.let {
                if (isLoadMoreProgressVisible) {
                    it.itemView.visibility = View.VISIBLE
                } else {
                    it.itemView.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        // Footer rows inflate the progress layout; every other view type inflates the account row.
        val layoutId = if (viewType == 100_000) R.layout.list_item_nf_more_item_progress_view
        else R.layout.item_dso_list

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return AccountViewHolder(view)
    }

    /**
     * Holds the views of one row; the footer is also built with this class.
     */
    class AccountViewHolder(val listItemView: View) : RecyclerView.ViewHolder(listItemView) {
        val swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_item_layout)
        val dsoName: TextView = itemView.findViewById(R.id.agent_list_agent_name_tv)
        val dsoMobile: TextView = itemView.findViewById(R.id.dso_list_mobile_tv)
        val dsoAddress: TextView = itemView.findViewById(R.id.agent_list_agent_address_tv)
        val callIconRl : RelativeLayout = itemView.findViewById(R.id.call_agent_rl)
        val detailIconRl : RelativeLayout = itemView.findViewById(R.id.detail_agent_rl)
        /**
         * Starts at -1 and can only be assigned inside this class. SwipeItemClickListener compares
         * tap times against it.
         */
        var lastTransitionTime: Long = -1L
            private set

        /**
         * Two holders are equal when they wrap equal item views. hashCode uses the same view, so
         * the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountViewHolder) return false

            if (listItemView != other.listItemView) return false

            return true
        }

        override fun hashCode(): Int {
            return listItemView.hashCode()
        }

        override fun toString(): String {
            return "AccountDetailViewHolder(listItemView=$listItemView)"
        }
    }

    inner class AccountFilter: Filter() {

        /**
         * Runs on a Filter worker thread, so it iterates over a copy of totalAccounts taken under
         * the same lock addAccountList uses.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            if (!TextUtils.isEmpty(charSequence)) {
                val queryString = charSequence?.trim().toString()
                val filteredList = ArrayList<Account>()

                for (accountDetail in synchronized(totalAccounts) { ArrayList(totalAccounts) }) {
                    val mobileNo = accountDetail.mobileNo
                    // The trimmed query is matched case-insensitively as a substring. The mobile
                    // number is checked first, and a match there skips the orgName test, so each
                    // account is added at most once.
                    if (mobileNo.contains(queryString, true)) {
                        filteredList.add(accountDetail)
                    } else if (accountDetail.orgName != null) {
                        if (accountDetail.orgName.contains(queryString, true)) {
                            filteredList.add(accountDetail)
                        }
                    }
                }

                filterResults.values = filteredList
                filterResults.count = filteredList.size
            }
            else {
                // An empty or null query publishes totalAccounts itself rather than a copy.
                filterResults.values = totalAccounts
                filterResults.count = totalAccounts.size
            }

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            if (filterResults != null && filterResults.values != null) {
                // Filtering also removes the footer row from itemCount and getItemViewType, so the
                // flag changes on the main thread with the list it describes.
                isFilterEnabled = !TextUtils.isEmpty(charSequence)
                displayedAccounts.clear()
                displayedAccounts.addAll(filterResults.values as List<Account>)
                notifyDataSetChanged()
                // Returns to the first row after each result, then shows or hides the empty view
                // for the new count.
                scrollToPosition(0)
                updateEmptyView()
            }
        }
    }
}
