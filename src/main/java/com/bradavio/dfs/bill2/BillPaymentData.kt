/*
 * Gathers one bill payment's state in a shared singleton: biller data, bill description, visible
 * payer attributes, confirmation items and an amount summary. saveBillDetail stores attributes
 * before confirmation items, so each item can take its display type from the attributes.
 * saveVerificationResponse later merges server values into hashMap and can replace the amount
 * text. The lateinit lists must be set, by clearData or the save methods, before saveAttributeList
 * appends to visibleAttributeList. clearData resets all state between payments.
 */
package com.bradavio.dfs.bill2

import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import com.bradavio.konapayment.sdk.map.client.model.BillConfimationItem
import com.bradavio.konapayment.sdk.map.client.model.BillDescription
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse

class BillPaymentData {
    private var fromTransferAmountFlag: Boolean = false

    lateinit var billerData: BillerData
    lateinit var billDescription: BillDescription

    val hashMap = mutableMapOf<String, String?>()     // non-visible attributes and verification response values, pair of key and value
    val additionalHashMap = mutableMapOf<String, String>()
    lateinit var visibleAttributeList: MutableList<BillPayerAttribute>
    lateinit var allConfirmationItemList: List<BillConfimationItem>
    lateinit var visibleConfirmationItemList: ArrayList<BillConfimationItem>

    /**
     * clearData swaps in a new instance, and the private setter keeps that swap inside this class.
     */
    var amountInfo  = AmountInfo()
        private set

    /**
     * Returns the display type of the first attribute whose key matches, or TEXT when none
     * matches.
     */
    private fun findDisplayType(key: String, billerAttributeList: List<BillPayerAttribute>): BillPayerAttributeType {
        for (attribute in billerAttributeList) {
            if (attribute.attributeKey == key) {
                return attribute.displayType
            }
        }
        return BillPayerAttributeType.TEXT
    }

    fun clearData() {
        hashMap.clear()
        additionalHashMap.clear()
        visibleAttributeList = mutableListOf()
        allConfirmationItemList = emptyList()
        visibleConfirmationItemList = arrayListOf()
        billDescription = BillDescription()
        amountInfo = AmountInfo()
        billerData = BillerData()
        isFromTransferAmount = false
    }

    /**
     * Lets callers test billDescription first, since reading an unset lateinit property throws.
     */
    fun isInitialBillDescription(): Boolean = ::billDescription.isInitialized

    /**
     * Appends visible attributes without clearing earlier ones, and stores hidden ones in hashMap
     * under their key. A visible amount attribute also fills amountInfo, keeping the old display
     * amount when its default is null or empty.
     */
    fun saveAttributeList(attributeList: List<BillPayerAttribute>) {
        for (attribute in attributeList) {
            if (attribute.isVisibleToUser) {
                visibleAttributeList.add(attribute)
                if (attribute.attributeKey == amountKey) {
                    amountInfo.displayName = attribute.displayName
                    amountInfo.isEditable = attribute.isEditable
                    amountInfo.visibleToUser = attribute.isVisibleToUser
                    if (!attribute.defaultValue.isNullOrEmpty()) {
                        amountInfo.displayAmount = attribute.defaultValue
                    }
                }
            } else {
                hashMap[attribute.attributeKey] = attribute.defaultValue
            }
        }
        // Stable sort by sortOrder, so sort orders 3, 1, 2 become 1, 2, 3.
        if (visibleAttributeList.size > 1) visibleAttributeList.sortWith(compareBy { it.sortOrder })
    }

    /**
     * Rebuilds the visible list on each call. Keys drop dollar signs, so "$txnAmount" matches
     * amountKey. That item only sets amountInfo.visibleToUser and is never added to the list.
     */
    fun saveBillConfirmationItems(attributeList: List<BillPayerAttribute>, confirmationItemList: List<BillConfimationItem>) {
        allConfirmationItemList = confirmationItemList
        visibleConfirmationItemList = arrayListOf()
        for (confirmationItem in confirmationItemList) {
            val key = confirmationItem.sectionHeaderValue.replace("\$", "")
            val displayType = findDisplayType(key, attributeList)
            if (key == amountKey) {
                amountInfo.visibleToUser = confirmationItem.isVisibleToUser
                continue
            }
            if (confirmationItem.isVisibleToUser) {
                // Other visible items take the matching attribute's display type, which falls back
                // to TEXT.
                confirmationItem.sectionHeaderType = displayType
                visibleConfirmationItemList.add(confirmationItem)
            }
        }
        if (visibleConfirmationItemList.size > 1) visibleConfirmationItemList.sortWith(compareBy { it.sortOrder })
    }

    fun saveBillDetail(billDetail: BillDetailResponse) {
        if (null != billDetail.productAttributeResponses) saveAttributeList(billDetail.productAttributeResponses)
        if (null != billDetail.payConfirmationItems) saveBillConfirmationItems(billDetail.productAttributeResponses, billDetail.payConfirmationItems)
        if (null != billDetail.product) billDescription = billDetail.product


    }

    fun saveBillerData(data: BillerData) {
        billerData = data
    }

    /**
     * Does nothing when the map is null. Otherwise its entries overwrite entries with the same
     * keys, and a non-null txnAmount becomes the displayed amount.
     */
    fun saveVerificationResponse(billPayVerifyResponse: BillPayVerifyResponse) {
        if (billPayVerifyResponse.verifyResponseMap == null) return
        for ((key, value) in billPayVerifyResponse.verifyResponseMap) {
            hashMap[key] = value
        }
        if (null != hashMap[amountKey]) amountInfo.displayAmount = hashMap[amountKey]!!
    }

    /**
     * clearData resets this to false.
     */
    var isFromTransferAmount: Boolean
        get() = fromTransferAmountFlag
        set(value) {
            fromTransferAmountFlag = value
        }

    companion object Accessors {
        /**
         * One process-wide instance whose state lasts until clearData runs.
         */
        val instance: BillPaymentData = BillPaymentData()

        val PAYMENT_SDK = "PAYMENT_SDK"
        val amountKey = "txnAmount"

    }
}
