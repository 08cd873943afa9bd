/*
 * Holds a parsed card-list reply: status code, saved card entries and message strings.
 */
package com.torriren.native_sdk.model.card_list

import com.google.gson.annotations.SerializedName

data class CardListModel(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: List<DataItem>? = null,

    @SerializedName("message")
    val message: List<String>? = null
)
