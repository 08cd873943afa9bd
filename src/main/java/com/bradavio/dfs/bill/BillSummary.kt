/*
 * Writes a bill attribute value into a TextView, formatted by its attribute type, and can be
 * called from Java as a static method. If the value or the type is null, the view is left
 * unchanged. Month, amount and mobile number values are reformatted; all other types show the
 * value as it is.
 */
package com.bradavio.dfs.bill

import android.widget.TextView
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import java.text.SimpleDateFormat
import java.util.Locale

class BillSummary {
    companion object {
        @JvmStatic
        fun setOnBillSummaryItem(view: TextView, value: String?, type: BillPayerAttributeType?) {
            if (value == null || type == null) {
                return
            }

            when (type) {
                BillPayerAttributeType.TEXT -> view.text = value
                BillPayerAttributeType.NUMBER -> view.text = value
                // The value is parsed with the pattern MMyyyy and printed again as the full
                // English month name and year. If any exception is thrown, the raw value is shown
                // instead.
                BillPayerAttributeType.MONTH -> {
                    val formatter = SimpleDateFormat("MMyyyy", Locale.ENGLISH)

                    try {
                        val date = formatter.parse(value)
                        val formattedMonth = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(date)

                        view.text = formattedMonth
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.text = value
                    }
                }
                // Amount formatting is left to FormatUtils, which is given the value and the
                // argument 6.
                BillPayerAttributeType.AMOUNT -> view.text = FormatUtils.formatAmountForEditText(value, 6)
                BillPayerAttributeType.MOBILE_NUMBER -> {
                    view.text = FormatUtils.getFormattedMobileNumber(value)
                }
                BillPayerAttributeType.DAY -> view.text = value
                BillPayerAttributeType.YEAR -> view.text = value
                else -> view.text = value
            }
        }
    }
}
