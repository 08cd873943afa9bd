/*
 * Shows referral entries in a RecyclerView as two sections, each led by a header row: entries
 * referred to the user, then entries the user referred. setReferralList splits the incoming list
 * into the two backing lists by comparing account numbers with the caller's own, then refreshes
 * the view. getItemCount and getItemViewType turn the two list sizes into one flat run of
 * positions, and onBindViewHolder maps each position back to an index in the matching list. Only
 * rows in the referred-to-me section pass clicks to the listener.
 */
package com.bradavio.dfs.ui.dps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.GenericCardListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.enums.DpsReferralType
import com.bradavio.konapayment.sdk.map.client.model.DpsReferralData
import com.bradavio.nagad.dh.R

class ReferralAdapter(
    val context: DfsAppCompatActivity,
    private val itemClickListener: GenericCardListener<DpsReferralData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both lists become null when setReferralList gets a null or empty list, so every size read
     * here falls back to 0.
     */
    private var referredToMeList: ArrayList<DpsReferralData>? = ArrayList()
    private var referredByMeList: ArrayList<DpsReferralData>? = ArrayList()

    override fun getItemCount(): Int {
        var itemsCount = 0
        val referredToMeItemsCount = referredToMeList?.size ?: 0
        val referdByMeItemsCount = referredByMeList?.size ?: 0

        // With 2 referred-to-me and 3 referred-by-me entries the count is 2+1+3+1 = 7. When both
        // lists are empty no branch matches and the count stays 0, so no header is shown either.
        if (referdByMeItemsCount > 0 && referredToMeItemsCount > 0) {
            // referredToMe + header + referdByMe + header
            itemsCount =
                referredToMeItemsCount + 1 + referdByMeItemsCount + 1
        } else if (referdByMeItemsCount > 0 && referredToMeItemsCount == 0) {
            // referdByMe + header
            itemsCount = referdByMeItemsCount + 1
        } else if (referdByMeItemsCount == 0 && referredToMeItemsCount > 0) {
            // referredToMe + header
            itemsCount = referredToMeItemsCount + 1
        }
        return itemsCount
    }

    override fun getItemViewType(position: Int): Int {
        val referredTomeListSize = referredToMeList?.size ?: 0
        val referdByMeListSize = referredByMeList?.size ?: 0


        // For sizes 2 and 3: position 0 is the to-me header, 1–2 are to-me items, 3 (2+1) is the
        // by-me header and 4–6 are by-me items.
        return if (referdByMeListSize > 0 && referredTomeListSize > 0) {
            when (position) {
                0 -> {
                    TYPE_REFERRED_TO_ME_HEADER
                }
                (referredTomeListSize + 1) -> {
                    TYPE_REFERRED_BY_ME_HEADER
                }
                else -> {
                    if (position > referredTomeListSize + 1) {
                        TYPE_REFERRED_BY_ME_ITEM
                    } else TYPE_REFERRED_TO_ME_ITEM
                }
            }
        } else if (referdByMeListSize > 0 && referredTomeListSize == 0) {
            // referdByMe + header
            when (position) {
                0 -> TYPE_REFERRED_BY_ME_HEADER
                else -> TYPE_REFERRED_BY_ME_ITEM
            }
        } else if (referdByMeListSize == 0 && referredTomeListSize > 0) {
            // referredToMe + header
            when (position) {
                0 -> TYPE_REFERRED_TO_ME_HEADER
                else -> TYPE_REFERRED_TO_ME_ITEM
            }
        } else {
            // Reached only when both lists are empty, and the count is then 0. The result is 0,
            // which matches no constant and falls to the default branch of onCreateViewHolder.
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is ReferredToMeViewHolder -> {
                    // The to-me section always starts with its header at position 0, so position 1
                    // maps to index 0.
                    holder.bindReferralView(position - 1, itemClickListener)
                }
                is ReferredToMeHeaderViewHolder -> {
                    holder.bindHeader()
                }
                is ReferredByMeHeaderViewHolder -> {
                    holder.bindHeader()
                }
                is ReferredByMeViewHolder -> {
                    val referredToMeListSize = referredToMeList?.size ?: 0

                    // With no to-me section the by-me header sits at position 0, so position 1
                    // maps to index 0. Otherwise, with 2 to-me entries, position 4 gives 4-2-2 =
                    // 0, skipping both headers and the to-me rows.
                    val index =
                        if (referredToMeList.isNullOrEmpty())
                            position - 1
                        else
                            position - referredToMeListSize - 2
                    // Passing null leaves referred-by-me rows with a click handler that does
                    // nothing.
                    holder.bindReferralView(index, null)
                }
            }
        } catch (e: Exception) {
            // Any failure while binding, such as a bad index or an unparsable date, is printed and
            // the row keeps whatever it showed before.
            e.printStackTrace()
        }

    }

    /**
     * Both item types share one row layout and both headers share one header layout; the holder
     * class decides how each is filled. Unknown types fall back to a referred-to-me row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_REFERRED_TO_ME_ITEM ->
                ReferredToMeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_referral_dps, parent, false))
            TYPE_REFERRED_TO_ME_HEADER ->
                ReferredToMeHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_referral_header, parent, false))
            TYPE_REFERRED_BY_ME_HEADER ->
                ReferredByMeHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_referral_header, parent, false))
            TYPE_REFERRED_BY_ME_ITEM ->
                ReferredByMeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_referral_dps, parent, false))
            else -> ReferredToMeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_referral_dps, parent, false))
        }

    }

    /**
     * An entry goes to the to-me list when its referred account is the user's and its status
     * equals the REFERRED enum name. Otherwise it goes to the by-me list when its referrer account
     * is the user's. An entry matching neither is dropped. An entry matching both lands only in
     * the to-me list.
     */
    fun setReferralList(list: ArrayList<DpsReferralData>?, selfAccountNo: String) {
        if (list.isNullOrEmpty()) {
            referredToMeList = null
            referredByMeList = null
            notifyDataSetChanged()
            return
        }

        // Fresh lists replace the old ones, so repeated calls never pile up entries.
        referredByMeList = ArrayList()
        referredToMeList = ArrayList()

        list?.forEach {
            if (it.referredAccountNo == selfAccountNo
                && it.referralStatus.equals(DpsReferralType.REFERRED.name)) {
                referredToMeList?.add(it)
            } else if (it.referrerAccountNo == selfAccountNo) {
                referredByMeList?.add(it)
            }
        }

        notifyDataSetChanged()
    }

    private inner class ReferredToMeViewHolder(itemView: View) :
        ReferralViewHolder(itemView) {

        fun bindReferralView(position: Int, listener: GenericCardListener<DpsReferralData>?) {
            // The list is not null here because this view type is produced only when the list has
            // entries.
            val item = referredToMeList!![position]

            itemView.findViewById<TextView>(IdResources.tv_amount).text =
                FormatUtils.formatAsDisplayAmountWithCurrency(context, item.maturedAmount)
            itemView.findViewById<TextView>(IdResources.tv_product_name).text = item.productName
            // This row shows the referrer's number, while the by-me row shows the referred account
            // instead.
            itemView.findViewById<TextView>(IdResources.tv_refer_number).text = FormatUtils.getFormattedMobileNumber(item.referrerAccountNo)
            itemView.findViewById<TextView>(IdResources.tv_date).text =
                DfsDisplayUtils.getFormattedDateTimeForHistory(context, item.referralDate.toLong())

            itemView.setOnClickListener { listener?.onCardClick(item) }
            // The indicator is set explicitly here and hidden in the by-me holder, so each row
            // type shows a fixed state.
            itemView.findViewById<ImageView>(IdResources.next_indicator).visibility = View.VISIBLE
        }


    }

    private inner class ReferredByMeViewHolder(
        itemView: View) : ReferralViewHolder(itemView) {

        fun bindReferralView(position: Int, listener: GenericCardListener<DpsReferralData>?) {
            val item = referredByMeList!![position]

            // The amount is folded into the product name because the amount view holds the status
            // text in this row.
            itemView.findViewById<TextView>(IdResources.tv_product_name).text =
                item.productName + " (" +
                FormatUtils.formatAsDisplayAmountWithCurrency(context, item.maturedAmount) + ")"
            itemView.findViewById<TextView>(IdResources.tv_refer_number).text = FormatUtils.getFormattedMobileNumber(item.referredAccountNo)
            itemView.findViewById<TextView>(IdResources.tv_date).text =
                DfsDisplayUtils.getFormattedDateTimeForHistory(context, item.referralDate.toLong())
            itemView.findViewById<TextView>(IdResources.tv_amount).text =
                DfsDisplayUtils.getReferredDpsStatusTextByStatus(context, item.referralStatus)
            itemView.findViewById<ImageView>(IdResources.next_indicator).visibility = View.GONE
        }

    }

    private inner class ReferredToMeHeaderViewHolder(
        itemView: View) : ReferralViewHolder(itemView) {

        fun bindHeader() {
            // Only this header hides the separator; the by-me header shows it even when it is the
            // first row.
            itemView.findViewById<View>(IdResources.separator_view)?.visibility = View.GONE
            itemView.findViewById<TextView>(IdResources.tv_header_name)?.text =
                itemView.context.getString(R.string.referred_to_me_text);
        }

    }

    private inner class ReferredByMeHeaderViewHolder(
        itemView: View) : ReferralViewHolder(itemView) {

        fun bindHeader() {
            itemView.findViewById<View>(IdResources.separator_view)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(IdResources.tv_header_name)?.text =
                itemView.context.getString(R.string.referred_by_me_text);
        }
    }

    /**
     * Common base type for all four holders.
     */
    open inner class ReferralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The four type values are distinct and none is 0, so the 0 returned by the superclass never
     * matches a header or section type.
     */
    companion object {
        private val TYPE_REFERRED_TO_ME_ITEM = 1
        private val TYPE_REFERRED_TO_ME_HEADER = 2
        private val TYPE_REFERRED_BY_ME_ITEM = 3
        private val TYPE_REFERRED_BY_ME_HEADER = 4
    }
}
