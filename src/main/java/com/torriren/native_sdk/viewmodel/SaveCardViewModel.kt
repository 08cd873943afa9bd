/*
 * Forwards the card screen's config, list, save and delete requests to ApiCallRepository, one call
 * per method. None of them returns a value: each outcome reaches the caller only through the
 * NetworkCallResponse passed in.
 */
package com.torriren.native_sdk.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torriren.native_sdk.network.ApiCallRepository
import com.torriren.native_sdk.network.NetworkCallResponse

/**
 * Each call builds its repository, so the client picks up the bypassUrl flag set just before it.
 */
class SaveCardViewModel : ViewModel() {

    /**
     * Only the context and the callback are needed here, with no user or card data.
     */
    fun sdkConfig(context: Context, networkCallResponse: NetworkCallResponse) {
        ApiCallRepository(context).sdkConfig(networkCallResponse)
    }

    /**
     * A null user_token or filter_by_scheme from a Java caller fails with NullPointerException
     * before any repository is built.
     */
    fun cardList(context: Context, user_token: String, filter_by_scheme: String, networkCallResponse: NetworkCallResponse) {
        ApiCallRepository(context).cardList(user_token, filter_by_scheme, networkCallResponse)
    }

    /**
     * All six values go to the repository exactly as given, with remember_me still a String.
     */
    fun saveCard(context: Context, user_token: String, card_no: String, scheme: String, remember_me: String, client_token: String, networkCallResponse: NetworkCallResponse) {
        ApiCallRepository(context).saveCard(user_token, card_no, scheme, remember_me, client_token, networkCallResponse)
    }

    fun deleteCard(context: Context, user_token: String, card_token: String, networkCallResponse: NetworkCallResponse) {
        ApiCallRepository(context).deleteCard(user_token, card_token, networkCallResponse)
    }
}
