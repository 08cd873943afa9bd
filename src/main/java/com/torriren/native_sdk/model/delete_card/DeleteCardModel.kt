/*
 * Maps a delete-card reply; data is typed Any, so Gson yields whatever JSON shape arrives.
 */
package com.torriren.native_sdk.model.delete_card

import com.google.gson.annotations.SerializedName

data class DeleteCardModel(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: Any? = null,

    @SerializedName("message")
    val message: List<String>? = null
)
