/*
 * Backs a profile screen: name and email sit in ObservableFields for data binding, and each
 * outcome goes to the UI as a MessageEvent through a SingleLiveEvent. fetchVirtualToken first uses
 * the token cached in UserPreferences and falls back to the account API, caching the result.
 * loadOldProfile fills the fields and relativeImageUrl from the repository. updateProfile
 * validates the name and then saves it together with relativeImageUrl.
 */
package com.bradavio.dfs.ui.profile

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.callback.ProfileCallback
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.model.UserProfile
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.callback.UserAccountCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.UserAccountResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
        context: Application,
        private val dfsRepository: KycRepository,
        val preferenceRepository: UserPreferences,
        private val konaPaymentDataProvider: KonaPaymentDataProvider,
        remoteConfig: FirebaseRemoteConfig,
        private val dfsServiceProvider: DfsApiService
) : AndroidViewModel(context) {

    val userName = ObservableField<String>()
    val emailId = ObservableField<String>()
    internal val messageEventBroadcaster = SingleLiveEvent<MessageEvent>()
    /**
     * String resource ID of the last validation failure; 0 means none. The observer reads it after
     * SIMPLE_ERROR_MESSAGE.
     */
    var errorMsgRefId: Int = 0
        private set
    /**
     * Stays empty unless the application state was BASIC_CARD_DOWNLOADED when this view model was
     * built.
     */
    var formattedMobileNo = ""
        private set
    /**
     * Reading this before loadOldProfile runs throws UninitializedPropertyAccessException.
     */
    lateinit var profileInfoData: UserProfile
    /**
     * Set from outside; it only decides whether updateProfile emits IMAGE_UPDATED.
     */
    var isImageUpdated = false
    /**
     * Copied into the saved profile by updateProfile, so it keeps the loaded value unless it is
     * changed.
     */
    var relativeImageUrl: String? = null


    init {
        if (DfsSdk.getInstance().localDataRepository.applicationState == ApplicationState.BASIC_CARD_DOWNLOADED) {
            val userBasicData = konaPaymentDataProvider.userBasicData
            val mobileNumber = userBasicData?.mobileNumber
            this.formattedMobileNo = FormatUtils.getFormattedMobileNumber(mobileNumber)

        }
    }

    fun fetchVirtualToken() {
        // A cached token skips the network call; the return exits fetchVirtualToken from inside
        // the inline let.
        preferenceRepository.virtualToken?.let {
            messageEventBroadcaster.value = MessageEvent(MessageEventType.VIRTUAL_TOKEN_RETRIEVED, it)
            return
        }
        dfsServiceProvider.getUserAccountInfo(object : UserAccountCallback {
            override fun onSuccess(response: UserAccountResponse?) {
                // A null response and a null token both fall through to the failure event in run.
                response?.virtualToken?.let {
                    // Caching the token makes the next fetchVirtualToken answer from preferences.
                    preferenceRepository.putVirtualToken(it)
                    messageEventBroadcaster.value = MessageEvent(MessageEventType.VIRTUAL_TOKEN_RETRIEVED, it)
                } ?: run {
                    messageEventBroadcaster.value = MessageEvent(MessageEventType.VIRTUAL_TOKEN_RETRIEVE_FAILED)
                }
            }

            override fun onFailure(code: String?, message: String?) {
                messageEventBroadcaster.value = MessageEvent(MessageEventType.VIRTUAL_TOKEN_RETRIEVE_FAILED)
            }
        })
    }


    fun loadOldProfile() {
        // Placeholder so profileInfoData is initialised before the callback arrives; on failure it
        // stays this empty profile.
        profileInfoData = UserProfile()
        dfsRepository.getProfileInfo(object : ProfileCallback {
            override fun onRetrieve(userProfile: UserProfile?) {
                // Throws NullPointerException if the repository reports a null profile.
                profileInfoData = userProfile!!
                userName.set(userProfile.userName ?: "")
                emailId.set(userProfile.emailId ?: "")
                relativeImageUrl = userProfile.imageUrl ?: ""
                messageEventBroadcaster.value = MessageEvent(MessageEventType.PARTNER_INFO_UPDATION)
            }

            override fun onFailure(code: String?, message: String?) {
                messageEventBroadcaster.value = MessageEvent(MessageEventType.PARTNER_INFO_UPDATION_FAILED, message)
            }
        })
    }

    fun updateProfile() {
        // Reset first so an error from an earlier attempt cannot block this one.
        errorMsgRefId = 0
        if (!InputValidator.isValidCustomerDisplayableProfileName(userName.get())) {
            errorMsgRefId = R.string.validator_user_name_invalid
        }

        if (errorMsgRefId != 0) {
            messageEventBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        // Emitted before the progress event, whether or not the save goes through.
        if (isImageUpdated) {
            messageEventBroadcaster.value = MessageEvent(MessageEventType.IMAGE_UPDATED)
        }

        messageEventBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

        // Only the image URL and the name are set on this new profile before saving.
        val profileInfo = UserProfile()

        profileInfo.imageUrl = relativeImageUrl

        profileInfo.userName = userName.get()
        dfsRepository.saveProfileInfo(profileInfo)
        // Success is reported as soon as saveProfileInfo returns, since no callback is passed to
        // it.
        messageEventBroadcaster.value = MessageEvent(MessageEventType.PROFILE_INFO_UPDATE_SUCCESS)
    }
}
