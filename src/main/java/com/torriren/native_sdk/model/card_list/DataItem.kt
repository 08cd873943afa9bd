/*
 * One saved card entry of a list reply; fields stay null when their JSON key is absent.
 */
package com.torriren.native_sdk.model.card_list

import com.google.gson.annotations.SerializedName

data class DataItem(

    @SerializedName("scheme")
    val scheme: String? = null,

    @SerializedName("card_token")
    val cardToken: String? = null,

    @SerializedName("masked_card_no")
    val maskedCardNo: String? = null
)
