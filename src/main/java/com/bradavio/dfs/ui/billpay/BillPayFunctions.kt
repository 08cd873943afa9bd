/*
 * Extension functions on TransactionViewModel drive the bill-pay flow. The summary builders copy
 * each visible confirmation item into a row list, reading its value from manager.hashMap. payBill
 * and verifyBill send the manager's bill description and attribute map to dfsServiceProvider. They
 * report progress and outcomes only through messageBroadcaster events. A successful payment also
 * records recent-transaction entries in local storage on a background thread. manager.hashMap is
 * shared state: it feeds the summary rows, and payBill writes the cleaned amount into it before
 * sending it as the product attribute map.
 */
package com.bradavio.dfs.ui.billpay

import androidx.lifecycle.viewModelScope
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.sdk.enums.TransactionType2
import com.bradavio.dfs.sdk.model.BillPayDraft
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.model2.RecentTransaction
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.transaction.TransactionViewModel
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.contains
import kotlin.text.substringAfter

/**
 * Walks every visible confirmation item in order and writes the matching index of
 * confirmationItem4itemList. That list must have at least as many rows as there are visible items,
 * or the indexing throws. An empty list returns before any access.
 */
fun TransactionViewModel.prepare4ItemSummaryView() {
    val count = manager.visibleConfirmationItemList.size
    if (count <= 0) return
    var start = 0
    do {
        val index = start++
        val item = manager.visibleConfirmationItemList[index]
        // Every "$" is stripped, so a header value of "$amount" looks up the key "amount".
        val hashKey = item.sectionHeaderValue.replace("\$", "")
        val header = item.sectionHeaderLabel
        // A missing or null entry shows "Not Available".
        val value = manager.hashMap[hashKey] ?: "Not Available"
        val type = item.sectionHeaderType
        confirmationItem4itemList[index].header.set(header)
        confirmationItem4itemList[index].value.set(value)
        confirmationItem4itemList[index].type.set(type)
    } while (start < count)
}

/**
 * Same walk as prepare4ItemSummaryView, but it fills confirmationItem2itemList. The value comes
 * from DfsDisplayUtils.getDisplayValueFromMap, so the handling of missing keys is decided there
 * rather than by a fixed fallback.
 */
fun TransactionViewModel.prepare2ItemSummaryView() {
    val count = manager.visibleConfirmationItemList.size
    if (count <= 0) return
    var start = 0
    do {
        val index = start++
        val item = manager.visibleConfirmationItemList[index]
        val hashKey = item.sectionHeaderValue.replace("\$", "")
        val header = item.sectionHeaderLabel
        val value = DfsDisplayUtils.getDisplayValueFromMap(manager, hashKey)
        val type = item.sectionHeaderType
        confirmationItem2itemList[index].header.set(header)
        confirmationItem2itemList[index].value.set(value)
        confirmationItem2itemList[index].type.set(type)
    } while (start < count)
}

/**
 * Builds a BillPayDraft from the manager's bill description and the entered fields, shows the
 * progress view, then submits it. The outcome arrives asynchronously as BILL_PAY_SUCCESS or
 * BILL_PAY_FAILURE.
 */
fun TransactionViewModel.payBill() {
    manager.hashMap[BillPaymentData.amountKey] = FormatUtils.clearAmountTextFormatting(txAmount.get())

    val billPayDraft = BillPayDraft()
    billPayDraft.setMerchantId(manager.billDescription.merchantId)
    billPayDraft.setProductId(manager.billDescription.productNumber)
    billPayDraft.setProductName(manager.billDescription.name)
    billPayDraft.setReferenceMessage("")
    billPayDraft.setPurchasePath(manager.billDescription.purchasePath)
    billPayDraft.setProductAttributeMap(manager.hashMap)
    billPayDraft.txAmount = FormatUtils.clearAmountTextFormatting(txAmount.get())
    billPayDraft.pin = txInputPin
    billPayDraft.setProductType(manager.billDescription.productType)
    billPayDraft.setTxnAdditionalData(manager.additionalHashMap)
    billPayDraft.setBillPaymentMethod(billPaymentMethod)
    billPayDraft.setSaveBillReferenceName(saveBillReferenceName)
    // A null favouriteProductId becomes 0; a non-numeric string makes toLong throw before the
    // request is sent.
    billPayDraft.setFavouriteProductId(favouriteProductId?.toLong() ?: 0)

    messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

    // If the flavor matches neither customer nor agent, userType stays empty and no reference
    // mobile number is set on the draft.
    var userType = ""
    val flavourName = DfsApplication.AppHolder.getInstance().flavorName ?: ""
    when {
        flavourName.equals(Flavors.FLAVOR_CUSTOMER, true) -> {
            userType = UserType.CU.code
            val userBasicData = konaPaymentDataProvider.userBasicData
            // Customers use their own stored mobile number, while agents use the number typed into
            // refMobileNumber.
            billPayDraft.setReferenceMobileNo(userBasicData?.mobileNumber)
        }
        flavourName.equals(Flavors.FLAVOR_AGENT, true) -> {
            userType = UserType.AG.code
            billPayDraft.setReferenceMobileNo(FormatUtils.clearFormatting(refMobileNumber.get()))
        }
    }

    dfsServiceProvider.payBill(billPayDraft, userType, object : TxCallback {
        override fun onFailure(errorCode: String?, errorMessage: String?) {
            messageBroadcaster.value = MessageEvent(
                MessageEventType.BILL_PAY_FAILURE, errorMessage)
        }

        override fun onSuccess(txResponse: TxResponse?) {
            // A null response on success stores nothing and broadcasts no event.
            if (txResponse == null) return
            txSuccessResponse = txResponse

            // save phonebook
            viewModelScope.launch(Dispatchers.IO) { this@payBill.savePhonebookForBillPayAndEmi(flavourName) }

            messageBroadcaster.value = MessageEvent(MessageEventType.BILL_PAY_SUCCESS)
        }
    })
}

/**
 * The agent flavor saves two entries for bill pay, a biller entry and a customer-phonebook entry,
 * and one phonebook entry for EMI. Other flavors save only the biller entry, and only for bill
 * pay. Product types other than these two save nothing. The productType comparison is
 * case-sensitive against the enum name.
 */
fun TransactionViewModel.savePhonebookForBillPayAndEmi(flavor: String) {
    if (flavor.equals(Flavors.FLAVOR_AGENT, true)) {
        // AG
        if (manager.billDescription.productType.equals(TransactionCategory.BILL_PAY.name)) {
            // BillPay
            val timestamp = System.currentTimeMillis()
            val recentTransactionList = mutableListOf<RecentTransaction>()
            val billerTransaction = RecentTransaction()
            billerTransaction.billerId = manager.billerData.id.toString()
            billerTransaction.recipientNo = manager.billDescription.productNumber
            billerTransaction.transactionType = TransactionType2.BILL_PAY.code
            billerTransaction.name = manager.billDescription.name
            billerTransaction.timeStamp = timestamp
            billerTransaction.logoUrl = manager.billDescription.logoUrl
            val recipientTransaction = RecentTransaction()
            recipientTransaction.recipientNo = refMobileNumber.get()
            recipientTransaction.transactionType = TransactionType2.BILL_PAY_PHONEBOOK.code
            recipientTransaction.name = refCustomerName.get()
            // The recipient entry is stamped one second after the biller entry, so the two saved
            // entries never share a timestamp.
            recipientTransaction.timeStamp = timestamp.plus(1000) // increment with 1 second
            recipientTransaction.logoUrl = null

            recentTransactionList.add(billerTransaction)
            recentTransactionList.add(recipientTransaction)
            localDataRepository.saveRecentTransactionList(recentTransactionList)
        } else if (manager.billDescription.productType.equals(TransactionCategory.EMI.name)) {
            // EMI
            localDataRepository.saveRecentTransaction(
                TransactionType2.EMI_PAY_PHONEBOOK.code,
                ContactInfo(refCustomerName.get(), mutableListOf(refMobileNumber.get())))
        }
    } else if (manager.billDescription.productType.equals(TransactionCategory.BILL_PAY.name)) {
        // BillPay
        localDataRepository.saveRecentTransaction(
            TransactionType2.BILL_PAY.code,
            ContactInfo(manager.billDescription.name, mutableListOf(manager.billDescription.productNumber)),
            manager.billDescription.logoUrl,
            manager.billerData.id.toString())
    }
}

/**
 * A null product type is returned as an empty string.
 */
fun TransactionViewModel.getProductType(): String {
    return manager.billDescription.productType ?: ""
}

/**
 * Without connectivity it emits NO_INTERNET and makes no service call. Otherwise it sends the
 * verify path, using "" when that path is null, along with the current attribute map.
 */
fun TransactionViewModel.verifyBill() {
    if (!DfsDisplayUtils.isConnectedToInternet()) {
        messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
        return
    }

    messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
    dfsServiceProvider.verifyBill(
        manager.billDescription.verifyPath ?: "",
        manager.hashMap,
        object : BillPayVerifyCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(
                    MessageEventType.BILL_PAY_VERIFY_FAILURE, errorMessage)
            }

            // Only a non-null response is stored in the manager. A null one is reported as a
            // verify failure with no message.
            override fun onSuccess(response: BillPayVerifyResponse?) {
                if (response != null) {
                    manager.saveVerificationResponse(response)
                    messageBroadcaster.value = MessageEvent(MessageEventType.BILL_PAY_VERIFY_SUCCESS)
                } else {
                    messageBroadcaster.value = MessageEvent(MessageEventType.BILL_PAY_VERIFY_FAILURE)
                }
            }
        })
}

/**
 * If the path contains "documents", only the text after the first occurrence is joined to the
 * remote-config base. For example, "/api/documents/a.pdf" becomes base plus "/a.pdf". Any other
 * path is joined whole.
 */
fun TransactionViewModel.getAbsoluteUrl(relativeUrl: String): String {
    val documentUrl = "documents"
    val baseUrl: String = firebaseRemoteConfig.getString("DOCUMENT_BASE_URL")
    return if (relativeUrl.contains(documentUrl)) {
        FormatUtils.getAbsoluteUrl(baseUrl, relativeUrl.substringAfter(documentUrl))
    } else {
        FormatUtils.getAbsoluteUrl(baseUrl, relativeUrl)
    }
}
