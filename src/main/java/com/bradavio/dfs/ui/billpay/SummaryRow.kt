/*
 * Holds one confirmation row's header, value and attribute type as observable fields for data
 * binding.
 */
package com.bradavio.dfs.ui.billpay

import androidx.databinding.ObservableField
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType

class SummaryRow(val header: ObservableField<String>,
                 val value: ObservableField<String>,
                 val type: ObservableField<BillPayerAttributeType>)
