/*
 * Transfer push with amount, sender details, reference, balance, send time, product, reference
 * message and counter numbers.
 */
package com.bradavio.dfs.model

/**
 * As a data class, equality and copy cover all ten fields, and every field may be null.
 */
data class TransferPushContent(
    val amount: String?,
    val sender: String?,
    val senderAccType: String?,
    val txRef: String?,
    val balance: String?,
    val sentTime: Long?,
    val product: String?,
    val userRefMessage: String?,
    val counterNo: String?,
    val counterMobileNo: String?
):PushContent()
