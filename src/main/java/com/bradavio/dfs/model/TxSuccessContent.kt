/*
 * Carries a finished transaction's amounts, ID and optional time as strings; Serializable, so it
 * can travel in a Bundle or Intent.
 */
package com.bradavio.dfs.model

import java.io.Serializable

data class TxSuccessContent(
    val txAmount: String,
    val txCharge: String,
    val txTotal: String,
    val txNewBalance: String,
    val txId: String,
    val txTime: String?) : Serializable
