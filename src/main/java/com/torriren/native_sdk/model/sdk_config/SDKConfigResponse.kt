/*
 * Gson envelope wrapping the configuration Data with a numeric code and a list of messages; any
 * absent key stays null.
 */
package com.torriren.native_sdk.model.sdk_config

import com.google.gson.annotations.SerializedName

data class SDKConfigResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("message")
	val message: List<String>? = null
)
