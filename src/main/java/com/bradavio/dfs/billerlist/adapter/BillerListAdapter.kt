/*
 * Shows a list that mixes biller category cells with a biller list, and filters the biller list
 * either by free text or by a tapped category. When categories are present, position 0 is a title
 * row, the next categoryList.size positions are category cells, and the rest map onto
 * displayedBillerList, or onto a single empty-state row if that list is empty. BillerFilter reads
 * fullBillerList on a worker thread and posts the result into displayedBillerList, then calls
 * notifyDataSetChanged, so every visible row is rebound. Category cells share
 * selectedCategoryPosition, which drives both their highlight and whether the next tap turns the
 * category filter on or off.
 */
package com.bradavio.dfs.billerlist.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.model.BillerListItem
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.nagad.dh.R

class BillerListAdapter(val activity: BillerListActivity) : RecyclerView.Adapter<BillerListAdapter.BaseViewHolder>(), Filterable {

    /**
     * Setting this does not notify the adapter, so the caller must refresh the list after changing
     * it.
     */
    var categoryList: List<BillerCategoryData> = mutableListOf()
    /**
     * Holds the biller rows currently shown, which may be a filtered subset. Every biller row
     * position is turned into an index into this value.
     */
    val displayedBillerList: MutableLiveData<List<BillerListItem>> = MutableLiveData()
    private var billerFilter: BillerFilter? = null
    /**
     * The unfiltered source for every filter pass. Only updateTotalBillerList replaces it.
     */
    var fullBillerList: List<BillerListItem> = mutableListOf()
        private set

    /**
     * An index into categoryList, with -1 meaning that no category is selected.
     */
    private var selectedCategoryPosition: Int = -1

    /**
     * With 3 categories and 5 displayed billers, position 0 is the title row, positions 1 to 3 are
     * categories, and positions 4 to 8 are billers at indexes 0 to 4, since 4 - 3 - 1 = 0. Biller
     * rows return their own itemType, so BillerListItem types share the HEADER_ITEM and
     * BILLER_LIST numbers.
     */
    override fun getItemViewType(position: Int): Int {
        if (categoryList.size > 0) {
            if (position == 0) {
                return BILLER_CATEGORY_HEADER
            } else if (position > 0 && position <= categoryList.size) {
                return BILLER_CATEGORY_TYPE
            } else if (position > categoryList.size
                && position <= categoryList.size + (displayedBillerList.value?.size ?: 0)
            ) {
                val listPosition = position - categoryList.size - 1
                return displayedBillerList.value!![listPosition].itemType
            } else if (displayedBillerList.value?.isEmpty() == true) {
                return BillerListAdapter.NO_BILLER_DATA
            }
        } else {
            // Without categories, positions map one-to-one onto the list. The !! cannot trip here,
            // because a null list gives a count of zero and so no position is ever asked for.
            val listPosition = position
            return displayedBillerList.value!![listPosition].itemType
        }

        return super.getItemViewType(position)
    }

    /**
     * Returns 4 for the title row, the empty-state row, biller rows and header rows, and 1 for a
     * category cell. Any other type gives -1.
     */
    fun getSpanCount(position: Int): Int {
        return when (getItemViewType(position)) {
            BILLER_CATEGORY_HEADER -> GRID_COUNT_ONE
            NO_BILLER_DATA -> GRID_COUNT_ONE
            BILLER_CATEGORY_TYPE -> GRID_COUNT_TWO
            BILLER_LIST -> GRID_COUNT_FOUR
            HEADER_ITEM -> GRID_COUNT_FOUR
            else -> -1
        }
    }

    override fun getItemCount(): Int {

        return if (categoryList.size > 0) {
            // If the value is null, the check below is false and the size falls back to 0, so
            // there is no empty-state row. For example, 3 categories give 1 + 3 + 0 = 4.
            val billerList = displayedBillerList.value

            // Category header, categories, then either the billers or a single "no data" row
            1 + categoryList.size + if (billerList?.isEmpty() == true) {
                1
            } else {
                displayedBillerList.value?.size ?: 0
            }
        } else {
            displayedBillerList.value?.size ?: 0
        }
    }

    /**
     * HEADER_ITEM and BILLER_CATEGORY_HEADER both inflate the section-header layout, but they are
     * handled by different holders: HEADER_ITEM rows show per-row text and BILLER_CATEGORY_HEADER
     * shows a fixed title.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillerListAdapter.BaseViewHolder {
        return when (viewType) {
            BILLER_LIST -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contact_view, parent, false)
                BillerItemViewHolder(itemView, viewType)
            }
            BILLER_CATEGORY_HEADER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_contact_section_header,
                        parent,
                        false
                    )
                SectionHeaderViewHolder(itemView, viewType)
            }
            BILLER_CATEGORY_TYPE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_biller_category_grid, parent, false)
                CategoryViewHolder(itemView)
            }
            HEADER_ITEM -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_contact_section_header,
                        parent,
                        false
                    )
                BillerItemViewHolder(itemView, viewType)
            }
            NO_BILLER_DATA -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_no_biller_view,
                        parent,
                        false
                    )
                NoDataViewHolder(itemView, viewType)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contact_view, parent, false)
                BillerItemViewHolder(itemView, viewType)
            }
        }
    }

    /**
     * The index passed to each holder undoes the offsets from getItemViewType: biller rows skip
     * the title row and the categories, and category cells skip only the title row.
     */
    override fun onBindViewHolder(holder: BillerListAdapter.BaseViewHolder, position: Int) {
        try {
            when (holder) {
                is BillerItemViewHolder -> {
                    holder.bindBillerData(
                        if (categoryList.size > 0) {
                            position - categoryList.size - 1
                        } else {
                            position
                        }
                    )
                }
                is BillerListAdapter.CategoryViewHolder -> holder.bindBillerCategory(position - 1)
                is SectionHeaderViewHolder -> holder.bindBillerData(position)
                is NoDataViewHolder -> holder.bindNoDataViewCategory(position - categoryList.size - 1)
            }
        } catch (e: Exception) {
            // Any exception from binding, including one from an unset lateinit view, is printed
            // and the row is left as it was.
            e.printStackTrace()
        }
    }

    /**
     * This only clears the highlight on the category cells. displayedBillerList keeps whatever the
     * last filter produced.
     */
    fun resetSelectedCategory() {
        selectedCategoryPosition = -1
        notifyDataSetChanged()
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the filter. Nothing
     * is redisplayed until the next filter pass.
     */
    fun updateTotalBillerList(billerList: List<BillerListItem>) {
        fullBillerList = ArrayList(billerList)
    }

    /**
     * A single filter is created lazily and reused. It returns the concrete type so that callers
     * can reach setCategoryFiltering.
     */
    override fun getFilter(): BillerFilter {
        if (billerFilter == null) {
            billerFilter = BillerFilter()
        }
        return billerFilter!!
    }

    inner class BillerFilter : Filter() {

        /**
         * performFiltering sets this back to false when it reads it, so each category filter must
         * set it again just before calling filter().
         */
        @Volatile
        private var categoryFiltering: Boolean = false
        /**
         * The framework runs this off the main thread. The flag is read once and then cleared, so
         * it affects only the pass that was requested right after it was set.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = FilterResults()
            val isCategoryFiltering = categoryFiltering
            categoryFiltering = false

            val filteredList = ArrayList<BillerListItem>()
            // An empty constraint returns a copy of the full list, whatever the mode, which is how
            // deselecting a category restores every biller.
            if (charSequence.isNotEmpty()) {

                // Category mode keeps header rows and billers whose categoryCode equals the
                // constraint, ignoring case. Text mode keeps header rows and billers whose name or
                // productNumber contains it, ignoring case.
                if (isCategoryFiltering) {
                    fullBillerList.forEach { item ->
                        if (item.itemType == HEADER_ITEM ||
                            matchesCategory(item, charSequence)
                        ) {
                            filteredList.add(item)
                        }
                    }
                } else {
                    fullBillerList.forEach { item ->
                        if (item.itemType == HEADER_ITEM ||
                            matchesName(item, charSequence) ||
                            matchesProductNumber(item, charSequence)
                        ) {
                            filteredList.add(item)
                        }
                    }
                }
                // For example, [H1, H2, a, H3] becomes [H2, a, H3] after the first call and [H2,
                // a] after the second. A list holding only headers ends up empty.
                removeLeadingHeaders(filteredList)
                removeTrailingHeaders(filteredList)
                results.count = filteredList.size
                results.values = filteredList
            } else {
                results.count = fullBillerList.size
                results.values = ArrayList(fullBillerList)
            }
            return results
        }

        private fun matchesName(item: BillerListItem, charSequence: CharSequence): Boolean {
            val name = item.billerData?.name ?: return false
            return name.contains(charSequence, true)
        }

        private fun matchesProductNumber(item: BillerListItem, charSequence: CharSequence): Boolean {
            val productNumber = item.billerData?.productNumber ?: return false
            return productNumber.contains(charSequence, true)
        }

        private fun matchesCategory(item: BillerListItem, charSequence: CharSequence): Boolean {
            val distCode = item.billerData?.categoryCode ?: return false
            return distCode.equals(charSequence.toString(), true)
        }

        /**
         * Drops the last element while it is a header, one element per recursive call.
         */
        private fun removeTrailingHeaders(filteredList: ArrayList<BillerListItem>) {
            if (filteredList.size == 0) {
                return
            } else if (filteredList[filteredList.size - 1].itemType == HEADER_ITEM) {
                // The last item is not a contact item
                filteredList.removeAt(filteredList.size - 1)
                removeTrailingHeaders(filteredList)
            }
        }

        /**
         * Removes the first header while the next element is also a header, so a leading run of
         * headers shrinks to its last one. A header between billers is not touched.
         */
        private fun removeLeadingHeaders(filteredList: ArrayList<BillerListItem>) {
            if (filteredList.size == 1 || filteredList.size == 0) {
                return
            } else if (filteredList[0].itemType == HEADER_ITEM && filteredList[1].itemType == HEADER_ITEM) {
                filteredList.removeAt(0)
                removeLeadingHeaders(filteredList)
            }
        }

        /**
         * This runs on the main thread. If there are no results, the list is left as it was, but
         * every row is still rebound.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.values != null) {
                displayedBillerList.value = results.values as ArrayList<BillerListItem>
            }
            notifyDataSetChanged()
        }

        /**
         * Must be called before filter(), because performFiltering clears the flag as soon as it
         * reads it.
         */
        fun setCategoryFiltering(isCategoryFiltering: Boolean) {
            this.categoryFiltering = isCategoryFiltering
        }
    }

    /**
     * Each subclass sets only the views that its own layout has in its init block. Touching any
     * other lateinit field throws.
     */
    open inner class BaseViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {

        lateinit var sectionHeaderTv: TextView
        lateinit var categoryName: TextView
        lateinit var categoryIcon: ImageView
        lateinit var billerLogoIv: ImageView
        lateinit var billerNameTv: TextView
        lateinit var billerNumberTv: TextView
        lateinit var multipleContactNumberRl: RelativeLayout

        open fun bindBillerData(position: Int) {}
        open fun bindBillerCategory(position: Int) {}
        open fun bindNoDataViewCategory(position: Int) {}
    }

    /**
     * The empty-state layout is shown as inflated, and nothing is bound into it.
     */
    inner class NoDataViewHolder(itemView: View, viewType: Int) : BaseViewHolder(itemView, viewType) {

        override fun bindNoDataViewCategory(position: Int) {
            super.bindNoDataViewCategory(position)
        }
    }

    inner class CategoryViewHolder(itemView: View) : BillerListAdapter.BaseViewHolder(itemView, BILLER_CATEGORY_TYPE) {

        init {
            categoryName = itemView.findViewById(R.id.category_name_tv)
            categoryIcon = itemView.findViewById(R.id.category_icon_iv)
        }

        @SuppressLint("CheckResult")
        override fun bindBillerCategory(position: Int) {
            // position is an index into categoryList, already shifted past the title row by
            // onBindViewHolder.
            val categoryData = categoryList[position]
            categoryName.text = categoryData.displayName

            // The image is cleared first so that a recycled cell does not show the previous
            // category's icon before its placeholder and logo are set.
            categoryIcon.setImageResource(0)

            if (categoryData.logoUrl != null) {
                categoryIcon.setImageResource(R.drawable.img_category)
                val logoUrl = activity.billerListViewModel.getAbsoluteUrl(categoryData.logoUrl)
                ImageLoader.loadImage(categoryIcon, logoUrl, R.drawable.img_category)
            } else {
                categoryIcon.setImageResource(R.drawable.img_category)
            }

            // Because publishResults rebinds every row, this check also clears the highlight on
            // whichever cell was selected before.
            if (selectedCategoryPosition == -1) {
                itemView.isSelected = false
            } else {
                itemView.isSelected = selectedCategoryPosition == position
            }

            itemView.setOnClickListener {
                onCategoryClicked(this@BillerListAdapter, position, categoryData, it)
            }
        }

        /**
         * Tapping a different category filters by its trimmed code and records its index. Tapping
         * the selected category again filters with an empty string, which shows the full list, and
         * resets the index to -1.
         */
        private fun onCategoryClicked(adapter: BillerListAdapter, position: Int, data: BillerCategoryData, view: View) {
            if (adapter.selectedCategoryPosition != position) {
                view.isSelected = true
                adapter.filter.setCategoryFiltering(true)
                adapter.filter.filter(data.categoryCode.trim())
                // This is set right after filter() is called, while the results are posted later,
                // so the rebind in publishResults already sees the new selection.
                adapter.selectedCategoryPosition = position
            } else {
                view.isSelected = false
                adapter.filter.setCategoryFiltering(true)
                adapter.filter.filter("")
                adapter.selectedCategoryPosition = -1
            }
        }
    }

    /**
     * The title row always shows the same string resource, whatever its position.
     */
    inner class SectionHeaderViewHolder(itemView: View, viewType: Int) : BaseViewHolder(itemView, viewType) {

        init {
            sectionHeaderTv = itemView.findViewById(R.id.section_header_tv)
        }

        override fun bindBillerData(position: Int) {
            sectionHeaderTv.text = activity.getString(R.string.text_bill_type)
        }
    }

    inner class BillerItemViewHolder(itemView: View, private val viewType: Int) :
        BaseViewHolder(itemView, viewType) {

        /**
         * Only BILLER_LIST and HEADER_ITEM find their views here. Any other view type leaves every
         * lateinit view unset.
         */
        init {
            when (viewType) {
                BILLER_LIST -> {
                    billerLogoIv = itemView.findViewById(R.id.contact_iv)
                    billerNameTv = itemView.findViewById(R.id.contact_name_tv)
                    billerNumberTv = itemView.findViewById(R.id.single_contact_number_tv)
                    multipleContactNumberRl = itemView.findViewById(R.id.contact_phone_list_rl)
                }
                HEADER_ITEM -> {
                    sectionHeaderTv = itemView.findViewById(R.id.section_header_tv)
                }
            }
        }

        /**
         * position is an index into displayedBillerList. Header rows get only text and no click
         * listener.
         */
        override fun bindBillerData(position: Int) {
            val billerList = displayedBillerList.value!!
            if (billerList[position].itemType == HEADER_ITEM) {
                sectionHeaderTv.text = billerList[position].headerText
            } else {
                val billerData = billerList[position].billerData
                multipleContactNumberRl.visibility = View.GONE
                // A biller whose productNumber is this marker string is drawn from fixed resources
                // instead of from its own name, number and logo.
                if (billerData?.productNumber == "EASYLOAD_STATIC_ITEM") {
                    billerNameTv.text = activity.getString(R.string.text_robi_airtel_easyload)
                    billerNumberTv.visibility = View.GONE
                    billerLogoIv.setImageResource(R.drawable.ic_robi_easy_load)
                } else {
                    billerNameTv.text = billerData?.name ?: ""
                    billerNumberTv.text = billerData?.productNumber ?: ""
                    // Billers without a logo URL get the anonymous placeholder. The same drawable
                    // is used as the fallback while the remote logo loads.
                    if (billerData != null && !billerData.logoUrl.isNullOrEmpty()) {
                        val logoUrl = activity.billerListViewModel.getAbsoluteUrl(billerData.logoUrl)
                        ImageLoader.loadImage(billerLogoIv, logoUrl, R.drawable.anonymous)
                    } else {
                        billerLogoIv.setImageResource(R.drawable.anonymous)
                    }
                }
                // The listener keeps the position from bind time. Every filter result rebinds all
                // rows through notifyDataSetChanged, which keeps it in step with the list.
                itemView.setOnClickListener {
                    onBillerClicked(billerData, this@BillerListAdapter, position, it)
                }
            }
        }

        private fun onBillerClicked(data: BillerData?, adapter: BillerListAdapter, position: Int, view: View) {
            if (data?.productNumber == "EASYLOAD_STATIC_ITEM") {
                adapter.activity.showEasyLoadBiller()
            } else {
                // The biller is looked up again from the current list at the bound position,
                // instead of using the captured data, before it is passed to the activity.
                val billerListItem = adapter.displayedBillerList.value!!
                adapter.activity.getBillDetail(billerListItem[position].billerData)
            }
        }
    }

    /**
     * The first five constants are view types, and the first two also match
     * BillerListItem.itemType. The last three are the span widths returned by getSpanCount.
     */
    companion object {
        private const val HEADER_ITEM = 0
        private const val BILLER_LIST = 1
        private const val BILLER_CATEGORY_TYPE = 2
        private const val BILLER_CATEGORY_HEADER = 3
        private const val NO_BILLER_DATA = 4

        private const val GRID_COUNT_ONE = 4
        private const val GRID_COUNT_TWO = 1
        private const val GRID_COUNT_FOUR = 4
    }
}
