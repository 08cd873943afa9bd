/*
 * Carries referrer and referred user details, a referral time and product figures as a PushContent
 * subtype.
 */
package com.bradavio.dfs.model

/**
 * All fourteen properties are nullable, and the generated equals compares every one of them.
 */
data class DpsReferralPushContent(
        val referrerUserId: String?,
        val referrerAccountNo: String?,
        val referrerAccountNoType: String?,
        val referrerUserType: String?,
        val referredUserId: String?,
        val referredAccountNo: String?,
        val referredAccountNoType: String?,
        val referredUserType: String?,
        val referralTime: Long?,
        val productId: String?,
        val productName: String?,
        val faceAmount: String?,
        val maturedAmount: String?,
        val totalInstallmentCnt: Int?) : PushContent()
