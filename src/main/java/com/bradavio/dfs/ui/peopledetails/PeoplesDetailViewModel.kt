/*
 * Holds one contact's detail and the user's favourite numbers, and reports each outcome to the
 * screen as a MessageEvent on messageBroadcaster. Local favourites are checked and written through
 * LocalDataRepository. loadFavoriteNumbers reads them off the main thread and stores the list in
 * favoriteMobileNumbers before announcing DATA_UPDATED. Removing a favourite merchant or agent
 * goes to DfsApiService only when the device is online, and each callback outcome becomes a
 * success or failure event. contactDetail is lateinit, so the screen must assign it before
 * anything reads it.
 */
package com.bradavio.dfs.ui.peopledetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.nagad.dh.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PeoplesDetailViewModel @Inject
constructor(
        private val context: Application, private val dfsServiceProvider: DfsApiService,
        val localDataRepository: LocalDataRepository
) : AndroidViewModel(context) {

    // Single event channel for this model. The setter is private, so only this class posts events
    // while the screen observes them.
    var messageBroadcaster: MutableLiveData<MessageEvent?> = MutableLiveData()
        private set
    lateinit var contactDetail: ContactInfo

    // Null until loadFavoriteNumbers completes. It is replaced only on the main thread, just
    // before DATA_UPDATED is posted, so observers should read it after that event.
    var favoriteMobileNumbers: List<String>? = null

    fun addFavoriteMobileNumber(mobileNo: String) {
        // The check uses a copy with formatting stripped, but the repository receives the number
        // exactly as passed. An invalid number returns without posting any event.
        if (!InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobileNo))) {
            return
        }
        localDataRepository.saveFavoriteMobileNumbers(mobileNo)
        // Two values are set in a row. An active observer receives both in order, while an
        // observer that becomes active later sees only the success message.
        messageBroadcaster.value = MessageEvent(MessageEventType.FAVORITE_CONTACT_ADDED)
        messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_SUCCESS_MESSAGE, context.getString(R.string.fav_number_added_text))
    }

    fun deleteFavouriteMobileNumber(mobileNo: String) {
        if (!InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobileNo))) {
            return
        }
        localDataRepository.deleteFavoriteMobileNumbers(mobileNo)
        // Follows the same order as adding: a type-specific event first, then a user-facing
        // success text.
        messageBroadcaster.value = MessageEvent(MessageEventType.FAVORITE_CONTACT_REMOVED)
        messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_SUCCESS_MESSAGE, context.getString(R.string.fav_number_removed_text))
    }

    // Returns null when the repository holds no type for the number; otherwise the stored name
    // goes through MnoValue.valueOf.
    fun getMnoType(mobileNumber: String): MnoValue? {
        return if (localDataRepository.getMnoTypeByMobileNumber(mobileNumber) != null)
            MnoValue.valueOf(localDataRepository.getMnoTypeByMobileNumber(mobileNumber)) else null
    }

    fun loadFavoriteNumbers() {
        // The repository read runs on the IO dispatcher and the result is applied on Main, because
        // LiveData value may only be set on the main thread. viewModelScope cancels the work once
        // the model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val numbers = localDataRepository.favoriteMobileNumbers

            withContext(Dispatchers.Main) {
                favoriteMobileNumbers = numbers
                messageBroadcaster.value = MessageEvent(MessageEventType.DATA_UPDATED)
            }
        }
    }

    fun removeFavoriteMerchant(mobileNo: String?) {

        // When offline, only NO_INTERNET is posted and no request is sent.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        dfsServiceProvider.removeMerchantFromFavorites(mobileNo, object : NoResultCallback {
            override fun onFailure(message: String?, errorCode: String?) {
                // Only the error code is forwarded as the event argument; the message text is
                // dropped.
                messageBroadcaster.value = MessageEvent(MessageEventType.REMOVE_FAV_MERCHANT_FAILED, errorCode)

            }

            override fun onSuccess() {
                messageBroadcaster.value = MessageEvent(MessageEventType.REMOVE_FAV_MERCHANT_SUCCESS)

            }

        })
    }


    fun removeFavoriteAgent(mobileNo: String?) {

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        // Mirrors removeFavoriteMerchant, using the agent endpoint and the agent-specific success
        // and failure events.
        dfsServiceProvider.removeAgentFromFavorites(mobileNo, object : NoResultCallback {
            override fun onFailure(message: String?, errorCode: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.REMOVE_FAV_AGENT_FAILED, errorCode)
            }

            override fun onSuccess() {
                messageBroadcaster.value = MessageEvent(MessageEventType.REMOVE_FAV_AGENT_SUCCESS)
            }
        })

    }


}
