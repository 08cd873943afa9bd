/*
 * Serializable account value; the user id and name may be null, and logoUrl defaults to empty.
 */
package com.bradavio.dfs.model

import com.bradavio.konapayment.sdk.map.client.model.Address
import java.io.Serializable

data class AccountDetail(val mobileNumber: String, val userId: String?, val accountName: String?, val address: Address,
                         val logoUrl: String = "") : Serializable
