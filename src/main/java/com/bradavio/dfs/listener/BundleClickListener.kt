package com.bradavio.dfs.listener

import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo

/**
 * Callback that receives the MnoBundleInfo of a bundle that was clicked.
 */
interface BundleClickListener {
    fun onBundleClick(bundle: MnoBundleInfo)
}
