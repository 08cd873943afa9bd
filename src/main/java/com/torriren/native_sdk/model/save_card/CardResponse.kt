/*
 * Wraps a save-card reply: status code, the saved card's details and message strings.
 */
package com.torriren.native_sdk.model.save_card

import com.google.gson.annotations.SerializedName

data class CardResponse(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("message")
    val message: List<String>? = null
)
