/*
 * Holds a cash acknowledgement push payload, and every field may be null.
 */
package com.bradavio.dfs.model

data class CashAckPushContent(
    val ackAmount: String?,
    val fromAccountNumber: String?,
    val fromAccountType: String?,
    val ackTime: Long?,
    val note: String?
) : PushContent()
