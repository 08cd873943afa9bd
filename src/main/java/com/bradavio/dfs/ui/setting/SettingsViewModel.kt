/*
 * Backs the settings screen with remote config values, the language preference and the user
 * basic-info fetch. FAQ_URL and ENABLE_MNO_UPDATE are read once in init, so later remote config
 * changes reach the screen only through a new instance. Fetch progress and results go to the
 * activity as MessageEvent values on messageBroadcaster. A successful fetch stores basicInfo,
 * which the activity reads when it handles the success event.
 */
package com.bradavio.dfs.ui.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.service.CustomerDataService
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.DataCleaner
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.callback.UserBasicInfoCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.UserBasicInfo
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.dfs.util.DfsDisplayUtils
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    context: Application,
    private val preferenceRepository: UserPreferences,
    konaPaymentDataProvider: KonaPaymentDataProvider,
    dfsRepository: KycRepository,
    dKycService: CustomerDataService,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    dfsServicePovider: DfsApiService,
    tempDataProviderService: DataCleaner
) : AndroidViewModel(context) {

    private val remoteConfig: FirebaseRemoteConfig
    private val dfsServiceProvider: DfsApiService

    /**
     * Single channel the activity observes for every fetch outcome.
     */
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()
    private val faqUrl: String
    private val mnoUpdateEnabled: Boolean

    /**
     * Set only when the success callback receives non-null info.
     */
    lateinit var basicInfo: UserBasicInfo

    init {
        this.remoteConfig = firebaseRemoteConfig
        this.dfsServiceProvider = dfsServicePovider

        faqUrl = remoteConfig.getString("FAQ_URL")
        val isislamic = remoteConfig.getBoolean("ENABLE_ISLAMIC_ACCOUNT")
        mnoUpdateEnabled = remoteConfig.getBoolean("ENABLE_MNO_UPDATE")
        val isrobi = remoteConfig.getBoolean("ENABLE_ROBI_BASE_REGISTRATION")
        val isgp = remoteConfig.getBoolean("ENABLE_GP_BASE_REGISTRATION")
        val isKycResubmittable = remoteConfig.getBoolean("ENABLE_RESUBMIT_KYC")
    }

    /**
     * Toggles the stored language: "en" becomes "bn", and any other stored value becomes "en". The
     * new code is returned for the caller to report.
     */
    fun changeLanguage(): String {
        return if (preferenceRepository.getCurrentLanguage() == "en") {
            preferenceRepository.putCurrentLanguage("bn")
            "bn"
        } else {
            preferenceRepository.putCurrentLanguage("en")
            "en"
        }
    }

    fun getFaqUrl(): String {
        return faqUrl
    }

    fun getUserBasicInfo() {

        // When offline it sends NO_INTERNET only, with no scrim and no request.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        } else {
            // The scrim event goes out before the request, so the UI is blocked while the call is
            // pending.
            messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_SCRIM_VIEW)
            dfsServiceProvider.getUserBasicInfo(object : UserBasicInfoCallback {
                override fun onSuccess(info: UserBasicInfo?) {
                    if (info != null) {
                        basicInfo = info
                    }
                    // The success event is sent even when info is null, leaving any earlier
                    // basicInfo in place.
                    messageBroadcaster.value = MessageEvent(MessageEventType.BASIC_INFO_FETCH_SUCCESS)
                }

                override fun onFailure(errorCode: String?, message: String?) {
                    // Only the message is forwarded and the error code is dropped; a null message
                    // makes the activity show its generic error text.
                    messageBroadcaster.value = MessageEvent(MessageEventType.BASIC_INFO_FETCH_FAILURE, message)
                }
            })
        }
    }

    fun isMnoUpdateEnabled(): Boolean{
        return mnoUpdateEnabled
    }
}
