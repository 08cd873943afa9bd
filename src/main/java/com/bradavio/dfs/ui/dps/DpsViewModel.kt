/*
 * Backs the DPS screens by fetching the product list, the user's own DPS accounts, the referral
 * list and single products through DfsApiService callbacks. Each fetch first checks connectivity
 * and, when offline, only emits NO_INTERNET. Otherwise it emits a loading or scrim event, and the
 * callback stores the result in LiveData or productData, sets a loaded flag and emits success or
 * failure through messageBroadcaster. The screen observes both the lists and the events, so the
 * order of these calls decides what an event handler can read. Remote config supplies the
 * subscribe switch and the disclaimer text.
 */
package com.bradavio.dfs.ui.dps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.DpsAccountListCallback
import com.bradavio.konapayment.sdk.callback.DpsProductDataCallback
import com.bradavio.konapayment.sdk.callback.DpsProductListCallback
import com.bradavio.konapayment.sdk.callback.DpsReferralListCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.DpsReferralData
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsProductListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferralListResponse
import javax.inject.Inject

class DpsViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: DfsApiService,
    private val preferenceRepository: UserPreferences,
    dfsRepository: KycRepository,
    localDataRepository: LocalDataRepository,
    dataProvider: KonaPaymentDataProvider,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val konaPaymentDataProvider: KonaPaymentDataProvider
) :
    AndroidViewModel(context) {
    /**
     * One-shot events for the screen. Every load result, loading state and error is reported here
     * rather than returned.
     */
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()
    /**
     * Each list holds the response content as delivered, so a null response stores null.
     */
    internal val dpsProductList = MutableLiveData<List<DpsProductData>>()
    internal val myOwnDpsAccountList = MutableLiveData<List<DpsAccountData>>()
    internal val ownReferralList = MutableLiveData<List<DpsReferralData>>()
    /**
     * Loaded flags become true only in a success callback, and nothing here resets them. After one
     * success they stay true for the life of this ViewModel.
     */
    var isProductLoaded = false
    var isMyDpsLoaded = false
    var isReferredDpsLoaded = false
        private set
    var isMyDpsEmpty = false
    var isReferredDpsEmpty = false
    /**
     * Filled by getProductById on success. It keeps its last value when a fetch fails.
     */
    var productData: DpsProductData? = null

    var depositHeader: String? = ""

    /**
     * Overwritten by every getdisclaimerText call.
     */
    private var disclaimerText: String = ""

    /**
     * On failure the flag and list keep their earlier values, and only the failure event goes out,
     * carrying the server message.
     */
    fun getOwnReferralList() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        }
        messageBroadcaster.setValue(MessageEvent(MessageEventType.REFERRAL_LIST_LOADING))
        dfsServiceProvider.getDpsReferralList(object : DpsReferralListCallback {
            override fun onSuccess(response: DpsReferralListResponse?) {
                isReferredDpsLoaded = true
                ownReferralList.value = response?.content
                messageBroadcaster.setValue(MessageEvent(MessageEventType.REFERRAL_DPS_LIST_SUCCESS))
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.setValue(MessageEvent(MessageEventType.REFERRAL_DPS_LIST_FAILURE, errorMessage))
            }
        })
    }

    /**
     * The scrim is shown before the request and hidden on both outcomes. On failure the server
     * message is dropped and a generic error event is sent instead.
     */
    public fun getProductById(productId: String) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        }
        messageBroadcaster.setValue(MessageEvent(MessageEventType.SHOW_SCRIM_VIEW))
        dfsServiceProvider.getDpsProductByProductId(productId, object : DpsProductDataCallback {
            override fun onSuccess(response: DpsProductData?) {
                // Stored before the success event, so a handler reacting to that event reads the
                // new product.
                productData = response
                messageBroadcaster.setValue(MessageEvent(MessageEventType.DPS_PRODUCT_FETCH_SUCCESS))
                messageBroadcaster.setValue(MessageEvent(MessageEventType.HIDE_SCRIM_VIEW))
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.setValue(MessageEvent(MessageEventType.HIDE_SCRIM_VIEW))
                messageBroadcaster.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
            }
        })
    }

    fun getSelfAccountNumber(): String {
        return konaPaymentDataProvider.userBasicData.mobileNumber
    }

    /**
     * Reads the value from the last activated remote config. This method starts no fetch.
     */
    fun isDpsSubscribeEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean("ENABLE_DPS_SUBSCRIBE")
    }

    /**
     * Picks one of four remote config keys. The language selects the EN suffix only for exactly
     * "en", and any other value selects BN. The flavor selects CU for the customer flavor,
     * compared ignoring case, and AG for anything else. For example, a Bangla setting with a
     * non-customer flavor reads AG_DPS_DISABLED_DISCLAIMER_TEXT_BN.
     */
    fun getdisclaimerText(): String {
        val currentLanguage = preferenceRepository.getCurrentLanguage()
        val application = DfsApplication.getInstance()
        val flavorName = application.flavorName
        if (currentLanguage.equals("en")) {
            if (flavorName.equals(
                    Flavors.FLAVOR_CUSTOMER,
                    ignoreCase = true
                )
            ) disclaimerText = firebaseRemoteConfig.getString(
                "CU_DPS_DISABLED_DISCLAIMER_TEXT_EN"
            )
            else disclaimerText = firebaseRemoteConfig.getString(
                "AG_DPS_DISABLED_DISCLAIMER_TEXT_EN"
            )
        } else {
            if (flavorName.equals(
                    Flavors.FLAVOR_CUSTOMER,
                    ignoreCase = true
                )
            ) disclaimerText = firebaseRemoteConfig.getString(
                "CU_DPS_DISABLED_DISCLAIMER_TEXT_BN"
            )
            else disclaimerText = firebaseRemoteConfig.getString(
                "AG_DPS_DISABLED_DISCLAIMER_TEXT_BN"
            )
        }
        return disclaimerText
    }

    /**
     * On success the loaded flag is set first and the list is posted after it. On failure the flag
     * and the list are left as they were.
     */
    fun loadAllDpsProduct() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        }
        messageBroadcaster.setValue(MessageEvent(MessageEventType.DPS_PRODUCT_LIST_LOADING))
        dfsServiceProvider.getProductList(object : DpsProductListCallback {
            override fun onSuccess(response: DpsProductListResponse?) {
                isProductLoaded = true
                messageBroadcaster.setValue(MessageEvent(MessageEventType.DPS_PRODUCT_LIST_SUCCESS))
                dpsProductList.value = response?.content
                messageBroadcaster.setValue(MessageEvent(MessageEventType.DPS_PRODUCT_LIST_SUCCESS))
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.setValue(MessageEvent(MessageEventType.DPS_PRODUCT_LIST_FAILURE, errorMessage))
            }
        })
    }

    fun loadMyDpsAccount() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        }
        messageBroadcaster.setValue(MessageEvent(MessageEventType.MY_DPS_LIST_LOADING))
        dfsServiceProvider.getOwnDpsAccountList(object : DpsAccountListCallback {
            override fun onSuccess(response: DpsAccountListResponse?) {
                isMyDpsLoaded = true
                // The success event goes out before the list is assigned. A handler of this event
                // that reads myOwnDpsAccountList.value still sees the previous list, while list
                // observers get the new one afterwards.
                messageBroadcaster.setValue(MessageEvent(MessageEventType.MY_DPS_LIST_SUCCESS))
                myOwnDpsAccountList.value = response?.content
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.setValue(MessageEvent(MessageEventType.MY_DPS_LIST_FAILURE, errorMessage))
            }
        })
    }
}
