/*
 * Shows biller categories as clickable cards, each with a name and a logo. onCreateViewHolder
 * inflates a row, and CategoryViewHolder.onBind fills it from a BillerCategoryData and attaches
 * the listener. Logo addresses are resolved against baseUrl, and the category placeholder image is
 * used whenever no logo address is given.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.adapter.GenericAdapter
import com.bradavio.dfs.adapter.GenericViewHolder
import com.bradavio.dfs.listener.GenericCardListener
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData
import com.bradavio.nagad.dh.R

class BillerCategoryAdapter(
    context: Context,
    val baseUrl: String
) : GenericAdapter<BillerCategoryData, GenericCardListener<BillerCategoryData>, BillerCategoryAdapter.CategoryViewHolder>(context) {

    /**
     * Every view type gets the same item_mfi_category layout. The holder must find
     * tv_category_name and contact_iv in it.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = inflate(R.layout.item_mfi_category, viewGroup)
        return CategoryViewHolder(view)
    }

    inner class CategoryViewHolder(itemView: View) :
        GenericViewHolder<BillerCategoryData, GenericCardListener<BillerCategoryData>>(itemView) {
        private val categoryNameTv: TextView = itemView.findViewById(IdResources.tv_category_name)
        private val logoIv: ImageView = itemView.findViewById(IdResources.contact_iv)

        override fun onBind(item: BillerCategoryData, listener: GenericCardListener<BillerCategoryData>?) {
            categoryNameTv.text = item.displayName
            // A null or empty logoUrl skips the let block and falls through to the placeholder.
            // When the address contains "documents", only the text after its first occurrence is
            // joined with baseUrl. For example, "x/documents/a.png" passes "/a.png". Any other
            // address is passed whole.
            item.logoUrl?.takeIf { it.isNotEmpty() }?.let {
                val logoUrl = if (it.contains("documents"))
                    FormatUtils.getAbsoluteUrl(
                        baseUrl,
                        it.substringAfter("documents")
                    )
                else FormatUtils.getAbsoluteUrl(
                    baseUrl,
                    item.logoUrl
                )
                ImageLoader.loadImage(logoIv, logoUrl, R.drawable.img_category)
            } ?: logoIv.setImageResource(R.drawable.img_category)
            // With a null listener the click does nothing. Otherwise the bound item goes to
            // onCardClick.
            itemView.setOnClickListener { listener?.onCardClick(item) }
        }
    }
}
