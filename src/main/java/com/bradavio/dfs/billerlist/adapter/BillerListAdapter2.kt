/*
 * Shows billers in a RecyclerView by binding each BillerData into an inflated item layout and
 * loading its logo, or a placeholder when there is none. Tapping a row passes that biller to the
 * activity's viewmodel to fetch its bill details. The list is supplied by the caller and changed
 * in place, and addAll replaces its whole contents.
 */
package com.bradavio.dfs.billerlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadListActivity
import com.bradavio.dfs.databinding.BillerInfoBinding
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.nagad.dh.R

/**
 * The activity gives access to its viewmodel, which makes logo URLs absolute and receives bill
 * detail requests.
 */
class BillerListAdapter2(private val activity: EasyLoadListActivity, private val list: MutableList<BillerData>) :
        RecyclerView.Adapter<BillerListAdapter2.BillerViewHolder>() {

    private fun addItem(data: BillerData) {
        list.add(data)
        notifyItemInserted(list.size - 1)
    }

    /**
     * Reads the biller at the given position from this adapter's list and asks the activity's
     * viewmodel for its bill details.
     */
    private fun requestBillDetail(adapter: BillerListAdapter2, position: Int, view: View) {
        adapter.activity.viewmodel.getBillDetail(list[position])
    }

    /**
     * Clearing and notifying a full change first lets the view drop the old rows, so each insert
     * notification then matches the list. For example, three new items give inserts at positions
     * 0, 1 and 2.
     */
    fun addAll(dataList: List<BillerData>) {
        list.clear()
        notifyDataSetChanged()
        for (result in dataList) {
            addItem(result)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BillerViewHolder, position: Int) {
        holder.binding.data = list[position]
        // A null or empty logoUrl skips the loader and shows the anonymous drawable directly.
        if (!list[position].logoUrl.isNullOrEmpty()) {
            val image = activity.viewmodel.getAbsoluteUrl(list[position].logoUrl)
            ImageLoader.loadImage(holder.binding.billerLogo, image, R.drawable.anonymous)
        } else
            holder.binding.billerLogo.setImageResource(R.drawable.anonymous)

        holder.binding.root.setOnClickListener { view: View ->
            requestBillDetail(this, position, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillerViewHolder {
        // The cast below needs item_biller to generate BillerInfoBinding, or view holder creation
        // fails.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_biller, parent, false)
        return BillerViewHolder(binding as BillerInfoBinding)
    }


    inner class BillerViewHolder(itemBinding: BillerInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        val binding: BillerInfoBinding = itemBinding

    }

}
