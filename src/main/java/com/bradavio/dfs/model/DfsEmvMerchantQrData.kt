/*
 * Mutable, serializable holders for the parts of a merchant's EMV QR code. Every text field
 * defaults to an empty string, so a code that lacks a tag leaves "" rather than null. The nested
 * templates are val and start empty, so a reader fills their var fields in place instead of
 * replacing them. Each nested type must itself be Serializable, because serializing the outer
 * object also serializes these fields.
 */
package com.bradavio.dfs.model

import java.io.Serializable

/**
 * A merchant's EMV QR code, read by EmvQrParser.
 */
data class DfsEmvMerchantQrData(var payLoadFormatIndicator: String = "",
                                var poiMethod: String = "",
                                var merchantCategoryCode: String = "",
                                var countryCode: String = "",
                                var merchantName: String = "",
                                var merchantCity: String = "",
                                var transactionCurrencyCode: String = "",
                                val merchantAccountInfo: MerchantAccountInfo = MerchantAccountInfo(),
                                val merchantLanguageTemplate: MerchantLanguageTemplate = MerchantLanguageTemplate(),
                                val additionalDataFieldTemplate: AdditionalDataFieldTemplate = AdditionalDataFieldTemplate(),
                                var signature: String = "",
                                var photoUrl: String = "",
                                var crcCode: String = "") : Serializable

/**
 * Account details of the merchant, each empty until set.
 */
data class MerchantAccountInfo(var guid: String = "",
                               var merchantId: String = "",
                               var accountNumber: String = "",
                               var merchantType: String = "") : Serializable

/**
 * Merchant name and city in a local language, with the language preference.
 */
data class MerchantLanguageTemplate(var languagePref: String = "",
                                    var merchantNameLocal: String = "",
                                    var merchantCityLocal: String = "") : Serializable
