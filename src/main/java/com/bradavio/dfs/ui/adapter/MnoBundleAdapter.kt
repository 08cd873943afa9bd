/*
 * Shows mobile operator bundles as rows of text plus an optional offer badge, and reports the
 * tapped bundle to a BundleClickListener. Each row's text is the bundle's own description or, when
 * that is null, a summary built from its data, talk time, SMS, validity and price according to its
 * recharge type. The badge is picked from theme attributes by offer type and is then replaced by
 * the exclusive badge when that flag is 1. The list is replaced in place through
 * updateRecyclerView, and a click reads the row's adapter position at the moment of the tap.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.listener.BundleClickListener
import com.bradavio.dfs.model2.RechargeType
import com.bradavio.dfs.sdk.enums.BundleOfferType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo
import com.bradavio.nagad.dh.R

/**
 * bundleList is the caller's own mutable list, not a copy, so updateRecyclerView changes that list
 * as well.
 */
class MnoBundleAdapter(private val context: Context, val bundleList: MutableList<MnoBundleInfo>, val mnoBundleClickListener: BundleClickListener) : RecyclerView.Adapter<MnoBundleAdapter.MnoBundleViewHolder>() {


    override fun getItemCount(): Int {
        return bundleList.size
    }

    /**
     * Clears and refills the same list, then redraws every row. No diff is computed, so no
     * per-item change animations run.
     */
    fun updateRecyclerView(filteredBundle: List<MnoBundleInfo>) {
        bundleList.clear()
        bundleList.addAll(filteredBundle)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MnoBundleViewHolder, position: Int) {
        // Guards against a position beyond the list; such a row is left unbound.
        if (position < bundleList.size) {
            val bundle = bundleList[position]
            holder.descriptionTv.text = bundle.description ?: buildDescription(bundle)
            updateOfferIcon(holder.offerTypeIv, bundle)
        }
    }

    // Builds a readable summary from the bundle's allocations when no description is provided
    private fun buildDescription(bundle: MnoBundleInfo): String {
        // valueOf matches the enum name exactly and throws for any bundleType that is not a
        // RechargeType name.
        val rechargeType = RechargeType.valueOf(bundle.bundleType)

        return when (rechargeType) {
            RechargeType.BUNDLE -> {
                val dataAllocation: String = if (bundle.dataSize == null) {
                    "N/A"
                } else {
                    bundle.dataSize
                }
                val smsAllocation: String? = if (bundle.smsCount.isNullOrEmpty()) null else bundle.smsCount
                val bundlePrice = "Tk. ${FormatUtils.formatAsDisplayAmount(bundle.bundlePrice)}"
                val validity = if (bundle.validity == null) "N/A" else bundle.validity

                val talkTimeAllocation = when {
                    bundle.talkTimeAllocation == null || bundle.talkTimeUnit == null -> "N/A"
                    else -> "${bundle.talkTimeAllocation} ${DfsDisplayUtils.getNonLocalizedTimeUnit(bundle.getTalkTimeUnit())}"
                }

                // Each present part adds itself with a trailing comma, in the order data, talk
                // time, SMS, validity. For dataSize 1GB, SMS 50, no talk time and validity 7 Days,
                // the result is "1GB, 50 SMS, Validity 7 Days @Tk. " followed by the formatted
                // price.
                var description = ""

                // Missing values were replaced with the sentinel "N/A", so a field whose real
                // value is the string N/A is dropped as well.
                if (dataAllocation != "N/A") {
                    description += "$dataAllocation, "
                }
                if (talkTimeAllocation != "N/A") {
                    description += "$talkTimeAllocation, "
                }
                smsAllocation?.let { description += "$smsAllocation SMS, " }

                if (validity != "N/A") {
                    description += "Validity $validity"
                }

                "$description @$bundlePrice"
            }
            RechargeType.INTERNET -> {
                val dataAllocation = bundle.dataSize
                val bundlePrice = "Tk. ${FormatUtils.formatAsDisplayAmount(bundle.bundlePrice)}"
                val validity = bundle.validity

                // Only the literal string N/A removes the validity part here; this branch does not
                // substitute anything for a null validity.
                return when (validity) {
                    "N/A" -> {
                        "$dataAllocation @$bundlePrice"
                    }
                    else -> {
                        "$dataAllocation, Validity $validity @$bundlePrice"
                    }
                }
            }
            RechargeType.VOICE -> {
                var description = ""
                val bundlePrice = "Tk. ${FormatUtils.formatAsDisplayAmount(bundle.bundlePrice)}"
                // Unlike the internet branch, a null validity becomes N/A here and yields the
                // shorter form, which also has a space after the @.
                val validity = bundle.validity ?: "N/A"
                val talkTimeAllocation = bundle.talkTimeAllocation
                val talkTimeUnit = DfsDisplayUtils.getNonLocalizedTimeUnit(bundle.getTalkTimeUnit())

                description = when (validity) {
                    "N/A" -> {
                        "$talkTimeAllocation $talkTimeUnit @ $bundlePrice"
                    }
                    else -> {
                        "$talkTimeAllocation $talkTimeUnit, Validity $validity @$bundlePrice"
                    }
                }

                description
            }

            else -> {""}
        }
    }

    private fun updateOfferIcon(offerIcon: AppCompatImageView, bundle: MnoBundleInfo) {

        // A null offer type is treated as regular. The lookup is by enum name, so the stored value
        // must match a BundleOfferType name.
        when (BundleOfferType.valueOf(bundle.bundleOfferType ?: BundleOfferType.REGULAR.code)) {
            BundleOfferType.NEW -> {
                offerIcon.visibility = View.VISIBLE
                val outValue = TypedValue()
                // Badge drawables come from theme attributes, so the active theme decides which
                // image each offer type shows.
                context.theme.resolveAttribute(R.attr.mnoNewImage, outValue, true)
                offerIcon.setImageResource(outValue.resourceId)
            }
            BundleOfferType.REGULAR -> {
                // INVISIBLE rather than GONE keeps the badge's space in the row layout.
                offerIcon.visibility = View.INVISIBLE
            }
            BundleOfferType.SPECIAL -> {
                offerIcon.visibility = View.VISIBLE
                val outValue = TypedValue()
                context.theme.resolveAttribute(R.attr.mnoSpecialOfferImage, outValue, true)
                offerIcon.setImageResource(outValue.resourceId)
            }
            BundleOfferType.CASHBACK -> {
                offerIcon.visibility = View.VISIBLE
                val outValue = TypedValue()
                context.theme.resolveAttribute(R.attr.mnoCashBackOffer, outValue, true)
                offerIcon.setImageResource(outValue.resourceId)
            }
            else -> {}
        }

        // The exclusive badge takes precedence over the offer type icon
        if (bundle.nagadExclusive == 1) {
            offerIcon.visibility = View.VISIBLE
            val outValue = TypedValue()
            context.theme.resolveAttribute(R.attr.mnoNagadOfferImage, outValue, true)
            offerIcon.setImageResource(outValue.resourceId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MnoBundleViewHolder {
        // Inflates with the adapter's context rather than the parent's, the same context whose
        // theme resolves the badge attributes.
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.view_mno_bundle_description, parent, false)
        return MnoBundleViewHolder(itemView)
    }

    private fun handleItemClick(view: View, holder: MnoBundleViewHolder){
        // The position is read at click time rather than captured at bind. NO_POSITION, for a row
        // being removed or not yet laid out, is ignored so that a stale tap does not index the
        // list.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            mnoBundleClickListener.onBundleClick(bundleList[position])
        }
    }

    inner class MnoBundleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descriptionTv: TextView = view.findViewById(R.id.bundle_description_tv)
        val offerTypeIv: AppCompatImageView = view.findViewById(R.id.offer_type_iv)

        init {
            // The click listener is attached once per holder, not on every bind, and relies on
            // handleItemClick to find the current bundle.
            view.setOnClickListener { handleItemClick(it, this) }
        }


    }
}
