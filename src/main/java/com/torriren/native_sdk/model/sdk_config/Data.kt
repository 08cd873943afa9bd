/*
 * Gson-mapped holder for the SDK configuration payload: colours, terms text, close timeout, client
 * logo, and the card-list and remember-me flags.
 */
package com.torriren.native_sdk.model.sdk_config

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON stays null; sdk_close_timeout is
 * kept as a String, not a number.
 */
data class Data(

	@field:SerializedName("accent_color")
	val accentColor: String? = null,

	@field:SerializedName("terms_and_condition")
	val termsAndCondition: String? = null,

	@field:SerializedName("secondary_color")
	val secondaryColor: String? = null,

	@field:SerializedName("primary_color")
	val primaryColor: String? = null,

	@field:SerializedName("status_bar_color")
	val status_bar_color:String? = null,

	@field:SerializedName("sdk_close_timeout")
	val sdk_close_timeout:String? = null,

	@field:SerializedName("tertiary_color")
	val tertiary_color:String? = null,

	@field:SerializedName("card_list_will_be_called")
	val card_list_will_be_called:Boolean? = null,

	@field:SerializedName("client_logo")
	val clientLogo: String? = null,

	@field:SerializedName("remember_me")
	val remember_me: Boolean? = null
)
