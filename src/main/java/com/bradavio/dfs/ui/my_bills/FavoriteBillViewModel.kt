/*
 * Loads, searches, opens and removes a user's saved favorite bills, reporting progress and
 * outcomes to the screen as MessageEvents on messageEventSender and publishing lists through
 * favoriteBillList. getAllFavoriteBill syncs the server's changes since the last stored update
 * time into the local repository, then loadFavoriteProductData always shows the local copy, so a
 * failed sync still shows cached favorites. getBillDetail reads a favorite locally, fetches its
 * biller's attribute definitions, prefills them through applySavedAttributes and stores the result
 * in the shared BillPaymentData holder before signalling the screen. Deletion happens on the
 * server first and locally only after success.
 */
package com.bradavio.dfs.ui.my_bills

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.sdk.callback.FavoriteBillListCallback
import com.bradavio.dfs.sdk.callback.RemoveFavoriteCallback
import com.bradavio.dfs.sdk.enums.Language2
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.model.SavedProductInfo
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BillDetailCallback
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse
import javax.inject.Inject

class FavoriteBillViewModel @Inject constructor(context: Application,
                                                private val remoteConfig: FirebaseRemoteConfig,
                                                private val dfsService: DfsApiService,
                                                val localDataRepository: LocalDataRepository,
                                                val preferenceRepository: SharedPreferenceStore)
    : AndroidViewModel(context) {

    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    lateinit var productType: String
    val favoriteBillList = MutableLiveData<List<SavedProductInfo>>()


    // Prefills the bill attributes with the values saved for this favorite
    private fun applySavedAttributes(favoriteProductData: SavedProductInfo,
                                     response: BillDetailResponse) {
        // Every saved value is checked against every attribute. A key match overwrites the
        // attribute's default value. Attributes with no saved value keep their defaults. If two
        // saved entries share a key, the later one wins.
        if (favoriteProductData.userSavedDataList != null) {
            for (userSavedData in favoriteProductData.userSavedDataList) {
                for (productAttributeResponse in response.productAttributeResponses) {
                    if (userSavedData.attributeKey == productAttributeResponse.attributeKey) {
                        productAttributeResponse.defaultValue = userSavedData.attributeValue
                        // Fields that belong to the favorite's identity become read-only. Other
                        // prefilled fields stay editable.
                        productAttributeResponse.isEditable = !productAttributeResponse.isPartOfFavourite
                    }
                }
            }
        }
    }

    fun deleteFavoriteBill(favoriteProductId: String) {
        // The progress view is raised here. Each callback then sends its own result event.
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

        dfsService.removeFavoriteProduct(favoriteProductId, object : RemoveFavoriteCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.FAVORITE_BILL_REMOVE_FAILURE, errorMessage)
            }

            override fun onSuccess() {
                // The cached row is removed only after the server confirms, so a failed call
                // leaves local and server data unchanged. The id travels in the event so the
                // screen knows which row went away.
                localDataRepository.deleteFavoriteProduct(favoriteProductId)
                messageEventSender.value = MessageEvent(MessageEventType.FAVORITE_BILL_REMOVE_SUCCESS, favoriteProductId)
            }
        })
    }

    /**
     * The base comes from remote config. If the path contains "documents", everything up to and
     * including its first occurrence is dropped. For example, "/files/documents/a.pdf" passes
     * "/a.pdf" to FormatUtils, while "/img/logo.png" is passed whole.
     */
    fun getAbsoluteUrl(relativeUrl: String): String {
        val baseUrl = remoteConfig.getString("DOCUMENT_BASE_URL")
        return if (relativeUrl.contains("documents")) {
            val absoluteUrl = relativeUrl.substringAfter("documents")
            FormatUtils.getAbsoluteUrl(baseUrl, absoluteUrl)
        } else {
            FormatUtils.getAbsoluteUrl(baseUrl, relativeUrl)
        }
    }

    fun getAllFavoriteBill(productType: String) {
        // The last update time is kept per product type. It is sent so the service can answer with
        // changes since then.
        val saveBillLastUpdateTime = preferenceRepository.getSaveBillLastUpdateTime(productType)

        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

        dfsService.getAllFavoriteBillList(productType, saveBillLastUpdateTime, object : FavoriteBillListCallback {


            // No error event is raised here. The screen simply gets whatever is already cached for
            // this type.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                loadFavoriteProductData(productType)
            }

            override fun onSuccess(saveBillDetailsList: List<SavedProductInfo>?, lastUpdateTime: String?) {
                // A null or empty answer skips the local save. Existing cached favorites are kept
                // either way.
                if (saveBillDetailsList != null && saveBillDetailsList.isNotEmpty()) {
                    localDataRepository.saveFavoriteProductList(saveBillDetailsList)

                }

                // The returned time is stored even when nothing new arrived, so the next sync
                // starts from this point.
                preferenceRepository.putSaveBillLastUpdateTime(lastUpdateTime, productType)
                loadFavoriteProductData(productType)


            }
        })
    }


    fun getBillDetail(favoriteProductId: String) {
        // The favorite is read from local storage, so it must already have been synced or loaded.
        val favoriteProductData = localDataRepository.getFavoriteProduct(favoriteProductId)

        val dataManager = BillPaymentData.instance

        // Without a connection, the method stops before any progress dialog is shown.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
            return
        }

        val productCode = favoriteProductData.productId.toInt()
        val productName = favoriteProductData.productName
        val labelName = favoriteProductData.productNumber
        val billerLogoUrl = favoriteProductData.productLogoUrl
        val billerData = BillerData(productCode, productName, labelName, billerLogoUrl)

        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)


        // The biller id goes back to a string for the service, together with the stored current
        // language.
        dfsService.getBillDetail(billerData.id.toString(), preferenceRepository.getCurrentLanguage(), object : BillDetailCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // The error text is sent first, then a separate event closes the dialog, in that
                // order.
                messageEventSender.value = MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND, errorMessage)
                messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
            }

            override fun onSuccess(billDetailResponse: BillDetailResponse?) {
                if (billDetailResponse != null) {
                    // A response with a missing or empty attribute list is handled the same as a
                    // null response.
                    if (billDetailResponse.productAttributeResponses != null && billDetailResponse.productAttributeResponses.size != 0) {
                        applySavedAttributes(favoriteProductData, billDetailResponse)
                        // The shared holder is cleared before this bill's detail and biller are
                        // stored in it. The reference name and favorite id travel in the event for
                        // the next screen.
                        dataManager.clearData()

                        dataManager.saveBillDetail(billDetailResponse)
                        dataManager.saveBillerData(billerData)

                        messageEventSender.value = MessageEvent(MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED, favoriteProductData.referenceName, favoriteProductData.favouriteProductId.toString())

                    } else {
                        messageEventSender.value = MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND)
                        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
                    }
                } else {
                    messageEventSender.value = MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND)
                    messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
                }
            }
        })
    }

    /**
     * The search runs only against local data. The agent flavor, matched ignoring case, searches
     * by reference and mobile number. Every other flavor searches by reference and service name.
     */
    fun getFavoriteBillByQuery(productType: String, query: String) {
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        var favoriteProducts: List<SavedProductInfo>
        if (DfsApplication.AppHolder.getInstance().getFlavorName().equals(Flavors.FLAVOR_AGENT, true))
            favoriteProducts = localDataRepository.searchFavoriteProductByRefAndMobileNumber(productType, query)
        else
            favoriteProducts = localDataRepository.searchFavoriteProductByRefAndServiceName(productType, query)


        // The result and hide events go out before favoriteBillList changes, so event observers
        // react before the new list arrives.
        if (favoriteProducts.isNotEmpty()) {
            messageEventSender.value = MessageEvent(MessageEventType.FAVORITE_BILL_LIST_RETRIEVE_SUCCESS)
        } else {
            messageEventSender.value = MessageEvent(MessageEventType.FAVORITE_BILL_LIST_RETRIEVE_FAILURE)
        }

        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)


        favoriteBillList.value = favoriteProducts
    }

    fun getLocalizedDisplayName(userSavedData: SavedProductInfo.ProductAttribute): String {
        // Bangla text is chosen only when the stored language code equals the Bangla code,
        // ignoring case. Any other or unknown code falls back to English.
        return if ((preferenceRepository.getCurrentLanguage().equals(Language2.BANGLA.code, true)))
            userSavedData.displayNameBn
        else
            userSavedData.displayNameEn
    }

    fun getLocalizedProductName(favoriteProduct: SavedProductInfo): String {
        return if ((preferenceRepository.getCurrentLanguage().equals(Language2.BANGLA.code, true)))
            favoriteProduct.productLocalizedNameBn
        else
            favoriteProduct.productLocalizedNameEn
    }

    /**
     * Called after every sync attempt and also directly. An empty result is still published, so
     * the list is cleared and a failure event is sent.
     */
    fun loadFavoriteProductData(productType: String) {
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        val savedProducts = localDataRepository.getFavoriteProductList(productType)

        if (savedProducts.isNotEmpty()) {
            messageEventSender.value = MessageEvent(MessageEventType.FAVORITE_BILL_LIST_RETRIEVE_SUCCESS)
        } else {
            messageEventSender.value = MessageEvent(MessageEventType.FAVORITE_BILL_LIST_RETRIEVE_FAILURE)
        }

        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)

        favoriteBillList.value = savedProducts

    }


}
