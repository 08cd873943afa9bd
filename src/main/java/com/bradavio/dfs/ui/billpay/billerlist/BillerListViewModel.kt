/*
 * Loads billers and biller categories for a bill-payment picker and publishes them through
 * LiveData, while one-shot UI signals such as progress, errors and connectivity go out through
 * messageEventSender. getAllBillerList picks category filters from remote config by billerType and
 * app flavor, fetches one page, stores it in allBillers and calls mergeBillerList. mergeBillerList
 * places recent transactions and an optional easyload entry ahead of the fetched billers.
 * billerType and recipientPickerType should be set before fetching, because both the filter choice
 * and the merge read them. getBillDetail passes its response to BillDetailListener, which writes
 * into the shared BillPaymentData instance.
 */
package com.bradavio.dfs.ui.billpay.billerlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.model.BillerListItem
import com.bradavio.dfs.model2.BillerType
import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BillerCategoryListCallback
import com.bradavio.konapayment.sdk.callback.BillerListCallback
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerCategoryListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class BillerListViewModel @Inject constructor(
    private val context: Application,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val dfsServiceProvider: DfsApiService,
    private val localDataRepository: LocalDataRepository,
    private val preferenceRepository: SharedPreferenceStore
) : AndroidViewModel(context), LifecycleObserver {

    /**
     * Holds the merged display list, including section headers, not just the fetched billers.
     */
    val billerList: MutableLiveData<List<BillerListItem>> = MutableLiveData()
    val categoryList: MutableLiveData<List<BillerCategoryData>> = MutableLiveData()
    /**
     * Holds the last fetched page so mergeBillerList can rebuild the list without a new request;
     * it becomes empty after a failed fetch.
     */
    var allBillers: List<BillerData> = ArrayList()
    /**
     * Compared against BillerType names; any other value, including null, leaves both category
     * filters null.
     */
    var billerType: String? = null
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    var recipientPickerType: TransactionType2? = null

    /**
     * Everything up to and including the first "documents" is dropped before joining. For example,
     * "/files/documents/a.pdf" becomes "/a.pdf" joined to the base URL. A path without "documents"
     * is joined unchanged.
     */
    fun getAbsoluteUrl(relativeUrl: String): String {
        val baseUrl = firebaseRemoteConfig.getString("DOCUMENT_BASE_URL")
        return if (relativeUrl.contains("documents")) {
            FormatUtils.getAbsoluteUrl(baseUrl, relativeUrl.substringAfter("documents"))
        } else {
            FormatUtils.getAbsoluteUrl(baseUrl, relativeUrl)
        }
    }

    fun getAllBillerList() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            // Returns before any progress event, so billerList keeps its previous value.
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        // Both filters stay null, meaning none is sent, when billerType matches neither branch or
        // the flavor is neither customer nor agent.
        var serviceInCategory: String? = null
        var serviceNotInCategory: String? = null
        if (billerType == BillerType.NORMAL_BILLER.name) {
            val flavorName = DfsApplication.AppHolder.getInstance().flavorName
            if (flavorName == Flavors.FLAVOR_CUSTOMER) {
                serviceInCategory = firebaseRemoteConfig.getString("CUSTOMER_APP_CATEGORY_IN")
                serviceNotInCategory = firebaseRemoteConfig.getString("CUSTOMER_APP_CATEGORY_NOT_IN")
            } else if (flavorName == Flavors.FLAVOR_AGENT) {
                serviceInCategory = firebaseRemoteConfig.getString("AGENT_APP_CATEGORY_IN")
                serviceNotInCategory = firebaseRemoteConfig.getString("AGENT_APP_CATEGORY_NOT_IN")
            }
        } else if (billerType == BillerType.ROBI_EASY_LOAD.name) {
            serviceInCategory = firebaseRemoteConfig.getString("EASYLOAD_APP_CATEGORY_IN")
            serviceNotInCategory = firebaseRemoteConfig.getString("EASYLOAD_APP_CATEGORY_NOT_IN")
        }
        val mobileWalletServiceType = "BILL_PAY"
        // The request always asks for page 0, so only the first page of this size is loaded here.
        val pageSize = firebaseRemoteConfig.getLong("BILLER_LIST_PAGE_SIZE").toInt()
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.getAllBillerList(
            0,
            pageSize,
            null,
            serviceInCategory,
            serviceNotInCategory,
            mobileWalletServiceType,
            object : BillerListCallback {
                // A null response or null content gives an empty allBillers, and the merged list
                // then still shows recent and easyload entries.
                override fun onSuccess(billerListResponses: BillerListResponse?) {
                    messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                    allBillers = billerListResponses?.content ?: ArrayList()
                    mergeBillerList()
                }

                // The list is emptied directly instead of merged, so recent entries are not shown
                // after a failure.
                override fun onFailure(statusCode: String?, errorMessage: String?) {
                    allBillers = ArrayList()
                    messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                    messageEventSender.value =
                        MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, "all")
                    billerList.value = ArrayList()
                }
            })
    }


    fun getBillDetail(billerData: BillerData) {
        // The listener writes the fetched detail into this shared instance.
        val billPaymentData = BillPaymentData.instance
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
            return
        }
        // The listener sends HIDE_PROGRESS_DIALOG_WITH_FAILURE only on its error paths. Success
        // sends BILL_PAY_ATTRIBUTES_RETRIEVED instead.
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.getBillDetail(
            billerData.id.toString(),
            preferenceRepository.getCurrentLanguage(),
            BillDetailListener(billPaymentData, billerData, this)
        )
    }

    fun getEasyloadBillerData(): BillerData {
        // Builds a local entry from a string resource that is not returned by the server.
        return BillerData(context.resources.getString(R.string.text_robi_airtel_easyload), "EASYLOAD_STATIC_ITEM")
    }

    fun mergeBillerList() {
        val billerList: MutableList<BillerListItem> = mutableListOf()
        // Recent entries are read only when the picker type has a type, with at most 3 taken.
        if (recipientPickerType?.type != null) {
            val recentTransactions = localDataRepository.getRecentTransactionByTypeAndLimit(recipientPickerType?.type, 3)
            // Headers are added only when at least one recent exists. For example, with 2 recents
            // and 5 billers the list is RECENT, r1, r2, ALL, then the 5 billers.
            if (recentTransactions?.size!! > 0) {
                billerList.add(BillerListItem(ContactFilter.RECENT))
                for (recent in recentTransactions) {
                    val recipientName = recent.name
                    val recipientNumber = recent.recipientNo
                    val recipientLogo = recent.logoUrl
                    val ider = recent.billerId
                    // When a biller id is stored it is converted to Int and kept. Otherwise the
                    // entry is built without an id.
                    if (ider != null) {
                        billerList.add(BillerListItem(BillerData(ider.toInt(), recipientName, recipientNumber, recipientLogo)))
                    } else {
                        billerList.add(BillerListItem(BillerData(recipientName, recipientNumber, recipientLogo)))
                    }
                }
                billerList.add(BillerListItem(ContactFilter.ALL))
            }
        }
        // The easyload entry appears only for normal billers in the agent flavor with
        // ENABLE_EASYLOAD on. It goes after the recent section and before the fetched billers.
        if (billerType == BillerType.NORMAL_BILLER.name) {
            val flavorName = DfsApplication.AppHolder.getInstance().flavorName
            if (flavorName == Flavors.FLAVOR_AGENT) {
                val shouldShowEasyload = firebaseRemoteConfig.getBoolean("ENABLE_EASYLOAD")
                if (shouldShowEasyload) {
                    billerList.add(BillerListItem(getEasyloadBillerData()))
                }
            }
        }
        if (allBillers.size > 0) {
            for (biller in allBillers) {
                billerList.add(BillerListItem(biller))
            }
        }
        // Replaces the whole list on each call rather than appending to it.
        this.billerList.value = billerList
    }


    /**
     * Refetches from page 0 and rebuilds the list from scratch.
     */
    fun updateBillerList() {
        getAllBillerList()
    }

    /**
     * Sends no connectivity check and no progress events. Failure still posts an empty list, so
     * observers always receive a value.
     */
    fun fetchCategoryList() {
        val mobileWalletServiceType = "BILL_PAY"
        dfsServiceProvider.getBillerCategoryList(mobileWalletServiceType, object: BillerCategoryListCallback {
            override fun onSuccess(response: BillerCategoryListResponse?) {
                categoryList.value = response?.content ?: ArrayList()
            }

            override fun onFailure(statusCode: String?, errorMessage: String?) {
                categoryList.value = ArrayList()
            }

        })
    }

    /**
     * Holds the view model so it can post the result events through its messageEventSender.
     */
    class BillDetailListener internal constructor(
        private val billPaymentData: BillPaymentData,
        private val billerData: BillerData,
        private val viewModel: BillerListViewModel
    ) : com.bradavio.konapayment.sdk.callback.BillDetailCallback {
        /**
         * A null response is handled like a missing attribute list. Stored bill data is cleared
         * first, so a previous biller's details never mix with this one.
         */
        override fun onSuccess(response: BillDetailResponse?) {
            response.let {
                // An empty attribute list is treated like a null one, producing NO_ATTRIBUTE_FOUND
                // without a message.
                if (it?.productAttributeResponses != null &&
                    it.productAttributeResponses.size != 0
                ) {
                    billPaymentData.clearData()
                    billPaymentData.saveBillDetail(it)
                    // The biller is saved with its detail, so later steps can read both from
                    // BillPaymentData.
                    billPaymentData.saveBillerData(billerData)
                    viewModel.messageEventSender.value =
                        MessageEvent(MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED)
                } else {
                    viewModel.messageEventSender.value =
                        MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND)
                    viewModel.messageEventSender.value =
                        MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
                }
            }
        }

        /**
         * Forwards the server's error message with NO_ATTRIBUTE_FOUND and then closes the dialog.
         * BillPaymentData is left untouched here.
         */
        override fun onFailure(statusCode: String?, errorMessage: String?) {
            viewModel.messageEventSender.value =
                MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND, errorMessage)
            viewModel.messageEventSender.value =
                MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
        }
    }

}
