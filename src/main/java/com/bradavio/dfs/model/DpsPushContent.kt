/*
 * Carries a DPS deposit push payload with amount, balance, fees and sender details, and every
 * field may be null.
 */
package com.bradavio.dfs.model

data class DpsPushContent(
    val amount: String?,
    val balance: String?,
    val depositAccountNo: String?,
    val sender: String?,
    val sentTime: Long?,
    val txRef: String?,
    val commission: String?,
    val depositClosingFee: String?,
    val depositSchemeName: String?,
    val customer: String?
) : PushContent()
