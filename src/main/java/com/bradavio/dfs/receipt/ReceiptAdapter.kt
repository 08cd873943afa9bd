/*
 * Shows a receipt's additional fields as key and value rows in a list. Each row is inflated from
 * the item_receipt_info layout and filled with the name and value of one AdditionalField.
 */
package com.bradavio.dfs.receipt

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.adapter.GenericAdapter
import com.bradavio.dfs.adapter.GenericViewHolder
import com.bradavio.dfs.listener.CardClickListener
import com.bradavio.dfs.model.AdditionalField
import com.bradavio.nagad.dh.R

class ReceiptAdapter(context: Context) : GenericAdapter<AdditionalField, CardClickListener<AdditionalField>, ReceiptAdapter.ReceiptViewHolder>(context) {
    /**
     * The view type i is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ReceiptViewHolder {
        return ReceiptViewHolder(inflate(R.layout.item_receipt_info, viewGroup))
    }

    inner class ReceiptViewHolder(itemView: View) : GenericViewHolder<AdditionalField, CardClickListener<AdditionalField>>(itemView) {
        private val keyView = itemView.findViewById<TextView>(IdResources.tv_key)
        private val valueView = itemView.findViewById<TextView>(IdResources.tv_value)

        /**
         * The listener is not used here. The ?. calls skip a TextView that the layout does not
         * contain.
         */
        override fun onBind(item: AdditionalField, listener: CardClickListener<AdditionalField>?) {
            keyView?.text = item.name
            valueView?.text = item.value
        }
    }

}
