/*
 * Carries the data of a DPS closure push: referrer and owner account details, redemption time,
 * product fields and amounts, all nullable.
 */
package com.bradavio.dfs.model

/**
 * Amounts are kept as strings and the installment count as an Int, and the generated equality
 * compares all sixteen constructor fields.
 */
data class DpsClosurePushContent(
    val referrerUserId: String?,
    val referrerAccountNo: String?,
    val referrerAccountNoType: String?,
    val referrerUserType: String?,
    val ownerUserId: String?,
    val ownerAccountNo: String?,
    val ownerAccountNoType: String?,
    val ownerUserType: String?,
    val redemptionTime: Long?,
    val productId: String?,
    val productName: String?,
    val faceAmount: String?,
    val maturedAmount: String?,
    val totalInstallmentCnt: Int?,
    val productCategory: String?,
    val dpsNumber: String?
) : PushContent()
