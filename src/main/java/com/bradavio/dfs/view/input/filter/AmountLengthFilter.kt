package com.bradavio.dfs.view.input.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave an amount with more than [maxDigits] digits before the decimal
 * point or more than [maxDecimals] after it. Grouping commas are not counted.
 */
class AmountLengthFilter(private val maxDigits: Int, private val maxDecimals: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
            .toString().replace(",", "")
        val point = result.indexOf('.')
        val integerPart = if (point < 0) result else result.substring(0, point)
        val decimalPart = if (point < 0) "" else result.substring(point + 1)
        return if (integerPart.length > maxDigits || decimalPart.length > maxDecimals || decimalPart.contains('.')) "" else null
    }
}
