/*
 * Binds DPS products offered for subscription into cards, reusing the item layout of the account
 * list. Each holder looks up its views once. onBind then shows the product name, the face and
 * matured amounts formatted as currency, and the total number of instalments, and it sets the
 * captions of the instalment count and the details link. Tapping a card passes the product to the
 * optional GenericCardListener.
 */
package com.bradavio.dfs.ui.dps

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.adapter.GenericAdapter
import com.bradavio.dfs.adapter.GenericViewHolder
import com.bradavio.dfs.listener.GenericCardListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.nagad.dh.R

class DpsProductAdapter(context: Context) :
    GenericAdapter<DpsProductData, GenericCardListener<DpsProductData>, DpsProductAdapter.DpsProductViewHolder>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DpsProductViewHolder {
        return DpsProductViewHolder(inflate(R.layout.item_dps_product, viewGroup))
    }

    inner class DpsProductViewHolder(itemView: View) :
        GenericViewHolder<DpsProductData, GenericCardListener<DpsProductData>>(itemView) {
        private val productName: TextView = itemView.findViewById(IdResources.tv_product_name)
        private val seeDetails: TextView = itemView.findViewById(IdResources.tv_see_details)
        private val faceValue: TextView = itemView.findViewById(IdResources.tv_face_value)
        private val targetValue: TextView = itemView.findViewById(IdResources.tv_target_value)
        private val instalment: TextView = itemView.findViewById(IdResources.tv_instalment)
        /**
         * Unlike the account card, this caption is overwritten on bind to say that the count is
         * the total number of instalments.
         */
        private val instalmentText: TextView = itemView.findViewById(IdResources.tv_instalment_text)

        override fun onBind(item: DpsProductData, listener: GenericCardListener<DpsProductData>?) {
            productName.setText(item.productName)
            faceValue.text = FormatUtils.formatAsDisplayAmountWithCurrency(context, item.faceAmount.toString())

            targetValue.setText(FormatUtils.formatAsDisplayAmountWithCurrency(context, item.maturedAmount.toString()))

            instalment.setText(item.totalInstallmentCnt.toString())
            instalmentText.text = instalmentText.context.getString(R.string.text_total_instalment)
            // The link caption is fixed here, because this adapter has no flag to switch it.
            seeDetails.text = seeDetails.context.getString(R.string.dps_see_details)

            // The listener is set on each bind, so a reused holder reports its current product. A
            // null listener leaves taps with no effect.
            itemView.setOnClickListener { view: View? ->
                if (listener != null) {
                    listener.onCardClick(item)
                }
            }
        }
    }
}
