/*
 * Callback that receives the DfsTransactionLog of an item that was clicked.
 */
package com.bradavio.dfs.listener

import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog

interface TransactionClickListener {
    fun onClickItem(log: DfsTransactionLog)
}
