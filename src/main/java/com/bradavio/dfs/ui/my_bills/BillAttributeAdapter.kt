/*
 * Binds the attribute rows of one saved bill, each showing a localized label and a display value.
 * The label comes from the view model of the hosting MyBillsActivity. The value depends on the
 * attribute's displayType: OPTIONS values are mapped back to their option label, MONTH values are
 * reformatted, and anything else is shown as stored.
 */
package com.bradavio.dfs.ui.my_bills

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.databinding.TwoTextBinding
import com.bradavio.dfs.sdk.model.SavedProductInfo
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Locale

class BillAttributeAdapter(
        private val context: MyBillsActivity,
        private val list: List<SavedProductInfo.ProductAttribute>
) : RecyclerView.Adapter<BillAttributeAdapter.AttributeViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
        holder.binding.primaryText.text = context.txViewModel.getLocalizedDisplayName(list[position])

        val displayType = list[position].displayType

        if (displayType == BillPayerAttributeType.OPTIONS.name) {
            val mapAttributes = list[position].optionData

            // Searches optionData for the entry whose value equals attributeValue and shows its
            // key. For example, with optionData {"Label A" to "a"} and attributeValue "a", the row
            // shows Label A. If several entries match, the first in the map's iteration order
            // wins.
            for ((key, value) in mapAttributes) {
                if (value == list[position].attributeValue) {
                    holder.binding.secondaryText.text = key
                    // Returning here skips the fallback below that blanks the text.
                    return
                }
            }
            // No option matched, so the text is cleared and a reused holder does not keep an
            // earlier row's value.
            holder.binding.secondaryText.text = ""
        } else if (displayType == BillPayerAttributeType.MONTH.name) {
            // The input is read as a two-digit month followed by a four-digit year and shown as
            // the full month name and the year. Locale.ENGLISH keeps month names in English
            // whatever the device locale.
            val sdf = SimpleDateFormat("MMyyyy", Locale.ENGLISH)

            try {
                // SimpleDateFormat is lenient by default, so an out-of-range month rolls into
                // another year instead of reaching the catch.
                val date = sdf.parse(list[position].attributeValue)

                val sdfs = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

                holder.binding.secondaryText.text = sdfs.format(date)

            } catch (e: Exception) {
                // On a parse failure secondaryText is cleared rather than keeping what the holder
                // showed before.
                holder.binding.secondaryText.text = ""
                e.printStackTrace()
            }
        } else {
            holder.binding.secondaryText.text = list[position].attributeValue
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder {
        val inflater = LayoutInflater.from(context)
        // The inflated binding is cast to TwoTextBinding, so saved_bills_attribute_item has to
        // generate that binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.saved_bills_attribute_item, parent, false) as TwoTextBinding
        return AttributeViewHolder(binding)
    }

    inner class AttributeViewHolder(savedBillsAttributeItemBinding: TwoTextBinding) :
            RecyclerView.ViewHolder(savedBillsAttributeItemBinding.root) {
        val binding: TwoTextBinding = savedBillsAttributeItemBinding
    }
}
