/*
 * Builds parameter maps for the card and configuration endpoints. Each request is handed to
 * NetworkCallLayer with a call type, a relative path, a tag string and the caller's
 * NetworkCallResponse. The Retrofit service is created once, in init, from ApiClient. saveCard
 * differs from the others: it serialises its fields to JSON, encrypts them and sends only that
 * value under the data key as a raw call.
 */
package com.torriren.native_sdk.network

import android.content.Context
import com.google.gson.Gson
import com.torriren.native_sdk.viewmodel.encryption.EncryptionHandler
import java.util.HashMap

class ApiCallRepository(private val context: Context) {

    private var apiInterface: AllNetworkCalls
    /**
     * Neither map is ever cleared, so keys from earlier calls stay; for example, sdkConfig after
     * cardList still sends user_token and filter_by_scheme.
     */
    private var hashMap = HashMap<String, String>()
    private var encryptedHashMap = HashMap<String, String>()

    /**
     * Call-type keys handed to NetworkCallLayer; cardList, deleteCard and sdkConfig send post, and
     * saveCard sends raw.
     */
    private val GET_CALL = "get"
    private val POST_CALL = "post"
    private val RAW_CALL = "raw"

    init {
        apiInterface =
            ApiClient.getApiClient(context)!!.create(AllNetworkCalls::class.java)
    }

    fun cardList(user_token: String, filter_by_scheme: String, networkCallResponse: NetworkCallResponse) {

        hashMap["user_token"] = user_token
        hashMap["filter_by_scheme"] = filter_by_scheme

        NetworkCallLayer().getNetworkCallType(
            context,
            apiInterface,
            POST_CALL,
            "card-list",
            hashMap,
            "cardList",
            networkCallResponse
        )
    }

    fun deleteCard(user_token: String, card_token: String, networkCallResponse: NetworkCallResponse) {

        hashMap["user_token"] = user_token
        hashMap["card_token"] = card_token

        NetworkCallLayer().getNetworkCallType(
            context,
            apiInterface,
            POST_CALL,
            "delete-card",
            hashMap,
            "deleteCard",
            networkCallResponse
        )
    }

    fun saveCard(user_token: String, card_no: String, scheme: String, remember_me: String, client_token: String, networkCallResponse: NetworkCallResponse) {

        hashMap["user_token"] = user_token
        hashMap["card_no"] = card_no
        hashMap["scheme"] = scheme
        hashMap["remember_me"] = remember_me
        hashMap["client_token"] = client_token

        // The card details are sent as one encrypted JSON value
        val stringData = Gson().toJson(hashMap)
        // The JSON covers every entry in hashMap, including keys left by earlier calls on this
        // repository.
        val encryptedData = EncryptionHandler.getInstance().encryptData(stringData)
        encryptedHashMap["data"] = encryptedData

        NetworkCallLayer().getNetworkCallType(
            context,
            apiInterface,
            RAW_CALL,
            "save-card",
            encryptedHashMap,
            "saveCard",
            networkCallResponse
        )
    }

    fun sdkConfig(networkCallResponse: NetworkCallResponse) {

        NetworkCallLayer().getNetworkCallType(
            context,
            apiInterface,
            POST_CALL,
            "sdk-config",
            hashMap,
            "sdkConfig",
            networkCallResponse
        )
    }
}
