/*
 * Turns a list of TransactionLimitData into rows of a three-value card. Each row shows the service
 * name, then the formatted maximum amount in the second value and the formatted minimum in the
 * third. The row count is read from the list on each call, so it follows the list's size whenever
 * the adapter is asked.
 */
package com.bradavio.dfs.ui.limit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.databinding.TripleCardBinding
import com.bradavio.dfs.model.TransactionLimitData
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.nagad.dh.R

class RangeLimitAdapter(
    private val context: Context,
    private val limits: List<TransactionLimitData>
) : RecyclerView.Adapter<RangeLimitAdapter.RangeRowViewHolder>() {

    override fun getItemCount(): Int = limits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RangeRowViewHolder =
        RangeRowViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_charge_table_data_row, parent, false)
        )

    /**
     * Amounts pass through FormatUtils.formatAsDisplayAmount. Position indexes straight into
     * limits, so it must stay below getItemCount.
     */
    override fun onBindViewHolder(holder: RangeRowViewHolder, position: Int) {
        holder.binding.firstValue.text = limits[position].serviceName
        holder.binding.thirdValue.text = FormatUtils.formatAsDisplayAmount(limits[position].minTxAmount)
        holder.binding.secondValue.text = FormatUtils.formatAsDisplayAmount(limits[position].maxTxAmount)
    }

    /**
     * Keeps the row binding so binding a row only sets three text fields.
     */
    inner class RangeRowViewHolder(val binding: TripleCardBinding) : RecyclerView.ViewHolder(binding.root)
}
