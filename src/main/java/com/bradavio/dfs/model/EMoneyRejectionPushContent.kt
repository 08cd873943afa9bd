package com.bradavio.dfs.model

/**
 * A refund or lifting request that was rejected. Kept only when amount and rejectionReason are set.
 */
data class EMoneyRejectionPushContent(
    val amount: String?,
    val txRef: String?,
    val rejectionReason: String?,
    val sentTime: Long?
) : PushContent()
