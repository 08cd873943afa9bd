/*
 * Holds a payment's amount, sender, time, reference, balance, merchant and recharge-reference
 * strings as a PushContent subtype, and any of them may be null.
 */
package com.bradavio.dfs.model

/**
 * Amount and balance stay strings, so no number parsing happens here.
 */
data class EcomPaymentPushContent(
        val amount: String?,
        val sender: String?,
        val senderAccType: String?,
        val sentTime: Long?,
        val txRef: String?,
        val balance: String?,
        val transactionSubCategory: String?,
        val notificationHeader: String?,
        val merchantName: String?,
        val rechargeRefAccountBrand: String?,
        val rechargeRefAccountNoType: String?,
        val rechargeRefAccountNo: String?,
        val userRefMessage: String?,
        val senderAccountNoType: String?) : PushContent()
