/*
 * Describes a reward push with reward and transaction amounts, two mobile numbers, reference, send
 * time and type.
 */
package com.bradavio.dfs.model

data class RewardPushContent(
    val rewardAmount: String?,
    val transactionAmount: String?,
    val mobNum: String?,
    val refMobNum: String?,
    val trxRef: String?,
    val sentTime: Long? ,
    val rewardType: String?
) :PushContent()
