package com.torriren.native_sdk.viewmodel.listener

import com.torriren.native_sdk.model.response.Response

/**
 * The host app's callback: NativeSdkMainActivity reports exactly one of these before it finishes.
 */
interface ResponseListener {
    fun successResponse(response: Response)
    fun failResponse(message: String)
    fun isExpired(status: Boolean)
    fun cancelByUser(message: String)
}
