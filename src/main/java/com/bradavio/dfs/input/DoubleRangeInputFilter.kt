/*
 * Lets an edit through only when the number the field would then hold, commas ignored, lies
 * between the two bounds, given in either order.
 */
package com.bradavio.dfs.input

import android.text.InputFilter
import android.text.Spanned

class DoubleRangeInputFilter(private var minValue: Long, private var maxValue: Long) : InputFilter {
  override fun filter(
      source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
  ): CharSequence? {
    return try {
      val input = "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length)
      val inputWithoutComma = input.replace(",".toRegex(), "")
      // Returning null keeps the edit and "" drops it; e.g. bounds 0 and 1000, with "1,00" plus a
      // typed "5", give 1005.0, so the edit is dropped.
      if (inRange(minValue.toDouble(), maxValue.toDouble(), java.lang.Double.parseDouble(inputWithoutComma))) {
        null
      } else {
        ""
      }
    } catch (NFE: NumberFormatException) {
      ""
    }
  }

  private fun inRange(min: Double, max: Double, value: Double): Boolean {
    return if (max > min) value in min..max else value >= max && value <= min

  }
}
