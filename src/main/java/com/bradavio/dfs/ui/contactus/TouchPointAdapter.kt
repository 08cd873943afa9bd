/*
 * Displays touch point entries in a list, inflating item_ntp for every row and filling it from a
 * TouchPointResponse.ContentBean. Each holder receives its item and an optional listener through
 * onBind. It copies the name, trimmed address, counter number and business hours into its cached
 * text views. Only the map label reacts to taps, passing the bound item to the card click
 * listener.
 */
package com.bradavio.dfs.ui.contactus

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.adapter.GenericAdapter
import com.bradavio.dfs.adapter.GenericViewHolder
import com.bradavio.dfs.listener.CardClickListener
import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse
import com.bradavio.nagad.dh.R

class TouchPointAdapter(context: Context) : GenericAdapter<TouchPointResponse.ContentBean, CardClickListener<TouchPointResponse.ContentBean>, TouchPointAdapter.TouchPointViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TouchPointViewHolder {
        return TouchPointViewHolder(inflate(R.layout.item_ntp, parent))
    }

    inner class TouchPointViewHolder(itemView: View) : GenericViewHolder<TouchPointResponse.ContentBean, CardClickListener<TouchPointResponse.ContentBean>>(itemView) {
        /**
         * The five views are looked up once per holder, and rebinding a recycled row reuses them.
         */
        private val nameView: TextView = itemView.findViewById(IdResources.tv_ntp_name)
        private val addressView: TextView = itemView.findViewById(IdResources.tv_ntp_address)
        private val counterNoView: TextView = itemView.findViewById(IdResources.tv_counter_no)
        private val openCloseView: TextView = itemView.findViewById(IdResources.tv_ntp_open_close)
        private val viewMapView: TextView = itemView.findViewById(IdResources.tv_view_map)

        override fun onBind(item: TouchPointResponse.ContentBean, listener: CardClickListener<TouchPointResponse.ContentBean>?) {
            nameView.text = item.name
            addressView.text = item.address.trim()
            counterNoView.text = item.counterNo
            openCloseView.text = item.businessHours
            // The listener is replaced on every bind, so a recycled row reports its current item.
            // When no listener is given, the tap does nothing.
            viewMapView.setOnClickListener { listener?.onCardClick(item) }
        }
    }
}
