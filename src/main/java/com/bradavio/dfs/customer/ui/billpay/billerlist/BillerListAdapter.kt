/*
 * Lists billers in a RecyclerView and filters them from a search query. displayedMerchantList
 * holds the rows currently shown, and fullMerchantList is the unfiltered source. BillerFilter
 * searches the full list and writes its result into the LiveData, then refreshes the view.
 * isFromTransferMoney picks the row layout, decides whether the product number is shown, and sets
 * which fields a query may match. A tap on a row goes to the activity's onBillerItemClicked.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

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

import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.nagad.dh.R

class BillerListAdapter(
    val activity: MfiBillerActivity,
    val displayedMerchantList: MutableLiveData<List<BillerData>>,
    val isFromTransferMoney: Boolean
) : RecyclerView.Adapter<BillerListAdapter.BillerViewHolder>(), Filterable {

    /**
     * The filter is created on first request and the same instance is reused afterwards.
     */
    private var cachedFilter: BillerFilter? = null
    /**
     * The full, unfiltered merchant list.
     */
    var fullMerchantList: MutableList<BillerData>
        private set

    init {
        // displayedMerchantList must already hold a value here, or the !! throws. The full list is
        // a separate copy, so replacing the displayed list during filtering leaves it untouched.
        this.fullMerchantList = ArrayList(displayedMerchantList.value!!)
    }

    override fun getFilter(): Filter {
        if (cachedFilter == null) {
            cachedFilter = BillerFilter()
        }
        return cachedFilter!!
    }

    override fun getItemCount(): Int {
        // The count follows whatever list publishResults last stored, so it shrinks and grows with
        // the filter.
        return displayedMerchantList.value!!.size
    }

    /**
     * Updates the total merchant list to the provided merchant list.
     */
    fun updateTotalBillerList(billerList: List<BillerData>) {
        // Only the filtering source changes here. The displayed rows and the view stay as they are
        // until the next filter run publishes.
        this.fullMerchantList = ArrayList(billerList)

    }

    override fun onBindViewHolder(holder: BillerViewHolder, position: Int) {
        // Because of the safe calls, a null element shows a blank name and number and the
        // placeholder logo.
        val data = displayedMerchantList.value!![position]
        // contact name
        holder.merchantNameTv.text = data?.name?:""
        // contact single or multiple number
        if (isFromTransferMoney) {
            holder.merchantNumberTv.visibility = View.GONE
        } else {
            holder.merchantNumberTv.text = data?.productNumber?:""
        }
        // all contacts arrow view
        holder.allContactField.visibility = View.GONE
        // image
        data?.logoUrl?.let {
            // A non-empty address is resolved through the activity's view model before loading. An
            // empty one uses the anonymous placeholder.
            if(it.isNotEmpty()){
                val logoUrl = activity.mViewModel.getAbsoluteUrl(it)
                ImageLoader.loadImage(holder.merchantLogoIv,logoUrl,R.drawable.anonymous)
            }else{
                holder.merchantLogoIv.setImageResource(R.drawable.anonymous)
            }
        } ?: holder.merchantLogoIv.setImageResource(R.drawable.anonymous)

        holder.contect.setOnClickListener { activity.onBillerItemClicked(data) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillerViewHolder {
        var view: View
        // Each layout has to provide every id that BillerViewHolder looks up, or findViewById
        // fails.
        if (isFromTransferMoney) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_view, parent, false)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_emi_contact_view, parent, false)
        }
        return BillerViewHolder(view,viewType)

    }

    /**
     * Caches the row's views once, so binding does not search the hierarchy again.
     */
    inner class BillerViewHolder(itemView: View,viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var merchantLogoIv: ImageView
            private set
        var merchantNameTv: TextView
            private set
        var merchantNumberTv: TextView
            private set
        var allContactField: RelativeLayout
            private set
        var contect: RelativeLayout
            private set

        init {

            merchantLogoIv = itemView.findViewById(R.id.contact_iv)
            merchantNameTv = itemView.findViewById(R.id.contact_name_tv)
            merchantNumberTv = itemView.findViewById(R.id.single_contact_number_tv)
            allContactField = itemView.findViewById(R.id.contact_phone_list_rl)
            contect = itemView.findViewById(R.id.content)
        }
    }

    inner class BillerFilter : Filter() {

        /**
         * Android runs this on a worker thread. A null query throws at the !!. An empty query
         * returns a copy of the whole list. Otherwise matching is case-insensitive substring
         * search: only the name in transfer mode, and the name, product number or merchant mobile
         * in the other mode.
         */
        override fun performFiltering(query: CharSequence?): FilterResults {
            val filterResult = FilterResults()
            val matchedValues = ArrayList<BillerData>()
            if (query!!.isNotEmpty()) {
                if (isFromTransferMoney) {
                    for (e in fullMerchantList) {
                        if (matchesName(e, query)) {
                            matchedValues.add(e)
                        }
                    }
                } else {
                    for (e in fullMerchantList) {
                        if (matchesName(e, query) || matchesProductNumber(e, query) || matchesMerchantMobile(e, query)) {
                            matchedValues.add(e)
                        }
                    }
                }
                filterResult.count = matchedValues.size
                filterResult.values = matchedValues
            } else {
                filterResult.count = fullMerchantList.size
                filterResult.values = ArrayList(fullMerchantList)
            }
            return filterResult
        }

        /**
         * This runs on the main thread, which the LiveData value assignment needs. Null values
         * keep the current list, but the view is still refreshed.
         */
        override fun publishResults(query: CharSequence?, filteredValues: FilterResults?) {
            if (filteredValues?.values != null) {
                displayedMerchantList.value = filteredValues.values as ArrayList<BillerData>
            }
            notifyDataSetChanged()
        }

        private fun matchesName(e: BillerData?, query: CharSequence): Boolean {
            // A null element or a null name counts as no match.
            return e?.name?.contains(query, true) ?: false
        }

        private fun matchesProductNumber(e: BillerData?, query: CharSequence): Boolean {
            // The query passes through clearFormatting first, whereas names are compared against
            // the raw query.
            return e?.productNumber?.contains(FormatUtils.clearFormatting(query.toString()), true) ?: false
        }

        private fun matchesMerchantMobile(e: BillerData?, query: CharSequence): Boolean {
            return e?.merchantMobileNo?.contains(FormatUtils.clearFormatting(query.toString()), true) ?: false
        }



    }
}
