/*
 * Converts an encoded EMV QR payload string into the app's agent or merchant data model. Each
 * public method parses the string with the EmvQrCode library, copies named top-level and
 * additional-data fields into a new model object, then splits one nested account template into
 * elements and maps selected two-digit tags to account fields. readTag and readValue slice each
 * element, assuming it is laid out as a two-character tag, a two-character length, then the value.
 * The merchant path also reads a ROOT_88 template whose 00 element must equal the guid taken from
 * the account template.
 */
package com.bradavio.dfs.util

import com.bradavio.dfs.model.DfsEmvAgentQrData
import com.bradavio.dfs.model.DfsEmvMerchantQrData
import com.bradavio.emv.merchant.qr.code.EmvQrCode
import com.bradavio.emv.merchant.qr.code.exception.CrcMismatchException
import com.bradavio.emv.merchant.qr.code.exception.DeFormatException
import com.bradavio.emv.merchant.qr.code.exception.DeNotFoundException
import com.bradavio.emv.merchant.qr.code.exception.QrCodeSchemaValidationException
import com.bradavio.emv.merchant.qr.code.exception.UnsupportedQrCodeVersionException
import com.bradavio.emv.merchant.qr.code.util.DataElementUtil

class EmvQrParser {
  /**
   * No state is kept, so both parsers are called on the companion without an instance.
   */
  companion object {
    @Throws(
      CrcMismatchException::class,
      DeFormatException::class,
      DeNotFoundException::class,
      QrCodeSchemaValidationException::class,
      UnsupportedQrCodeVersionException::class)
    fun parseEncodedDfsEmvAgentQrData(qrCode: String): DfsEmvAgentQrData {
      // The library parses the whole payload before any model is built; its exceptions are not
      // caught here and reach the caller unchanged.
      val agentQrCode = EmvQrCode.parser().parse(qrCode)
      val agentQrData = DfsEmvAgentQrData()

      val agentAcInfo = agentQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_45")

      // Values are stored as the raw strings read from the payload, with no conversion.
      agentQrData.payLoadFormatIndicator = agentQrCode.getDe("PAYLOAD_FORMAT_INDICATOR").value
      agentQrData.merchantCategoryCode = agentQrCode.getDe("MERCHANT_CATEGORY_CODE").value
      agentQrData.transactionCurrencyCode = agentQrCode.getDe("TRANSACTION_CURRENCY").value
      agentQrData.merchantCity = agentQrCode.getDe("MERCHANT_CITY").value
      agentQrData.countryCode = agentQrCode.getDe("COUNTRY_CODE").value
      agentQrData.crcCode = agentQrCode.getDe("CRC").value
      agentQrData.merchantName = agentQrCode.getDe("MERCHANT_NAME").value
      // The store label becomes shopName, and the additional-data subtag 50 becomes the address.
      agentQrData.additionalDataFieldTemplate.shopName = agentQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.STORE_LABEL").value
      agentQrData.additionalDataFieldTemplate.address = agentQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.50").value

      // Only tags 02, 03 and 04 in template 45 are kept, and any other tag is skipped. For
      // example, element "0205ABCDE" gives tag "02" and value "ABCDE", which becomes the account
      // number.
      val agentDataElements = DataElementUtil.splitDataElements(agentAcInfo.value)
      for (element in agentDataElements) {
        val tag = readTag(element)
        when (tag) {
          "02" -> agentQrData.agentAccountInfo.accountNumber = readValue(element)
          "03" -> agentQrData.agentAccountInfo.agentType = readValue(element)
          "04" -> agentQrData.agentAccountInfo.photoUrl = readValue(element)
        }
      }

      return agentQrData
    }

    // First two characters of a TLV element are its tag
    private fun readTag(element: String) = element.substring(0, 2)

    // Skips the two-character tag and two-character length
    private fun readValue(element: String) = element.substring(4)

    @Throws(
      CrcMismatchException::class,
      DeFormatException::class,
      DeNotFoundException::class,
      QrCodeSchemaValidationException::class,
      UnsupportedQrCodeVersionException::class)
    /**
     * The merchant model also gets the point-of-initiation method and three additional-data
     * subfields. The account template must be read before ROOT_88, because the ROOT_88 check
     * compares against the guid found there.
     */
    fun parseEncodedDfsEmvMerchantQrData(qrCode: String): DfsEmvMerchantQrData {
      val merchantQrCode = EmvQrCode.parser().parse(qrCode)
      val merchantQrData = DfsEmvMerchantQrData()

      merchantQrData.payLoadFormatIndicator = merchantQrCode.getDe("PAYLOAD_FORMAT_INDICATOR").value
      merchantQrData.poiMethod = merchantQrCode.getDe("POINT_OF_INITIATION_METHOD").value
      merchantQrData.merchantCategoryCode = merchantQrCode.getDe("MERCHANT_CATEGORY_CODE").value
      merchantQrData.transactionCurrencyCode = merchantQrCode.getDe("TRANSACTION_CURRENCY").value
      merchantQrData.merchantCity = merchantQrCode.getDe("MERCHANT_CITY").value
      merchantQrData.countryCode = merchantQrCode.getDe("COUNTRY_CODE").value
      merchantQrData.crcCode = merchantQrCode.getDe("CRC").value
      merchantQrData.merchantName = merchantQrCode.getDe("MERCHANT_NAME").value
      merchantQrData.additionalDataFieldTemplate.notificationMobileno = merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.MOBILE_NUMBER").value
      merchantQrData.additionalDataFieldTemplate.terminalId = merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.TERMINAL_LABEL").value
      merchantQrData.additionalDataFieldTemplate.de3ProcessingCode = merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.PURPOSE_OF_TRANSACTION").value

      // The language template is optional, and its three subfields are read only when the template
      // itself is present.
      if (merchantQrCode.getDe("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE") != null) {
        merchantQrData.merchantLanguageTemplate.languagePref = merchantQrCode.getDe("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.LANGUAGE_PREFERENCE").value
        merchantQrData.merchantLanguageTemplate.merchantNameLocal =
          merchantQrCode.getDe("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.MERCHANT_NAME_IN_LOCAL_LANGUAGE").value
        merchantQrData.merchantLanguageTemplate.merchantCityLocal =
          merchantQrCode.getDe("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.MERCHANT_CITY_IN_LOCAL_LANGUAGE").value
      }

      // Account info comes from the first template present, checked in the order 45, 26, 27; once
      // one is found, the later ones are not read.
      val mrchAcInfo = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_45")

      if (mrchAcInfo != null) {
        val mrchDataElements = DataElementUtil.splitDataElements(mrchAcInfo.value)
        for (element in mrchDataElements) {
          val tag = readTag(element)
          when (tag) {
            "00" -> merchantQrData.merchantAccountInfo.guid = readValue(element)
            "01" -> merchantQrData.merchantAccountInfo.merchantId = readValue(element)
            "02" -> merchantQrData.merchantAccountInfo.accountNumber = readValue(element)
            "03" -> merchantQrData.merchantAccountInfo.merchantType = readValue(element)
          }
        }
      } else {
        // Templates 26 and 27 use a different tag layout than 45: merchant id is under 03, account
        // number under 51, and merchant type under 52. For example, element "51041234" gives
        // account number "1234".
        val mrchAcInfo1 = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_26")

        if (mrchAcInfo1 != null) {
          val mrchDataElements = DataElementUtil.splitDataElements(mrchAcInfo1.value)
          for (element in mrchDataElements) {
            val tag = readTag(element)
            when (tag) {
              "00" -> merchantQrData.merchantAccountInfo.guid = readValue(element)
              "03" -> merchantQrData.merchantAccountInfo.merchantId = readValue(element)
              "51" -> merchantQrData.merchantAccountInfo.accountNumber = readValue(element)
              "52" -> merchantQrData.merchantAccountInfo.merchantType = readValue(element)
            }
          }
        } else {
          // This branch is reached only when neither 45 nor 26 exists, and its tag mapping is the
          // same as for 26.
          val mrchAcInfo2 = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_27")
          val mrchDataElements = DataElementUtil.splitDataElements(mrchAcInfo2.value)
          for (element in mrchDataElements) {
            val tag = readTag(element)
            when (tag) {
              "00" -> merchantQrData.merchantAccountInfo.guid = readValue(element)
              "03" -> merchantQrData.merchantAccountInfo.merchantId = readValue(element)
              "51" -> merchantQrData.merchantAccountInfo.accountNumber = readValue(element)
              "52" -> merchantQrData.merchantAccountInfo.merchantType = readValue(element)
            }
          }
        }
      }

      // ROOT_88 supplies the signature under 04 and the photo URL under 05, and its 00 element is
      // checked against the guid.
      val rootElements88 = DataElementUtil.splitDataElements(merchantQrCode.getDe("ROOT_88").value)

      for (element in rootElements88) {
        val tag = readTag(element)
        when (tag) {
          "00" -> {
            // A mismatch stops the whole parse with an exception, so no partly filled model is
            // returned. If the account template had no 00 element, the guid keeps the model's
            // initial value and is compared as it is.
            if (readValue(element) != merchantQrData.merchantAccountInfo.guid) throw UnsupportedQrCodeVersionException("Guid Mismatched")
          }
          "04" -> merchantQrData.signature = readValue(element)
          "05" -> merchantQrData.photoUrl = readValue(element)
        }
      }
      // If ROOT_88 has no 00 element, no guid comparison takes place and the model is returned as
      // it is.
      return merchantQrData
    }
  }
}
