/*
 * Binds the user's DPS accounts into cards inflated from the shared DPS product layout. The
 * adapter only inflates. Each holder caches its text views once, and onBind fills them with the
 * face and matured amounts as currency, the count of paid instalments, and a label with the DPS
 * number in bold. Tapping a card hands its item to the optional CardClickListener.
 */
package com.bradavio.dfs.ui.dps

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.adapter.GenericAdapter
import com.bradavio.dfs.adapter.GenericViewHolder
import com.bradavio.dfs.listener.CardClickListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.nagad.dh.R

/**
 * isFromHome defaults to true and only chooses the caption of the link text on each card.
 */
class DpsAccountAdapter(context: Context, val isFromHome: Boolean = true) :
    GenericAdapter<DpsAccountData, CardClickListener<DpsAccountData>, DpsAccountAdapter.DpsAccountViewHolder>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DpsAccountViewHolder {
        return DpsAccountViewHolder(
            inflate(R.layout.item_dps_product, viewGroup)
        )
    }

    inner class DpsAccountViewHolder(itemView: View) :
        GenericViewHolder<DpsAccountData, CardClickListener<DpsAccountData>>(itemView) {
        private val productName: TextView = itemView.findViewById(IdResources.tv_product_name)
        private val seeDetails: TextView = itemView.findViewById(IdResources.tv_see_details)
        private val faceValue: TextView = itemView.findViewById(IdResources.tv_face_value)
        private val targetValue: TextView = itemView.findViewById(IdResources.tv_target_value)
        private val instalment: TextView = itemView.findViewById(IdResources.tv_instalment)

        init {
            // Looked up only; the label keeps the text from the layout
            val instalmentText: TextView = itemView.findViewById(IdResources.tv_instalment_text)
        }

        override fun onBind(
            item: DpsAccountData,
            listener: CardClickListener<DpsAccountData>?
        ) {
            faceValue.setText(FormatUtils.formatAsDisplayAmountWithCurrency(context, item.faceAmount.toString()))

            targetValue.text = FormatUtils.formatAsDisplayAmountWithCurrency(context, item.maturedAmount)

            instalment.text = item.installmentPaidCnt.toString()
            // The label is joined with the number wrapped in bold tags and parsed as HTML. For
            // example, label "DPS Account" and number 1001 give "DPS Account<b> 1001</b> ", which
            // shows the number in bold.
            val tempText = (
                    productName.context.getString(R.string.text_dps_account)
                            + "<b> " + item.dpsNumber + "</b> ")
            productName.text = HtmlCompat.fromHtml(tempText, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Visibility is set on every bind rather than left to the inflated layout, since
            // holders are reused for other items.
            seeDetails.visibility = View.VISIBLE
            seeDetails.text =
                if (isFromHome) seeDetails.context.getString(R.string.dps_see_details) else seeDetails.context.getString(
                    R.string.text_deposit
                )

            // A new listener is set on each bind, so a reused holder reports the item it shows
            // now. With no listener, a tap does nothing.
            itemView.setOnClickListener { view: View? ->
                if (listener != null) {
                    listener.onCardClick(item)
                }
            }
        }
    }
}
