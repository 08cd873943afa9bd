/*
 * Loads transaction limits and service charges through DfsApiService and reports progress, no
 * connection, success and failure as MessageEvents on two LiveData streams, one per request. The
 * feature flag and the localized texts come from Firebase Remote Config, and getCurrentLanguage
 * picks between the En and Bn variants. Limit responses are parsed on a background coroutine and
 * copied into txLimits on the main thread just before DATA_UPDATED is posted, so observers should
 * read txLimits only after that event. Charge responses are appended to listOfCharge as a header,
 * the returned rows and a disclaimer, each tagged with a view type.
 */
package com.bradavio.dfs.ui.limit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model.TransactionLimitData
import com.bradavio.dfs.model2.CashbackKey
import com.bradavio.dfs.sdk.callback.DfsChargeCallback
import com.bradavio.dfs.sdk.callback.LimitListener
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.LimitMapper
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsChargeResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsChargeResponse.ChargeInfo
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LimitViewModel @Inject constructor(
    val limitActivity: LimitActivity,
    applicationContext: Application,
    private val dfsServiceProvider: DfsApiService,
    private val remoteConfig: FirebaseRemoteConfig,
    private val preferenceRepository: UserPreferences
) : AndroidViewModel(applicationContext) {

    /**
     * Replaced as a whole on the main thread by processLimitResponse; it stays empty until the
     * first successful limit inquiry.
     */
    val txLimits: ArrayList<TransactionLimitData> = ArrayList()
    /**
     * Stays "-" unless a response carries an ACC_MAX_AMOUNT entry.
     */
    var accountMaxLimit: String = "-"

    private var disclaimerTextEn = ""
    private var disclaimerTextBn = ""

    private var remittanceTextEn = ""
    private var remittanceTextBn = ""

    /**
     * Each stream carries the events of one request, so a screen can follow the limit and charge
     * calls separately.
     */
    val messageBroadCasterForLimitApi = MutableLiveData<MessageEvent>()
    val messageBroadCasterForChargeApi = MutableLiveData<MessageEvent>()

    /**
     * A flat list for a multi-type list: viewType 0 is the header, 1 a charge row and 2 the
     * disclaimer.
     */
    val listOfCharge: MutableList<ChargeInfo> = ArrayList()

    /**
     * Read once from ENABLE_DMO_DPO and handed to LimitMapper, so a later Remote Config fetch does
     * not change it for this instance.
     */
    val isDmoDpoEnabled: Boolean

    init {
        val dmoDpoFeatureEnabled = remoteConfig.getBoolean(
                "ENABLE_DMO_DPO"
        )
        isDmoDpoEnabled = dmoDpoFeatureEnabled

        disclaimerTextEn = remoteConfig.getString("LIMIT_CHARGE_DISCLAIMER_TXT_EN")
        disclaimerTextBn = remoteConfig.getString("LIMIT_CHARGE_DISCLAIMER_TXT_BN")

        remittanceTextEn = remoteConfig.getString("REMITTANCE_TEXT_EN")
        remittanceTextBn = remoteConfig.getString("REMITTANCE_TEXT_BN")
    }

    fun getCurrentLanguage(): String? = preferenceRepository.getCurrentLanguage()

    /**
     * Appends without clearing, so each successful charge call adds another header, set of rows
     * and disclaimer. The disclaimer text is read from Remote Config here, at call time rather
     * than at construction, and stored in serviceName.
     */
    private fun addChargeInfo(chargeInfo: List<ChargeInfo>?, userSegment: String) {
        listOfCharge.add(ChargeInfo(0))
        chargeInfo?.forEach {
            it.viewType = 1
            listOfCharge.add(it)
        }

        val disclaimerInfo = ChargeInfo(2)

        // equals on a nullable receiver is null-safe, so a null or non-"en" language picks the BNG
        // key.
        if (getCurrentLanguage().equals("en")) {
            disclaimerInfo.serviceName = remoteConfig.getString("CHARGE_DISCLAIMER_INFO_ENG")
        } else {
            disclaimerInfo.serviceName = remoteConfig.getString("CHARGE_DISCLAIMER_INFO_BNG")
        }
        listOfCharge.add(disclaimerInfo)
    }

    fun setAccountMinLimit(accountMinLimit: String) {}

    /**
     * Parses on Dispatchers.Default, then switches to the main thread, where LiveData.value may be
     * set and where the UI reads txLimits.
     */
    private fun processLimitResponse(response: LimitInquiryResponse) {
        viewModelScope.launch(Dispatchers.Default) {
            response.accLimits.forEach { (key, value) ->

                when (CashbackKey.AmountBound.valueOf(key)) {
                    CashbackKey.AmountBound.ACC_MIN_AMOUNT -> {
                        setAccountMinLimit(value)
                    }

                    CashbackKey.AmountBound.ACC_MAX_AMOUNT -> {
                        accountMaxLimit = value
                    }

                    else -> {
                    }
                }
            }
            val txLimitList = LimitMapper.prepareLimits(limitActivity, response, isDmoDpoEnabled)
            // Clearing and then adding on the main thread means a repeat inquiry replaces the old
            // rows instead of adding to them.
            withContext(Dispatchers.Main) {
                txLimits.clear()
                txLimits.addAll(txLimitList)
                messageBroadCasterForLimitApi.value = MessageEvent(MessageEventType.DATA_UPDATED)
            }
        }
    }

    /**
     * Posts SHOW_PROGRESS_VIEW first; when there is no connection, the request is skipped and
     * NO_INTERNET follows.
     */
    fun getDfsChargeInfo(userSegment: String) {
        messageBroadCasterForChargeApi.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCasterForChargeApi.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        dfsServiceProvider.getDfsChargeInfo(
            userSegment,
            object : DfsChargeCallback {
                override fun onSuccess(response: DfsChargeResponse?) {
                    // A response without chargeInfo counts as a failure.
                    if (response?.chargeInfo != null) {
                        addChargeInfo(response.chargeInfo, userSegment)
                        messageBroadCasterForChargeApi.value = MessageEvent(MessageEventType.DATA_UPDATED)
                    } else {
                        messageBroadCasterForChargeApi.value = MessageEvent(MessageEventType.DATA_FETCH_FAILED)
                    }
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    messageBroadCasterForChargeApi.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                    messageBroadCasterForChargeApi.value = MessageEvent(MessageEventType.DATA_FETCH_FAILED)
                }
            }
        )
    }

    /**
     * Any language other than "en", including null, selects the Bn text, which was cached at
     * construction.
     */
    fun getDisclaimerText(): String = if (getCurrentLanguage() == "en") disclaimerTextEn else disclaimerTextBn

    /**
     * Follows the same pattern as getDfsChargeInfo on the limit stream. A non-null response hides
     * progress at once, and the parsed rows arrive later with DATA_UPDATED.
     */
    fun getLimitInfo() {
        messageBroadCasterForLimitApi.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCasterForLimitApi.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        dfsServiceProvider.getLimit(object : LimitListener {

            override fun onInquirySuccess(response: LimitInquiryResponse?) {
                messageBroadCasterForLimitApi.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                // A null response hides progress and posts a failure.
                if (response != null) {
                    processLimitResponse(response)
                } else {
                    messageBroadCasterForLimitApi.value = MessageEvent(MessageEventType.DATA_FETCH_FAILED)
                }
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                messageBroadCasterForLimitApi.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                messageBroadCasterForLimitApi.value = MessageEvent(MessageEventType.DATA_FETCH_FAILED)
            }

        })
    }

    /**
     * Uses the same language rule as getDisclaimerText on the remittance texts read at
     * construction.
     */
    fun getRemittanceText(): String = if (getCurrentLanguage() == "en") remittanceTextEn else remittanceTextBn

}
