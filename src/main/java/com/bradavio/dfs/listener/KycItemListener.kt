/*
 * Callback that receives the DfsKycData of an item that was clicked.
 */
package com.bradavio.dfs.listener

import com.bradavio.konapayment.sdk.map.client.model.DfsKycData

interface KycItemListener {
    fun onClickItem(item: DfsKycData)
}
