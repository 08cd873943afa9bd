/*
 * Adapter for the saved bills list. Each row shows a product logo, a localized product name and a
 * nested list of the bill's attributes. It edits the ArrayList it was given in place and reports
 * every change to RecyclerView. Row taps go to ItemActionListener.onClick. Delete taps go to
 * onDeleteClick with the favourite product id as a string, the same form removeItem compares
 * against.
 */
package com.bradavio.dfs.ui.my_bills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.databinding.ProfileBinding
import com.bradavio.dfs.listener.ItemActionListener
import com.bradavio.dfs.sdk.model.SavedProductInfo
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.nagad.dh.R

class SavedBillsAdapter(
    private val context: MyBillsActivity,
    val list: ArrayList<SavedProductInfo>,
    val onSavedBillClickListener: ItemActionListener
) : RecyclerView.Adapter<SavedBillsAdapter.SavedBillViewHolder>() {
    /**
     * Appends at the end and reports that one insertion, so addAll sends one insert notification
     * per item.
     */
    private fun addItem(savedBill: SavedProductInfo) {
        list.add(savedBill)
        notifyItemInserted(list.size - 1)
    }

    private fun onItemClick(position: Int, view: View?) {
        onSavedBillClickListener.onClick(list[position])
    }

    private fun onDeleteClick(position: Int, view: View?) {
        onSavedBillClickListener.onDeleteClick(list[position].favouriteProductId.toString())
    }

    /**
     * The stored list is the caller's ArrayList, not a copy, so this also changes the caller's
     * list. If mList is that same list, clear empties it before the loop and the adapter ends up
     * empty.
     */
    fun addAll(mList: List<SavedProductInfo>) {
        // First remove all previous items
        list.clear()
        notifyDataSetChanged()

        // Now add all new items
        for (saveBill in mList) {
            addItem(saveBill)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun removeItem(favoriteProductId: String): Int {
        list.forEachIndexed { index, savedProductInfo ->
            if (savedProductInfo.favouriteProductId.toString() == favoriteProductId) {
                // Returning right after the removal ends forEachIndexed with a non-local return
                // from the inline call. Without it the loop would go on over a list that just
                // changed and fail with ConcurrentModificationException. Only the first match is
                // removed.
                list.removeAt(index)
                notifyItemRemoved(index)
                // Rows after the removed one are rebound because their click listeners captured
                // positions at bind time. For example, removing index 0 of three rows rebinds the
                // other two so they use positions 0 and 1.
                notifyItemRangeChanged(index, itemCount)

                return list.size
            }
        }

        // No id matched, so the unchanged size is returned.
        return list.size
    }

    override fun onBindViewHolder(holder: SavedBillViewHolder, position: Int) {
        holder.binding.data = list[position]
        val imageUrl = list[position].productLogoUrl
        val txViewModel = context.txViewModel
        // A null or empty logo URL shows the anonymous placeholder directly. Otherwise the view
        // model resolves the URL and the same placeholder is passed to ImageLoader.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            val absoluteImageUrl =
                txViewModel.getAbsoluteUrl(list[position].productLogoUrl)
            ImageLoader.loadImage(holder.binding.avatarImage, absoluteImageUrl, R.drawable.anonymous)
        } else {
            holder.binding.avatarImage.setImageResource(R.drawable.anonymous)
        }
        holder.binding.phoneText.text = txViewModel.getLocalizedProductName(list[position])
        // Turning off nested scrolling leaves all scrolling to the outer list.
        holder.binding.historyList.isNestedScrollingEnabled = false
        holder.binding.historyList.adapter =
            BillAttributeAdapter(context, list[position].userSavedDataList)
        // The flavor name is compared ignoring case, and nameText is shown only for the agent
        // flavor.
        if (DfsApplication.instance.flavorName.equals(Flavors.FLAVOR_AGENT, true)) {
            holder.binding.nameText.visibility = View.VISIBLE
        } else {
            holder.binding.nameText.visibility = View.GONE
        }
        // These listeners capture position at bind time, so they stay correct after deletions only
        // because removeItem notifies the following range.
        holder.binding.root.setOnClickListener { this.onItemClick(position, it) }
        holder.binding.badgeIcon.setOnClickListener { this.onDeleteClick(position, it) }
        holder.binding.root.findViewById<View>(R.id.delete_text_view).setOnClickListener { this.onDeleteClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedBillViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.saved_bills_item, parent, false) as ProfileBinding
        return SavedBillViewHolder(binding)
    }

    inner class SavedBillViewHolder(savedBillsItemBinding: ProfileBinding) :
        RecyclerView.ViewHolder(savedBillsItemBinding.root) {
        val binding: ProfileBinding = savedBillsItemBinding
    }
}
