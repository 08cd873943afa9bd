package com.bradavio.dfs.model

/**
 * A cash requisition pushed to the approver. Kept only when fromAccountNumber and reqAmount are set.
 */
data class CashReqPushContent(
    val reqAmount: String?,
    val fromAccountNumber: String?,
    val fromAccountType: String?,
    val reqType: String?,
    val reqTime: Long?
) : PushContent()
