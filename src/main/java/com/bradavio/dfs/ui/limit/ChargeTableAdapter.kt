/*
 * Shows a charge table in a RecyclerView built from a list of DfsChargeResponse.ChargeInfo
 * entries, where each entry's viewType picks one of three row layouts. getItemViewType reads that
 * code, onCreateViewHolder turns it into a header, data-row or banner holder, and each holder's
 * onBind fills its views from the entry. The language given to the constructor is shared by every
 * banner holder and decides which image set the banner shows.
 */
package com.bradavio.dfs.ui.limit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.card.MaterialCardView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.adapter.GenericAdapter
import com.bradavio.dfs.adapter.GenericViewHolder
import com.bradavio.dfs.listener.CardClickListener
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsChargeResponse
import com.bradavio.nagad.dh.R

class ChargeTableAdapter(context: Context, val language: String?) : GenericAdapter<DfsChargeResponse.ChargeInfo, CardClickListener<DfsChargeResponse.ChargeInfo>, GenericViewHolder<DfsChargeResponse.ChargeInfo, CardClickListener<DfsChargeResponse.ChargeInfo>>>(context) {

    /**
     * Codes 0, 1 and 2 pass through unchanged. Any other value, a null viewType or a null items
     * list gives -1; for example, an entry with viewType 5 returns -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)
        return when (item?.viewType) {
            0 -> 0 //header
            1 -> 1 // row
            2 -> 2 //banner
            else->-1
        }
    }

    /**
     * Only codes 1 and 2 get their own holders. Code 0 and the -1 fallback both reach the else
     * branch, so an unrecognised entry is drawn as a header row that binds nothing.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GenericViewHolder<DfsChargeResponse.ChargeInfo, CardClickListener<DfsChargeResponse.ChargeInfo>> {
        return when (viewType) {
            1 -> {
                ChargeRowViewHolder(inflate(R.layout.view_charge_table_data_row, viewGroup))
            }
            2 -> {
                BannerViewHolder(inflate(R.layout.layout_cashout_banner, viewGroup))
            }
            else -> {
                HeaderViewHolder(inflate(R.layout.view_limit_and_charge_table_header_row, viewGroup))
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : GenericViewHolder<DfsChargeResponse.ChargeInfo, CardClickListener<DfsChargeResponse.ChargeInfo>>(itemView) {

        override fun onBind(item: DfsChargeResponse.ChargeInfo, listener: CardClickListener<DfsChargeResponse.ChargeInfo>?) {
            // Don't try to bind to header
        }
    }

    /**
     * A data row with three text columns, filled directly from the entry's string fields.
     */
    inner class ChargeRowViewHolder(itemView: View) : GenericViewHolder<DfsChargeResponse.ChargeInfo, CardClickListener<DfsChargeResponse.ChargeInfo>>(itemView) {
        private val columnOne: TextView = itemView.findViewById(IdResources.column_one_tv)
        private val columnTwo: TextView = itemView.findViewById(IdResources.column_two_tv)
        private val columnThree: TextView = itemView.findViewById(IdResources.column_three_tv)

        override fun onBind(item: DfsChargeResponse.ChargeInfo, listener: CardClickListener<DfsChargeResponse.ChargeInfo>?) {

            // No formatting is applied, so the strings appear exactly as the response holds them:
            // service name, then app charge, then USSD charge.
            columnOne.text = item.serviceName
            columnTwo.text = item.appCharge
            columnThree.text = item.ussdCharge


        }
    }

    /**
     * A banner row that pairs a disclaimer text with two charge images chosen by the adapter's
     * language.
     */
    inner class BannerViewHolder(itemView: View) : GenericViewHolder<DfsChargeResponse.ChargeInfo, CardClickListener<DfsChargeResponse.ChargeInfo>>(itemView) {

        private val bannerContainer: MaterialCardView = itemView.findViewById(IdResources.banner_content)
        private val appChargeIcon: AppCompatImageView = itemView.findViewById(IdResources.app_charge_iv)
        private val ussdChargeIcon: AppCompatImageView = itemView.findViewById(IdResources.ussd_charge_iv)
        private val disclaimerText: TextView = itemView.findViewById(IdResources.disclaimer_text)

        override fun onBind(item: DfsChargeResponse.ChargeInfo, listener: CardClickListener<DfsChargeResponse.ChargeInfo>?) {
            // The banner is made visible on every bind, so it shows whatever visibility the
            // inflated layout starts with.
            bannerContainer.visibility = View.VISIBLE
            // The disclaimer text is taken from serviceName, because the entry has no separate
            // disclaimer field in use here.
            disclaimerText.text = item.serviceName
            // Only the exact string "en" selects the English images. Any other code, including a
            // null language, falls through to the Bangla set.
            if(language == "en"){
                appChargeIcon.setImageResource(R.drawable.img_app_cashout_eng)
                ussdChargeIcon.setImageResource(R.drawable.img_ussd_cashout_eng)
            }else{
                appChargeIcon.setImageResource(R.drawable.img_app_cashout_bangla)
                ussdChargeIcon.setImageResource(R.drawable.img_ussd_cashout_bangla)
            }


        }
    }
}
