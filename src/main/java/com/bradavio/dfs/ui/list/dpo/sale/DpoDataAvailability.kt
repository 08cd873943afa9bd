/*
 * Exposes an observable flag telling whether DPO data is available.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import androidx.databinding.ObservableBoolean

interface DpoDataAvailability {
  fun isDpoDataAvailable(): ObservableBoolean
}
