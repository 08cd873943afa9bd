/*
 * Callback that receives a title and a mobile number, both as non-null strings.
 */
package com.bradavio.dfs.listener

interface DisbursementListener {
    fun onDisbursementTitleCall(title : String, mobileNumber: String)
}
