/*
 * Card details inside a save-card reply, matching the fields Response holds; each stays null when
 * its JSON key is absent.
 */
package com.torriren.native_sdk.model.save_card

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("card_token")
    val cardToken:String? = null,

    @SerializedName("masked_card_no")
    val masked_card_no:String? = null,

    @SerializedName("scheme")
    val scheme:String? = null,

    @SerializedName("remember_me")
    val remember_me:Int? = null,

    @SerializedName("card_id")
    val card_id:String? = null,
)
