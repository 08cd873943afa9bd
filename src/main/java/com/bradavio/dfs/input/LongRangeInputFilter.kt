/*
 * Checks each edit the same way as the double filter, but for whole numbers and without stripping
 * commas.
 */
package com.bradavio.dfs.input

import android.text.InputFilter
import android.text.Spanned

class LongRangeInputFilter(private var minValue: Long, private var maxValue: Long) : InputFilter {
  override fun filter(
      source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
  ): CharSequence? {
    return try {
      val input = "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length)
      // toLong throws on an empty result, a lone sign, any non-digit or a value beyond Long's
      // range, so each of these edits is rejected.
      if (inRange(minValue, maxValue, input.toLong())) {
        null
      } else {
        ""
      }
    } catch (nfe: NumberFormatException) {
      ""
    }
  }

  private fun inRange(min: Long, max: Long, value: Long): Boolean {
    return if (max > min) value in min..max else value >= max && value <= min

  }
}
