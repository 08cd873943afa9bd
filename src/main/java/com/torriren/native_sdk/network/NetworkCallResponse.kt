/*
 * Receives a request's LiveData body and tag on success, or a message on failure.
 */
package com.torriren.native_sdk.network

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody

interface NetworkCallResponse {
    fun success(liveData: MutableLiveData<ResponseBody>, tag: String)
    fun fail(msg: String)
}
