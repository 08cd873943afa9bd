/*
 * Backs MnoUpdateActivity. It derives a default operator from the stored user's mobile number and
 * sends operator updates to the service. Each stage of an update is reported through
 * messageEventSender. Several remote-config values are read at construction, but only the Robi
 * base-registration flag is stored.
 */
package com.bradavio.dfs.customer.ui.mnoselection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import javax.inject.Inject

class MnoViewModel @Inject constructor
(context: Application,
 private val dfsServiceProvider: DfsApiService,
 localDataRepository: LocalDataRepository,
 private val konaPaymentDataProvider: KonaPaymentDataProvider,
 private val firebaseRemoteConfig: FirebaseRemoteConfig
)
    : AndroidViewModel(context) {

    var mobileNo: String? = null
    // One-shot events consumed by MnoUpdateActivity: NO_INTERNET, SHOW_PROGRESS_DIALOG,
    // MNO_UPDATE_SUCCESS and MNO_UPDATE_FAILURE.
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()


    val isRobiBaseEnabled: Boolean

    init {
        // The results of this read and the two reads below are discarded.
        firebaseRemoteConfig.getString("ROBI_TERMS_AND_CONDITIONS_URL")

        isRobiBaseEnabled = firebaseRemoteConfig.getBoolean("ENABLE_ROBI_BASE_REGISTRATION")

        firebaseRemoteConfig.getBoolean("ENABLE_GP_BASE_REGISTRATION")
        firebaseRemoteConfig.getBoolean("ENABLE_LIVE_OBJECT_DETECTION")
    }


    // Returns null when DfsDisplayUtils cannot map the number to an operator.
    fun getDefaultMnoType(): MnoValue? {
        return DfsDisplayUtils.getDefaultMnoType(konaPaymentDataProvider.getUserBasicData().mobileNumber)
    }


    fun updateMobileOperator(mnoType: MnoValue) {
        // With no connection, only NO_INTERNET is sent and no request is made.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        // The request carries the enum constant's name.
        dfsServiceProvider.updateMnoInfo(mnoType.name, object : NoResultCallback {
            override fun onSuccess() {
                messageEventSender.value = MessageEvent(MessageEventType.MNO_UPDATE_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // errorCode is dropped. Only errorMessage reaches the activity, as arg1.
                messageEventSender.value = MessageEvent(MessageEventType.MNO_UPDATE_FAILURE, errorMessage)
            }
        })
    }


}
