/*
 * Lists DPO entries in a RecyclerView, with paging, serial-number search and, for DSO selling
 * screens, checkbox selection. addDpoList merges each received page into fullDpoList and copies
 * the result into displayedDpoList. DpoFilter searches a locked snapshot of fullDpoList off the
 * main thread, publishes the matches into displayedDpoList, then calls updateView. Selection lives
 * in the selectedDpoList LiveData, is changed in place and reassigned so observers fire, and is
 * read back by selectedSerialNoList and totalSelectedAmount. Row layouts and checkbox wiring
 * depend on the application type held by DfsApplication.AppHolder.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.list.dpo.DpoListViewModel
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.konapayment.sdk.map.client.model.DpoInfo
import com.bradavio.nagad.dh.R
import kotlin.math.ceil

class DpoListAdapter(
    private val context: Context,
    private val fullDpoList: MutableList<DpoInfo>,
    private val displayedDpoList: MutableList<DpoInfo>,
    private val selectable: Boolean
) : RecyclerView.Adapter<DpoListAdapter.DpoViewHolder>(), Filterable {
    /**
     * Set on attach; scrollToPosition depends on it.
     */
    lateinit var recyclerViewRef: RecyclerView
    private val filter = DpoFilter()
    /**
     * Called after each published filter result.
     */
    var updateView: ((Unit) -> Unit)? = null
    /**
     * Initialised to an empty list in init; clearSelectedDpoList swaps in a new empty list.
     */
    val selectedDpoList = MutableLiveData<MutableList<DpoInfo>>()

    init {
        selectedDpoList.value = mutableListOf()
    }

    fun clearSelectedDpoList() {
        selectedDpoList.value = mutableListOf()
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return displayedDpoList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(this.recyclerViewRef)
    }

    fun resetFilter() {
        displayedDpoList.clear()
        displayedDpoList.addAll(fullDpoList)
        notifyDataSetChanged()
        scrollToPosition(0)
    }

    override fun onBindViewHolder(holderDpo: DpoViewHolder, position: Int) {
        val dpoInfo = displayedDpoList[position]
        holderDpo.serialNo.text = FormatUtils.convertAnyNumberToVirtualCardNumber(dpoInfo.serialNo)
        holderDpo.dpoAmount.text = FormatUtils.formatAsDisplayAmountWithCurrency(context, dpoInfo.amount.toString())

        // Checkboxes are wired only for DSO with selectable set. The checked state is restored
        // from selectedDpoList because holders are recycled across items.
        if (DfsApplication.AppHolder.getInstance().applicationType == AccountType.DSO && selectable) {
            // toggle selection for current object
            holderDpo.checkbox?.setOnClickListener {
                onCheckboxClick(holderDpo, this, position, it)
            }
            holderDpo.checkbox!!.isChecked = selectedDpoList.value?.contains(displayedDpoList[position]) == true
        }
    }

    private fun onCheckboxClick(
        holderDpo: DpoViewHolder,
        adapter: DpoListAdapter,
        position: Int,
        it: View
    ) {
        // A CheckBox toggles before its click listener runs, so isChecked is already the new
        // state.
        if (holderDpo.checkbox!!.isChecked) {
            adapter.selectItem(position)
        } else {
            adapter.deselectItem(position)
        }
    }

    private fun selectItem(position: Int) {
        if (position in 0 until displayedDpoList.size) {
            val dpo = displayedDpoList[position]
            val dpoList = selectedDpoList.value
            // Duplicates are skipped, so each DPO appears in the selection at most once.
            if (dpoList != null && !dpoList.contains(dpo)) {
                dpoList.add(dpo)
            }
            // Reassigning the same list makes LiveData notify observers of the in-place change.
            selectedDpoList.value = dpoList
        }
    }

    private fun deselectItem(position: Int) {
        if (position in 0 until displayedDpoList.size) {
            val dpo = displayedDpoList[position]
            val alreadyContains = selectedDpoList.value?.contains(dpo)
            // Relies on selectedDpoList.value being non-null; an item that is not selected is left
            // alone.
            if (alreadyContains!!) {
                val dpoList = selectedDpoList.value
                dpoList?.remove(dpo)
                selectedDpoList.value = dpoList
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DpoViewHolder {
        val applicationType = DfsApplication.AppHolder.getInstance().applicationType
        // AGENT always gets the view-only row; DSO gets the checkbox row only when selectable.
        val layoutId = when {
            applicationType == AccountType.AGENT -> {
                R.layout.list_item_dpo_info_view
            }
            applicationType == AccountType.DSO -> {
                if (selectable) R.layout.list_item_dpo_info_sell else R.layout.list_item_dpo_info_view
            }
            else -> {
                0
            }
        }

        val dpoView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return DpoViewHolder(dpoView)
    }

    private fun scrollToPosition(position: Int) {
        if (position in 0 until displayedDpoList.size) {
            recyclerViewRef.smoothScrollToPosition(position)
        }
    }

    fun addDpoList(
        receivedDpoList: List<DpoInfo>?,
        receivedPageNumber: Int,
        receivedPageSize: Int
    ) {

        // Size before merging, used for the page count and the scroll target.
        val len = fullDpoList.size

        // The Int division runs before ceil: len 25 with page size 10 gives 2. receivedPageSize
        // must be non-zero.
        val totalPages = ceil(len.div(receivedPageSize).toDouble()).toInt()
        synchronized(fullDpoList) {
            if (receivedPageNumber == DpoListViewModel.STARTING_PAGE_INDEX) {
                fullDpoList.clear()
            } else if (totalPages == receivedPageNumber) {
                // drop the items of the reloaded page before appending it again
                val last = (fullDpoList.size - 1)
                val limit = (totalPages * receivedPageSize)
                if (limit <= last) {
                    // Removes indices from last down to limit inclusive. With 25 items and page
                    // size 10, totalPages is 2, so indices 24 to 20 are dropped and the received
                    // page is appended after index 19.
                    var idx = last
                    while (true) {
                        if (idx >= 0 && idx < fullDpoList.size)
                            fullDpoList.removeAt(idx)

                        if (idx-- == limit) break
                    }
                }
            }
            // receivedDpoList must be non-null. Pages other than the start page and totalPages are
            // appended unchanged.
            fullDpoList.addAll(receivedDpoList!!)
        }
        displayedDpoList.clear()
        displayedDpoList.addAll(fullDpoList)

        notifyDataSetChanged()

        // When a later page grew the list, the view scrolls to the last previously loaded item;
        // otherwise it returns to the top.
        if (len > 0 && len < fullDpoList.size) {
            scrollToPosition(len - 1)
        } else {
            scrollToPosition(0)
        }
    }

    /**
     * checkbox is looked up only for DSO and stays null for other application types.
     */
    class DpoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serialNo: TextView = itemView.findViewById(R.id.dpo_serial_no)
        val dpoAmount: TextView = itemView.findViewById(R.id.dpo_amount)

        var checkbox: CheckBox? = null
            private set

        init {
            if (DfsApplication.AppHolder.getInstance().applicationType == AccountType.DSO) {
                checkbox = itemView.findViewById(R.id.dpo_checkBox)
            }
        }
    }

    /**
     * Serial numbers of the selected DPOs, in selection order.
     */
    val selectedSerialNoList: List<String>
        get() {
            val list: MutableList<String> = ArrayList()
            selectedDpoList.value!!.forEach {
                list.add(it.serialNo)
            }
            return list
        }

    val totalSelectedAmount: Long
        get() {
            // Sum of the selected amounts; 0 when nothing is selected.
            return selectedDpoList.value!!.map { it.amount }.sum()
        }

    inner class DpoFilter: Filter() {

        /**
         * Runs on a worker thread, so it iterates over a snapshot taken under the fullDpoList
         * lock.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            if (!TextUtils.isEmpty(charSequence)) {
                val queryString = charSequence?.trim().toString()
                val filteredList = ArrayList<DpoInfo>()
                val snapshot = synchronized(fullDpoList) { fullDpoList.toList() }

                for (dpo in snapshot) {
                    // The trimmed query is matched case-insensitively as a substring of the serial
                    // number only.
                    if (dpo.serialNo.contains(queryString, true)) {
                        filteredList.add(dpo)
                    }
                }

                filterResults.values = filteredList
                filterResults.count = filteredList.size
            }
            else {
                // An empty query publishes fullDpoList itself rather than a copy.
                filterResults.values = fullDpoList
                filterResults.count = fullDpoList.size
            }

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            if (filterResults != null && filterResults.values != null) {
                displayedDpoList.clear()
                displayedDpoList.addAll(filterResults.values as List<DpoInfo>)
                notifyDataSetChanged()
                scrollToPosition(0)
                updateView?.invoke(Unit)
            }
        }
    }
}
