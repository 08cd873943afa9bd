/*
 * Receives per-side outcomes from IdCardMlKitService: parsed card data, or a failure with optional
 * details.
 */
package com.bradavio.dfs.ui.idcard

interface IdCardCallback {

    fun onDecodeFailure(sideCode: Int, message: String?, errorCode: String?)

    /**
     * isJsonParseError defaults to false, and the service here never passes it.
     */
    fun onDecodeSuccess(idCardData: IdCardData, sideCode: Int, isJsonParseError: Boolean = false)

}
