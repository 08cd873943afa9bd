/*
 * Holds the recipient shown after a payment and saves it as a favorite merchant or favorite agent
 * through DfsApiService. Both save methods first post a progress event and stop with NO_INTERNET
 * when there is no connection. Otherwise they send the recipient number with its formatting
 * cleared, together with a callback. themeWiseCashOutBannerVisibility reports whether the current
 * theme is the basic account theme.
 */
package com.bradavio.dfs.ui.success

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(
    contextApplication: Application,
    private val dfsServiceProvider: DfsApiService,
    val preferenceRepository: UserPreferences,
    val remoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(contextApplication) {
    /**
     * Kept so that themeWiseCashOutBannerVisibility can pass the application to DfsDisplayUtils.
     */
    private val application: Application = contextApplication
    val recipientName: ObservableField<String> = ObservableField()
    /**
     * This is the value both save methods send. They read it when called, so it must be set before
     * either save method runs.
     */
    val recipientNumber: ObservableField<String> = ObservableField()

    private val messageBroadcaster = MutableLiveData<MessageEvent>()

    /**
     * Starts as an empty MerchantData and is replaced by the caller.
     */
    var merchantData: MerchantData = MerchantData()

    fun saveFavoriteMerchant() {
        // The progress event is posted before the connectivity check, so when offline NO_INTERNET
        // follows it as the latest value.
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        dfsServiceProvider.addMerchantToFavorites(
            FormatUtils.clearFormatting(recipientNumber.get()),
            FavoriteMerchantCallback()
        )
    }

    fun saveFavoriteAgent() {
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        dfsServiceProvider.addAgentToFavorites(
            FormatUtils.clearFormatting(recipientNumber.get()),
            FavoriteAgentCallback()
        )
    }

    /**
     * Returns true only when the theme name equals the name of the BASIC constant in AccountCode.
     */
    fun themeWiseCashOutBannerVisibility(): Boolean {
        return DfsDisplayUtils.getCurrentTheme(application) == AccountCode.BASIC.name
    }

    /**
     * Both overrides are empty, so a save's success or failure produces no event and no state
     * change.
     */
    class FavoriteMerchantCallback : NoResultCallback {
        override fun onSuccess() {
        }

        override fun onFailure(errorCode: String?, errorMessage: String?) {
        }
    }

    class FavoriteAgentCallback : NoResultCallback {
        override fun onSuccess() {
        }

        override fun onFailure(errorCode: String?, errorMessage: String?) {
        }
    }
}
