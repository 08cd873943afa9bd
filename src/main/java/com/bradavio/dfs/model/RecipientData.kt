package com.bradavio.dfs.model

import com.bradavio.dfs.model2.TransactionType2
import java.io.Serializable

/**
 * The other party of a transaction, and the kind of transaction it was picked for.
 */
data class RecipientData(
    val name: String?,
    val recipientNo: String,
    val photoUrl: String?,
    val recipientPickerType: TransactionType2
) : Serializable
