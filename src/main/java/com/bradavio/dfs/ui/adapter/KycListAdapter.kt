/*
 * Shows a paged list of KYC records in a RecyclerView, with a load-more progress row at the end
 * and a text filter. Two lists are kept: totalKycTrackingList holds every loaded record, and
 * kycTrackingList is what is shown, which KycFilter replaces with its results. addKycList fills
 * both lists page by page, and removeAt with restoreLastRemovedItem gives a one-step undo.
 * recyclerViewRef is set on attach, so the load-more and scroll helpers must only run after the
 * adapter is attached.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.listener.KycItemListener
import com.bradavio.dfs.sdk.enums.KycStatus
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.kyc.KycListViewModel
import com.bradavio.dfs.ui.kyc.KycReceiveListener
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData
import com.bradavio.nagad.dh.R
import kotlin.math.max

class KycListAdapter(
    var context: Context,
    var kycTrackingList: MutableList<DfsKycData>?,
    private var kycReceiveListener: KycReceiveListener?,
    var kycItemClickListener: KycItemListener
) : RecyclerView.Adapter<KycListAdapter.KycViewHolder>(), Filterable {

    /**
     * Snapshot of the constructor list, so the passed list must be non-null. Filtering always
     * starts from this copy, never from the shown list.
     */
    val totalKycTrackingList: MutableList<DfsKycData> = ArrayList(kycTrackingList!!)
    lateinit var recyclerViewRef: RecyclerView
    private var kycFilter: KycFilter? = null
    /**
     * Set together with lastRemovedItem by removeAt and cleared together by
     * restoreLastRemovedItem. Only one removal can be undone.
     */
    private var lastRemovedPosition: Int? = null
    var lastRemovedItem: DfsKycData? = null
        private set

    /**
     * Remembered so the load-more row gets the right visibility when it is bound again after
     * scrolling off screen.
     */
    var isLoadMoreProgressVisible = false
        get() = field
        private set

    override fun getItemViewType(position: Int): Int {
        // The row just past the last record is the load-more row, with its own view type. When a
        // filter is active that row is not counted, so no position reaches it.
        return if (position == kycTrackingList!!.size && !isFilterEnabled) 100000 else super.getItemViewType(
            position
        )
    }

    var isFilterEnabled = false

    private fun findLoadMoreViewHolder(): KycViewHolder? {
        // The load-more row sits at layout position kycTrackingList.size. This returns null when
        // that row is not laid out at the moment.
        return recyclerViewRef.findViewHolderForLayoutPosition(kycTrackingList!!.size) as KycViewHolder?
    }

    private fun indexOfTrackingNo(accTrackingNo: String, kycList: List<DfsKycData>): Int? {
        // Returns null when no record has the tracking number, so callers can skip the removal.
        return kycList.find { it.kycTrackingNo == accTrackingNo }?.let { kycList.indexOf(it) }
    }

    fun findCorrespondingKycTrackingNo(mobileNo: String): String {
        // Matches on mobileNo across all loaded records, not only the shown ones. It throws when
        // no record has that number.
        return totalKycTrackingList.find { it.mobileNo == mobileNo }?.kycTrackingNo!!
    }

    override fun getFilter(): Filter {
        // Created lazily and reused, so every filter() call goes through one KycFilter instance.
        if (kycFilter == null) {
            kycFilter = KycFilter()
        }

        return kycFilter!!
    }

    private fun filterNewKycItems(newKycList: List<DfsKycData>): List<DfsKycData> {
        val kycListSize: Int = totalKycTrackingList.size
        // Only the newest 2 × KYC_LIST_PAGE_SIZE records are checked for duplicates. For example,
        // with a page size of 10 and 50 records loaded, only indices 49 down to 30 are scanned,
        // and with 15 records the start clamps to 0.
        val startIndex: Int = max(kycListSize - (KycListViewModel.KYC_LIST_PAGE_SIZE * 2), 0)
        val filteredKycs = ArrayList<DfsKycData>()

        // Incoming records are checked only against records already stored, not against each
        // other, so duplicates inside one page both pass.
        newKycList.forEach { generalKyc: DfsKycData ->
            val isDuplicate: Boolean =
                ((kycListSize - 1) downTo startIndex)                 // starting from end
                    .any { i: Int -> generalKyc.kycTrackingNo.equals(totalKycTrackingList[i].kycTrackingNo) }

            if (!isDuplicate) {
                Log.d("KYC", "adding " + generalKyc.kycTrackingNo)
                filteredKycs.add(generalKyc)
            }
        }
        return filteredKycs
    }


    /**
     * Page 0 replaces everything and redraws the whole list. Later pages append only records not
     * already seen, which keeps a record that shifts between server pages from showing twice.
     */
    fun addKycList(newKycList: List<DfsKycData>?, pageToLoad: Int) {
        val initialSize = kycTrackingList!!.size
        val receivedListSize = newKycList!!.size

        // Locked on totalKycTrackingList because KycFilter copies that list on its own worker
        // thread.
        synchronized(totalKycTrackingList) {
            if (pageToLoad == 0) {
                kycTrackingList!!.clear()
                totalKycTrackingList.clear()
                kycTrackingList!!.addAll(newKycList)
                totalKycTrackingList.addAll(newKycList)
                notifyDataSetChanged()
            } else {
                val filteredKycList = filterNewKycItems(newKycList)
                kycTrackingList!!.addAll(filteredKycList)
                totalKycTrackingList.addAll(filteredKycList)

                // New rows start at the old size, which is where the load-more row sat, so that
                // row moves down below them.
                notifyItemRangeInserted(initialSize, filteredKycList.size)
            }
        }
    }

    private fun handleKycReceiveClick(kycData: DfsKycData, viewHolder: KycViewHolder, view: View) {
        // The shown number may be formatted, so it is stripped before the lookup in
        // findCorrespondingKycTrackingNo, which matches against the raw mobileNo.
        val customerMobileNo: String = FormatUtils.clearFormatting(kycData.mobileNo)
        findCorrespondingKycTrackingNo(customerMobileNo)?.run {
            kycReceiveListener?.onKycReceiveClicked(this, viewHolder.kycReceiveFl)
        }
    }

    private fun handleItemClick(view: View) {
        val clickedKyc: Any? = view.getTag()
        // The record is read from the view tag set in onBindViewHolder. That tag is set on every
        // bind, so the click always sees the record now in that row.
        if (clickedKyc != null && clickedKyc is DfsKycData) {
            kycItemClickListener.onClickItem(clickedKyc)
        }
    }

    override fun onBindViewHolder(viewHolder: KycViewHolder, position: Int) {
        // Positions past the data belong to the load-more row, which is handled in the else
        // branch.
        if (position < kycTrackingList!!.size) {
            val kycData = kycTrackingList!![position]

            viewHolder.kycTrackingMobileNoTv.text = FormatUtils.getFormattedMobileNumber(kycData.mobileNo)
            viewHolder.kycReceiveFl.isEnabled = true

            viewHolder.kycReceiveFl.setOnClickListener { view ->
                handleKycReceiveClick(kycData, viewHolder, view)
            }

            viewHolder.kycReceiveBtnTv.text = context.getString(R.string.kyc_receive_btn_text).toUpperCase();

            val revertingState = kycData.status.equals(KycStatus.DSO_COLLECTED.code)

            // A DSO_COLLECTED record that can still go back turns the receive button into a revert
            // button. Every status other than REGISTERED hides the button.
            if (revertingState && kycData.isRevertibleToPrevState) {
                // show revert button
                viewHolder.kycReceiveFl.visibility = View.VISIBLE
                viewHolder.kycReceiveBtnTv.text = context.getString(R.string.revert_text).toUpperCase()

            } else if (!kycData.status.equals(KycStatus.REGISTERED.code)) {
                // hidden for any status other than REGISTERED
                viewHolder.kycReceiveFl.visibility = View.GONE
            }


            // In the agent flavor the button is hidden whatever the status was.
            if (DfsApplication.getInstance().flavorName == "agent") {
                viewHolder.kycReceiveFl.visibility = View.GONE
            }


            viewHolder.itemView.tag = kycData
        } else {
            // The load-more row takes its visibility from the isLoadMoreProgressVisible flag kept
            // by show and hide.
            val loadMoreViewHolder: KycViewHolder? = findLoadMoreViewHolder()
            loadMoreViewHolder?.run {
                if (this@KycListAdapter.isLoadMoreProgressVisible) {
                    this.itemView.visibility = View.VISIBLE
                } else {
                    this.itemView.visibility = View.INVISIBLE
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycViewHolder {
        val layoutForView: Int
        // The load-more view type from getItemViewType picks the progress layout. Every other type
        // uses the KYC item layout.
        if (viewType == 100000) {
            layoutForView = R.layout.list_item_nf_more_item_progress_view
        } else {
            layoutForView = R.layout.item_kyc_list
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutForView, parent, false)
        val viewHolder = KycViewHolder(view)

        // Only record rows get the click handler, so the progress row does not respond to taps.
        if (layoutForView == R.layout.item_kyc_list) {
            // setup item click
            viewHolder.itemView.setOnClickListener { view -> handleItemClick(view) }

            if (DfsApplication.getInstance().flavorName == "agent") {
            }

        }

        return viewHolder
    }

    private fun scrollToPosition(pos: Int) {
        // Out-of-range positions are ignored, so scrolling to 0 on an empty result does nothing.
        if (pos in 0 until kycTrackingList!!.size) {
            recyclerViewRef.smoothScrollToPosition(pos)
        }
    }

    override fun getItemCount(): Int {
        return if (isFilterEnabled)  // hide LOADMORE item
            // While a filter is active the load-more row is left out. For example, 20 records give
            // 20 rows with a filter and 21 without.
            kycTrackingList!!.size else kycTrackingList!!.size + 1  // to acc for loadMore component
    }

    fun showLoadMoreProgressView() {
        isLoadMoreProgressVisible = true

        // Updates the row at once if it is on screen. Otherwise onBindViewHolder applies the flag
        // when the row is next bound.
        val loadMoreViewHolder: KycViewHolder? = findLoadMoreViewHolder()
        loadMoreViewHolder?.let {
            it.itemView.visibility = View.VISIBLE
        }
    }

    fun hideLoadMoreProgressView() {
        isLoadMoreProgressVisible = false

        val loadMoreViewHolder: KycViewHolder? = findLoadMoreViewHolder()
        loadMoreViewHolder?.let {
            it.itemView.visibility = View.INVISIBLE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerViewRef)
    }

    fun removeAt(kycTrackingNo: String) {
        // Removes the record from both lists. Only the removal from the shown list is announced to
        // the RecyclerView and saved for undo.
        val totalListIndex: Int? = indexOfTrackingNo(kycTrackingNo, totalKycTrackingList)
        totalListIndex?.let {
            totalKycTrackingList.removeAt(totalListIndex)
        }

        val indexOfTrackingNo: Int? = indexOfTrackingNo(kycTrackingNo, kycTrackingList!!)
        indexOfTrackingNo?.run {
            lastRemovedItem = kycTrackingList?.removeAt(indexOfTrackingNo)
            lastRemovedPosition = indexOfTrackingNo
            notifyItemRemoved(indexOfTrackingNo)
        }
    }

    fun restoreLastRemovedItem() {
        // Puts the record back at its old shown position in both lists. The contains check skips
        // it if it has already come back, for example through a reload.
        if (lastRemovedItem != null && lastRemovedPosition != null) {
            // to avoid duplicates
            if (!this.totalKycTrackingList.contains(lastRemovedItem!!)) {
                Log.d("KYC", "adding undo kyc" + lastRemovedItem!!.kycTrackingNo)

                totalKycTrackingList.add(lastRemovedPosition!!, lastRemovedItem!!)
                kycTrackingList?.add(lastRemovedPosition!!, lastRemovedItem!!)
                // When the restored record is the only one, the whole list is redrawn instead of a
                // single insert being announced.
                if (kycTrackingList?.size == 1)
                    notifyDataSetChanged()
                else
                    this@KycListAdapter.notifyItemInserted(lastRemovedPosition!!)
                lastRemovedItem = null
                lastRemovedPosition = null
            }
        }
    }

    /**
     * Used for both layouts. Its views are looked up once when the holder is created.
     */
    inner class KycViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val kycTrackingMobileNoTv: TextView
        val kycReceiveFl: FrameLayout
        val kycReceiveBtnTv: TextView

        init {
            kycTrackingMobileNoTv = itemView.findViewById(R.id.kyc_customer_phone_no_tv)
            kycReceiveFl = itemView.findViewById(R.id.kyc_receive_btn)
            kycReceiveBtnTv = itemView.findViewById(R.id.kyc_receive_tv)
        }
    }

    inner class KycFilter : Filter() {

        override fun performFiltering(searchKeywords: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()
            val filteredKycList: ArrayList<DfsKycData> = ArrayList()
            // Search keywords must be non-null. A record matches when its username contains the
            // text or its tracking number or mobile number starts with it, ignoring case in each
            // test.
            if (searchKeywords!!.isNotEmpty()) {

                // performFiltering runs off the main thread, so it works on a copy taken under the
                // same lock addKycList uses.
                synchronized(totalKycTrackingList) { ArrayList(totalKycTrackingList) }.forEach {
                    var matchesSearch =
                        it.username.contains(searchKeywords, true)
                    matchesSearch =
                        matchesSearch || it.kycTrackingNo.startsWith(searchKeywords, true)
                    matchesSearch = matchesSearch || it.mobileNo.startsWith(searchKeywords, true)

                    if (matchesSearch) {
                        filteredKycList.add(it)
                    }
                }

                filterResults.count = filteredKycList.size
                filterResults.values = filteredKycList
                return filterResults
            } else {
                // Empty text returns a copy of all records, which restores the full list.
                filterResults.count = totalKycTrackingList.size
                filterResults.values = synchronized(totalKycTrackingList) { ArrayList(totalKycTrackingList) }
                return filterResults
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
            // The flag changes the item count and the load-more row, so it changes on the main
            // thread with the list it describes.
            isFilterEnabled = !charSequence.isNullOrEmpty()
            // The filter result becomes the shown list itself, so later addKycList calls append to
            // this list.
            kycTrackingList = filterResults?.values as ArrayList<DfsKycData>
            notifyDataSetChanged()
            scrollToPosition(0)
        }
    }
}
