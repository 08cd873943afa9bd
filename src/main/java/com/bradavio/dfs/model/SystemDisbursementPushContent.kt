/*
 * Disbursement push with amount, sender and account type, reference, balance, send time,
 * subcategory, header and title config key.
 */
package com.bradavio.dfs.model

data class SystemDisbursementPushContent(
    val amount: String?,
    val sender: String?,
    val senderAccType: String?,
    val txRef: String?,
    val balance: String?,
    val sentTime: Long?,
    val transactionSubCategory: String?,
    val notificationHeader: String?,
    val titleTypeConfigKey: String?
) :PushContent()
