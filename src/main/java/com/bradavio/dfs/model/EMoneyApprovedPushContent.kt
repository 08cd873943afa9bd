/*
 * Pairs an amount string, a transaction reference and a sent time as PushContent.
 */
package com.bradavio.dfs.model

data class EMoneyApprovedPushContent(val amount: String?, val txRef: String?, val sentTime: Long?) : PushContent()
