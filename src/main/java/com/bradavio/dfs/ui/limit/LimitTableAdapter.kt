/*
 * Binds a list of transaction limits into RecyclerView rows, showing either the daily or the
 * monthly figures for the period given at construction. Every value arrives as a string, and two
 * markers steer the layout. An eligible count of "n/a" shows the unlimited text. A "-" in both the
 * used and eligible fields shows the not-applicable text and hides the matching divider and total.
 * A later pass then overwrites the used count or amount with "0" when the eligible value parses as
 * a number but the used one does not.
 */
package com.bradavio.dfs.ui.limit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.databinding.CardSummaryBinding
import com.bradavio.dfs.model.TransactionLimitData
import com.bradavio.dfs.model2.LimitPeriod
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.nagad.dh.R

/**
 * The context inflates the rows and looks up the unlimited and not-applicable strings; limits is
 * only read by index here and never changed.
 */
class LimitTableAdapter(
    private val context: Context,
    private val limits: List<TransactionLimitData>,
    private val type: LimitPeriod
) : RecyclerView.Adapter<LimitTableAdapter.LimitRowViewHolder>() {

    /**
     * Keeps the data binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    inner class LimitRowViewHolder(rowBinding: CardSummaryBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        val binding = rowBinding
    }

    /**
     * There is one row per limit entry, so an empty list shows no rows.
     */
    override fun getItemCount() = limits.size

    /**
     * noteText carries the used count, totalText the eligible count, feeText the used amount and
     * amountText the eligible amount. Each branch sets visibility both ways because a recycled
     * holder keeps whatever the previous row left.
     */
    override fun onBindViewHolder(holder: LimitRowViewHolder, position: Int) {
        when (type) {
            LimitPeriod.DAILY_LIMIT -> {
                holder.binding.titleText.text = limits[position].serviceName

                // "n/a" is checked before the "-" case, so an eligible count of "n/a" shows the
                // unlimited text even when the used count is "-".
                if (limits[position].dailyEligibleTxCount == "n/a") {
                    holder.binding.totalText.visibility = View.GONE
                    holder.binding.dividerTop.visibility = View.GONE
                    holder.binding.noteText.text = context.getString(R.string.common_unlimited_text)
                } else {
                    // Both fields must be "-" to hide the total. With used "-" and eligible "10"
                    // the row falls to the else branch and shows "-" over "10", until the parse
                    // check below replaces the "-".
                    if (limits[position].dailyUsedTxCount == "-" && limits[position].dailyEligibleTxCount == "-") {
                        holder.binding.totalText.visibility = View.GONE
                        holder.binding.dividerTop.visibility = View.GONE
                        holder.binding.noteText.text = context.getString(R.string.not_applicable)
                    } else {
                        holder.binding.totalText.visibility = View.VISIBLE
                        holder.binding.dividerTop.visibility = View.VISIBLE
                        holder.binding.noteText.text = limits[position].dailyUsedTxCount
                        holder.binding.totalText.text = limits[position].dailyEligibleTxCount
                    }
                }

                // Amounts have no unlimited marker, only the case where both are "-"; otherwise
                // both amounts pass through FormatUtils.formatAsDisplayAmount.
                if (limits[position].dailyUsedTxAmount == "-" && limits[position].dailyEligibleTxAmount == "-") {
                    holder.binding.dividerBottom.visibility = View.GONE
                    holder.binding.amountText.visibility = View.GONE
                    holder.binding.feeText.text = context.getString(R.string.not_applicable)
                } else {
                    holder.binding.dividerBottom.visibility = View.VISIBLE
                    holder.binding.amountText.visibility = View.VISIBLE
                    holder.binding.feeText.text = FormatUtils.formatAsDisplayAmount(limits[position].dailyUsedTxAmount)
                    holder.binding.amountText.text =
                        FormatUtils.formatAsDisplayAmount(limits[position].dailyEligibleTxAmount)
                }

                // An unparsable used count becomes "0" only when the eligible count parses. For
                // used "-" and eligible "10" the note reads "0" over "10". An eligible "n/a" or
                // "-" throws in the outer try, which is swallowed, so the text chosen above stays.
                try {
                    limits[position].dailyEligibleTxCount.toDouble()
                    try {
                        limits[position].dailyUsedTxCount.toDouble()
                    } catch (ex: NumberFormatException) {
                        holder.binding.noteText.text = "0"
                    }
                } catch (ex: NumberFormatException) {
                }

                // The same rule holds for amounts: a numeric eligible amount with an unparsable
                // used amount replaces the formatted used amount with "0".
                try {
                    limits[position].dailyEligibleTxAmount.toDouble()
                    try {
                        limits[position].dailyUsedTxAmount.toDouble()
                    } catch (ex: NumberFormatException) {
                        holder.binding.feeText.text = "0"
                    }
                } catch (ex: NumberFormatException) {
                }
            }

            // Mirrors the daily branch field for field, reading the monthly values instead.
            LimitPeriod.MONTHLY_LIMIT -> {
                holder.binding.titleText.text = limits[position].serviceName

                if (limits[position].monthlyEligibleTxCount == "n/a") {
                    holder.binding.totalText.visibility = View.GONE
                    holder.binding.dividerTop.visibility = View.GONE
                    holder.binding.noteText.text = context.getString(R.string.common_unlimited_text)
                } else {
                    if (limits[position].monthlyUsedTxCount == "-" && limits[position].monthlyEligibleTxCount == "-") {
                        holder.binding.totalText.visibility = View.GONE
                        holder.binding.dividerTop.visibility = View.GONE
                        holder.binding.noteText.text = context.getString(R.string.not_applicable)
                    } else {
                        holder.binding.totalText.visibility = View.VISIBLE
                        holder.binding.dividerTop.visibility = View.VISIBLE
                        holder.binding.noteText.text = limits[position].monthlyUsedTxCount
                        holder.binding.totalText.text = limits[position].monthlyEligibleTxCount
                    }
                }

                if (limits[position].monthlyUsedTxAmount == "-" && limits[position].monthlyEligibleTxAmount == "-") {
                    holder.binding.dividerBottom.visibility = View.GONE
                    holder.binding.amountText.visibility = View.GONE
                    holder.binding.feeText.text = context.getString(R.string.not_applicable)
                } else {
                    holder.binding.dividerBottom.visibility = View.VISIBLE
                    holder.binding.amountText.visibility = View.VISIBLE
                    holder.binding.feeText.text = FormatUtils.formatAsDisplayAmount(limits[position].monthlyUsedTxAmount)
                    holder.binding.amountText.text =
                        FormatUtils.formatAsDisplayAmount(limits[position].monthlyEligibleTxAmount)
                }

                try {
                    limits[position].monthlyEligibleTxCount.toDouble()
                    try {
                        limits[position].monthlyUsedTxCount.toDouble()
                    } catch (ex: NumberFormatException) {
                        holder.binding.noteText.text = "0"
                    }
                } catch (ex: NumberFormatException) {
                }

                try {
                    limits[position].monthlyEligibleTxAmount.toDouble()
                    try {
                        limits[position].monthlyUsedTxAmount.toDouble()
                    } catch (ex: NumberFormatException) {
                        holder.binding.feeText.text = "0"
                    }
                } catch (ex: NumberFormatException) {}
            }
            else -> {

            }
        }
    }

    /**
     * Inflates the row with the stored context rather than the parent's; attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitRowViewHolder {
        val binding: CardSummaryBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_limit_table_data_row, parent, false)
        return LimitRowViewHolder(binding)
    }

}
