/*
 * Holds the start and end serial text as observable fields for data binding.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import androidx.databinding.ObservableField

class DpoSerialRange {
  // properties
  val startSerialNo = ObservableField<String>()
  val endSerialNo = ObservableField<String>()
}
