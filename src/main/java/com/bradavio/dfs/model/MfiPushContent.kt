/*
 * Carries one push's amount, balance, reference, header and sent time, each nullable.
 */
package com.bradavio.dfs.model

data class MfiPushContent(
    val amount: String?,
    val balance: String?,
    val txRef: String?,
    val notificationHeader: String?,
    val sentTime: Long?
) :PushContent()
