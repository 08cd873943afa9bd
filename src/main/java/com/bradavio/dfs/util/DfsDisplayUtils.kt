/*
 * Turns transaction enums and history-log fields into the titles, labels and icon ids the screens
 * show, and picks a mobile operator from a number's prefix. It also parses and formats dates with
 * an English locale, merges the front and back reads of an id card, builds bundle description
 * text, launches SMS, dialer and app-settings intents, reads and writes small preference values
 * and decrypts a Base64 config value. All helpers sit in one companion object and hold no state of
 * their own; the persistent values live in shared preferences. The calls chain in a few places:
 * getTxTypeLabel uses getFeeOrCommissionLabelByTrType, getRechargeTitleForSubcategory and
 * getSystemDisbursementTxTitleFromSubcategory, and getGeneratedDescriptionText uses the two
 * time-unit helpers.
 */
package com.bradavio.dfs.util

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.widget.ImageView

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.ProcessingCode
import com.bradavio.dfs.model2.RechargeType
import com.bradavio.dfs.model2.SchemeTag
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.model2.TransferType
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.sdk.enums.EcomMessageType
import com.bradavio.dfs.sdk.enums.TransactionEntryType
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.idcard.IdCardBuilder
import com.bradavio.dfs.ui.idcard.IdCardData
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.card.KonaLogger
import com.bradavio.konapayment.sdk.map.client.enums.DpsReferralType
import com.bradavio.konapayment.sdk.map.client.enums.MerchantOrgType
import com.bradavio.konapayment.sdk.map.client.enums.RewardType
import com.bradavio.konapayment.sdk.map.client.enums.TransactionSubCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo
import com.bradavio.nagad.dh.R

import org.jsoup.Jsoup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec

/**
 * Has no instance members, so callers reach every helper through the class name, as in
 * DfsDisplayUtils.getTxTypeLabel(context, log).
 */
class DfsDisplayUtils {

    companion object {

        /**
         * Uses ACTION_SENDTO with an smsto: URI so that only messaging apps match, and the
         * sms_body extra fills in the message. The resolveActivity check stops startActivity from
         * throwing ActivityNotFoundException when no app can handle the intent; the user sees an
         * error dialog instead.
         */
        fun sendSms(activity: DfsAppCompatActivity, message: String, recipient: String) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$recipient"))
            intent.putExtra("sms_body", message)

            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                activity.showErrorDialog(R.string.common_error_text, R.string.common_error_application_not_available)
            }
        }

        /**
         * Several picker types share one title: ZAKAT, DONATION and PAYMENT all use the payment
         * title, and SEND_MONEY and M2M both use the send-money title. Any type not listed gets an
         * empty string, so the screen shows a blank title rather than failing.
         */
        fun getActivityTitleByRecipientType(context: Context, recipientPickerType: TransactionType2): String =
            when (recipientPickerType) {
                TransactionType2.SEND_MONEY -> context.getString(R.string.activity_title_send_money)
                TransactionType2.TOP_UP -> context.getString(R.string.activity_title_top_up)
                TransactionType2.CASH_OUT -> context.getString(R.string.activity_title_cash_out_or_shadhin_pay)
                TransactionType2.CONTACTS -> context.getString(R.string.activity_title_contacts)
                TransactionType2.REFERRAL -> context.getString(R.string.activity_title_referral)
                TransactionType2.DPS_REFER -> context.getString(R.string.activity_title_dps_referral)
                TransactionType2.ZAKAT -> context.getString(R.string.activity_title_payment)
                TransactionType2.DONATION -> context.getString(R.string.activity_title_payment)
                TransactionType2.ADD_MONEY_VIA_CARD -> context.getString(R.string.text_card_to_nagad)
                TransactionType2.ADD_MONEY_VIA_BANK -> context.getString(R.string.text_bank_to_nagad)
                TransactionType2.M2B -> context.getString(R.string.text_dso_transfer)
                TransactionType2.M2M -> context.getString(R.string.activity_title_send_money)
                TransactionType2.PAYMENT -> context.getString(R.string.activity_title_payment)
                TransactionType2.CASH_IN -> context.getString(R.string.activity_title_cash_in)
                TransactionType2.BILL_PAY_PHONEBOOK -> context.getString(R.string.activity_title_bill_pay)
                TransactionType2.EMI_PAY_PHONEBOOK -> context.getString(R.string.activity_title_mfi)
                else -> ""
            }

        /**
         * Gives the TransactionType3 name used to look up fee and commission for a picker type.
         * SEND_MONEY and REFERRAL both map to P2P, and every unlisted type returns null, so
         * callers must handle a missing type.
         */
        fun getFeeCommissionTrxType(recipientPickerType: TransactionType2): String? =
            when (recipientPickerType) {
                TransactionType2.SEND_MONEY -> TransactionType3.P2P.name
                TransactionType2.TOP_UP -> TransactionType3.TOP_UP.name
                TransactionType2.M2B -> TransactionType3.M2B.name
                TransactionType2.M2M -> TransactionType3.M2M.name
                TransactionType2.PAYMENT -> TransactionType3.PURCHASE.name
                TransactionType2.CASH_OUT -> TransactionType3.CO.name
                TransactionType2.REFERRAL -> TransactionType3.P2P.name
                TransactionType2.ZAKAT -> TransactionType3.ZAKAT.name
                TransactionType2.DONATION -> TransactionType3.DONATION.name
                else -> null
            }

        /**
         * Only five picker types have a ServiceType name, and REFERRAL shares P2P with SEND_MONEY.
         * Types such as M2B, ZAKAT or DONATION return null.
         */
        fun getFeatureTypeByRecipientPickerType(recipientPickerType: TransactionType2): String? =
            when (recipientPickerType) {
                TransactionType2.SEND_MONEY -> ServiceType.P2P.name
                TransactionType2.TOP_UP -> ServiceType.TOP_UP.name
                TransactionType2.PAYMENT -> ServiceType.PAYMENT.name
                TransactionType2.CASH_OUT -> ServiceType.CASH_OUT.name
                TransactionType2.REFERRAL -> ServiceType.P2P.name
                else -> null
            }

        /**
         * Looks up the position of the operator's display name in the spinner array, using the
         * same array getDefaultMnoName reads from. For MnoValue.BLINK the name is element [2], so
         * indexOf returns 2 unless an identical string appears earlier in the array. A name that
         * is not in the array gives -1.
         */
        fun getIndexOfMnoTypeFromRes(mnoType: MnoValue, context: Context): Int {
            val mnoName = getDefaultMnoName(mnoType, context)
            val mnoArray = context.resources.getStringArray(R.array.top_up_operator_type_spinner_content)
            return mnoArray.indexOf(mnoName)
        }

        /**
         * Depends on the fixed order of the spinner array: positions 0 to 4 belong to GP, TTALK,
         * BLINK, ROBI and AIRTEL. The array must hold at least five entries, or the lookup throws
         * ArrayIndexOutOfBoundsException. This when is used as an expression over the enum, so a
         * new MnoValue constant will not compile until it gets a branch here and in getMnoImageId.
         */
        fun getDefaultMnoName(mnoType: MnoValue, context: Context): String {
            return when (mnoType) {
                MnoValue.GP -> context.resources.getStringArray(R.array.top_up_operator_type_spinner_content)[0]
                MnoValue.TTALK -> context.resources.getStringArray(R.array.top_up_operator_type_spinner_content)[1]
                MnoValue.BLINK -> context.resources.getStringArray(R.array.top_up_operator_type_spinner_content)[2]
                MnoValue.ROBI -> context.resources.getStringArray(R.array.top_up_operator_type_spinner_content)[3]
                MnoValue.AIRTEL -> context.resources.getStringArray(R.array.top_up_operator_type_spinner_content)[4]
            }
        }

        /**
         * Gives the drawable for each of the five operators. The when is exhaustive, so it never
         * returns null.
         */
        fun getMnoImageId(mnoType: MnoValue) =
            when (mnoType) {
                MnoValue.GP -> R.drawable.img_grameenphone
                MnoValue.TTALK -> R.drawable.img_teletalk
                MnoValue.BLINK -> R.drawable.img_banglalink
                MnoValue.ROBI -> R.drawable.img_robi
                MnoValue.AIRTEL -> R.drawable.img_airtel
            }

        /**
         * Removes formatting through FormatUtils.clearFormatting, then matches the first three
         * characters. For example, a cleared "01712345678" starts with "017" and gives GP; both
         * "017" and "013" give GP, and both "019" and "014" give BLINK. A cleared number that does
         * not start with one of these seven prefixes, such as one that begins with a country code,
         * returns null.
         */
        fun getDefaultMnoType(mobileNumber: String): MnoValue? {
            val rawMobileNumber = FormatUtils.clearFormatting(mobileNumber)
            return when {
                rawMobileNumber.startsWith("017") -> MnoValue.GP
                rawMobileNumber.startsWith("013") -> MnoValue.GP
                rawMobileNumber.startsWith("019") -> MnoValue.BLINK
                rawMobileNumber.startsWith("014") -> MnoValue.BLINK
                rawMobileNumber.startsWith("018") -> MnoValue.ROBI
                rawMobileNumber.startsWith("016") -> MnoValue.AIRTEL
                rawMobileNumber.startsWith("015") -> MnoValue.TTALK
                else -> null
            }
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
         * FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task. Like sendSms, it checks
         * resolveActivity first and shows an error dialog when no dialer is installed.
         */
        fun callTo(activity: DfsAppCompatActivity, caller: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$caller")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                activity.showErrorDialog(R.string.common_error_text, R.string.common_error_dialler_not_available)
            }
        }

        /**
         * Uses Locale.ENGLISH so that month names in the input parse the same way whatever the
         * device language is. The parse uses the device's default time zone, so "05 Jan 2020" with
         * "dd MMM yyyy" gives midnight local time in epoch milliseconds. Any parse failure is
         * caught and turned into null.
         */
        fun parseDate(inputDate: String, format: String): Long? {
            val parseFormat = SimpleDateFormat(format, Locale.ENGLISH)
            var d: Date?
            try {
                d = parseFormat.parse(inputDate)
                return d.time
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Same as parseDate, but the pattern is fixed to the "dd MMM yyyy" layout, such as "21 Mar
         * 1990". Input that does not fit the pattern returns null.
         */
        fun parseIdCardBirthDate(inputDate: String): Long? {
            val parseFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            var d: Date?
            try {
                d = parseFormat.parse(inputDate)
                return d.time
            } catch (e: Exception) {
                return null
            }

        }

        /**
         * Formats epoch milliseconds in the default time zone with English month and day names,
         * whatever the device locale is.
         */
        fun formatDateTime(dateTimeFormat: String, dateTime: Long): String {
            return SimpleDateFormat(dateTimeFormat, Locale.ENGLISH).format(Date(dateTime))
        }

        /**
         * DateFormat.format(Object) takes the boxed Long as epoch milliseconds. A null value is
         * neither a Date nor a Number, so it throws IllegalArgumentException instead of giving an
         * empty string.
         */
        fun formatBirthDate(format: String, timeInMilliSec: Long?): String {
            val formatter = SimpleDateFormat(format, Locale.ENGLISH)
            return formatter.format(timeInMilliSec)
        }

        /**
         * Keeps only the digit characters and right-pads a non-empty result with '0' up to ten
         * characters. For example, "12-34 5" becomes "12345" and then "1234500000". Input with ten
         * or more digits is kept unchanged, and input without any digits returns "".
         * Character.isDigit also accepts non-ASCII Unicode digits, so those pass through as they
         * are.
         */
        fun formatIdCardWithMissingDigit(idCardNo: String): String {
            val sb = StringBuilder()
            for (c in idCardNo.toCharArray()) {
                if (Character.isDigit(c)) {
                    sb.append(c)
                }
            }
            // pad a non-empty id card number with zeros up to 10 digits
            if (sb.isNotEmpty()) {
                while (sb.length < 10) {
                    sb.append('0')
                }
            }
            return sb.toString()
        }

        /**
         * Loads the bitmap through ImageLoader. Any exception is logged under the tag
         * "ImageLoading" and turned into null, so callers must handle a missing image.
         */
        fun loadImage(imageUrl: String): Bitmap? {
            return try {
                ImageLoader.loadImage(imageUrl)
            } catch (e: Exception) {
                KonaLogger.debugLog("ImageLoading", e)
                null
            }
        }

        /**
         * Hands the view, URL and placeholder to ImageLoader. Unlike the Bitmap overload, this one
         * does not catch exceptions.
         */
        fun loadImage(imageView: ImageView, imageUrl: String, placeholderResId: Int) {
            ImageLoader.loadImage(imageView, imageUrl, placeholderResId)
        }

        /**
         * The preference file name is the package name, a dot and prefFileName, the same naming
         * saveBooleanToPreference uses, so the two must be given the same prefFileName to see each
         * other's values. A key that was never written reads as false.
         */
        fun getBooleanFromPreference(context: Context, prefFileName: String, key: String): Boolean {
            return context.getSharedPreferences(context.packageName + "." + prefFileName, Context.MODE_PRIVATE)
                .getBoolean(key, false)
        }

        /**
         * commit() writes the change to disk at once on the calling thread. updateCurrentTheme
         * uses apply() instead, which writes in the background.
         */
        fun saveBooleanToPreference(context: Context, prefFileName: String, key: String, value: Boolean) {
            val editor = context.getSharedPreferences(context.packageName + "." + prefFileName, Context.MODE_PRIVATE).edit()
            editor.putBoolean(key, value)
            editor.commit()
        }

        /**
         * Under the scheme tag key, the raw value "VISA_DEBIT" is replaced with friendlier display
         * text. Any other key returns its stored value, and a missing key or a null value returns
         * "Not Available".
         */
        fun getDisplayValueFromMap(billPayDataManager: BillPaymentData, key: String): String {
            if (key == SchemeTag.scheme.tag && billPayDataManager.hashMap[key] == "VISA_DEBIT")
                return "VISA Debit"

            return billPayDataManager.hashMap[key] ?: "Not Available"
        }

        /**
         * Counts how many of five front-side fields are non-null and non-empty and compares that
         * with the threshold. For example, with minFilledFields 3, a card with idNo, name and
         * birthDate filled counts 3 and passes. nameBangla is not among the counted fields.
         */
        fun isValidFrontIdCardSide(front: IdCardData, minFilledFields: Int): Boolean {
            return listOf(front.idNo, front.name, front.fathersNameBangla,
                    front.mothersNameBangla, front.birthDate).count { !it.isNullOrEmpty() } >= minFilledFields
        }

        /**
         * The back side counts as valid only when it has a non-empty address; no other field is
         * checked.
         */
        fun isValidBackIdCardSide(back: IdCardData): Boolean {
            return !back.address.isNullOrEmpty()
        }

        /**
         * For every field except address, the front's value wins; for address the back's value is
         * tried first. Each value is trimmed, a field that is blank on both sides becomes "", and
         * the id type comes only from the front. Afterwards, if the back's name exactly equals the
         * merged father's or mother's Bangla name, that parent field is cleared. The comparison is
         * case-sensitive and checks the untrimmed back.name against the trimmed merged value.
         */
        fun mergeIdCard(front: IdCardData, back: IdCardData): IdCardData {
            val builder = IdCardBuilder()
            builder.setIdNo(firstNonBlank(front.idNo, back.idNo))
            builder.setName(firstNonBlank(front.name, back.name))
            builder.setNameBangla(firstNonBlank(front.nameBangla, back.nameBangla))
            builder.setFathersNameBangla(firstNonBlank(front.fathersNameBangla, back.fathersNameBangla))
            builder.setMothersNameBangla(firstNonBlank(front.mothersNameBangla, back.mothersNameBangla))
            builder.setBirthDate(firstNonBlank(front.birthDate, back.birthDate))
            builder.setIdType(front.idCardType)
            builder.setAddress(firstNonBlank(back.address, front.address))
            back.name?.let {
                if (it == builder.getFathersNameBangla()) {
                    builder.setFathersNameBangla("")
                }
                if (it == builder.getMothersNameBangla()) {
                    builder.setMothersNameBangla("")
                }
            }
            return builder.build()
        }

        /**
         * Returns the first argument that is not null and not blank, trimmed; for example ("  ", "
         * Rahim ") gives "Rahim". When both are blank it returns "".
         */
        private fun firstNonBlank(str1: String?, str2: String?): String {
            return when {
                str1.isNullOrBlank().not() -> str1!!.trim()
                str2.isNullOrBlank().not() -> str2!!.trim()
                else -> ""
            }
        }

        /**
         * Finds how many characters must be read from the start of text to pass count digits or
         * dots, counting other characters but not scoring them. For "1,234.5" and count 3, it
         * reads '1', ',', '2', '3' and returns 4. If the text holds fewer counted characters, it
         * returns text.length. A count of 0 returns 0, and a negative count never matches, so it
         * also returns text.length.
         */
        fun countDigitAndDecimalPointDistance(text: String, count: Int): Int {
            if (count == 0) {
                return 0
            }
            var distance = 0
            var currentCount = 0
            while (distance < text.length) {
                if (Character.isDigit(text[distance]) || text[distance] == '.') {
                    ++currentCount
                }
                ++distance
                if (currentCount == count) {
                    return distance
                }
            }
            return text.length
        }

        /**
         * Does the reverse of countDigitAndDecimalPointDistance: it counts digits and dots within
         * the first fixCount characters. For "1,234.5" with fixCount 4 it returns 3. For any n
         * from 0 up to the total count, passing the other method's result back in returns n. A
         * fixCount above the length is clipped to the length, and a negative one returns 0.
         */
        fun countDigitAndDecimalPoint(text: String, fixCount: Int): Int {
            var count = 0
            val len = if (fixCount < text.length) fixCount else text.length
            var i = 0
            while (i < len) {
                if (Character.isDigit(text[i]) || text[i] == '.') {
                    ++count
                }
                ++i
            }
            return count
        }

        /**
         * Reads the CURRENT_THEME key from the default shared preferences and falls back to
         * AccountCode.BASIC.name when the key has never been written.
         */
        fun getCurrentTheme(context: Context): String {
            val preferenceManager = PreferenceManager.getDefaultSharedPreferences(context)
            return preferenceManager.getString("CURRENT_THEME", AccountCode.BASIC.name) as String
        }

        /**
         * Writes to the same key getCurrentTheme reads. apply() writes asynchronously, and a
         * getCurrentTheme call right after already sees the new value.
         */
        fun updateCurrentTheme(context: Context, theme: String) {
            val preferenceManager = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferenceManager.edit()
            editor.putString("CURRENT_THEME", theme)
            editor.apply()
        }

        /**
         * Resolves colorPrimary against the context's current theme, using the attribute id from
         * the uCrop library's R class. resolveRefs is true, so references are followed; the method
         * returns the resource id the value came from, not a color value.
         */
        fun getColorPrimaryResourceId(context: Context): Int {
            val res = TypedValue()
            context.theme.resolveAttribute(com.yalantis.ucrop.R.attr.colorPrimary, res, true)
            return res.resourceId
        }

        /**
         * Trims the text and drops one leading and one trailing Bengali full stop (।).
         *
         * @return: a trimmed string.
         */
        fun removeEol(text: String): String {
            var newStr: String
            newStr = text.trim()
            if (newStr.startsWith("।")) {
                newStr = newStr.substring(1)
            }
            if (newStr.endsWith("।")) {
                newStr = newStr.substring(0, newStr.length - 1)
            }
            // The second trim removes spaces that were only exposed once a stop was dropped, so "।
            // text ।" comes out as "text".
            newStr = newStr.trim()
            return newStr
        }

        /**
         * True only when the manufacturer string matches the literal ignoring case and the SDK
         * level is 21 or 22.
         */
        fun isBrokenSamsungDevice(): Boolean {
            return Build.MANUFACTURER.equals("samsung", ignoreCase = true) && isSdkVersionInRange(21, 22)
        }

        /**
         * Both bounds are inclusive.
         */
        private fun isSdkVersionInRange(min: Int, max: Int): Boolean {
            return Build.VERSION.SDK_INT in min..max
        }

        /**
         * Gets the ConnectivityManager from the application instance, not a passed-in context, and
         * reports true only when there is an active network and it is in a connected state.
         */
        fun isConnectedToInternet(): Boolean {
            val cm1 = DfsApplication.AppHolder.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return (cm1.activeNetworkInfo != null && cm1.activeNetworkInfo!!.isConnected) || ((DfsApplication.AppHolder.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null && (DfsApplication.AppHolder.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnected)
        }

        /**
         * A null context makes this a no-op. The package: URI opens this app's own page in system
         * settings. NEW_TASK lets a non-activity context start it, and NO_HISTORY with
         * EXCLUDE_FROM_RECENTS keeps the settings screen out of the back stack and the recents
         * list.
         */
        fun startInstalledAppDetailsActivity(context: Context?) {
            if (context == null) {
                return
            }
            val i = Intent()
            i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            i.addCategory(Intent.CATEGORY_DEFAULT)
            i.data = Uri.parse("package:" + context.packageName)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            context.startActivity(i)
        }

        /**
         * Compares the raw status string with the DpsReferralType constant names. A null or
         * unknown status gives "".
         */
        fun getReferredDpsStatusTextByStatus(context: Context, status: String?) =
            when (status) {
                DpsReferralType.ACTIVE.name -> context.getString(R.string.text_active)
                DpsReferralType.REFERRED.name -> context.getString(R.string.text_referred)
                DpsReferralType.REJECTED.name -> context.getString(R.string.text_rejected)
                DpsReferralType.EXPIRED.name -> context.getString(R.string.text_expired)
                else -> ""
            }

        /**
         * RechargeType.valueOf throws IllegalArgumentException when bundleType names no constant,
         * so only known bundle types should reach this method. The context is needed only for
         * localized talk-time units in the BUNDLE branch.
         */
        fun getGeneratedDescriptionText(context: DfsAppCompatActivity, mnoBundleInfo: MnoBundleInfo, isLocalized: Boolean): String {
            val bundleType = mnoBundleInfo.bundleType
            val rechargeType = RechargeType.valueOf(bundleType)
            when (rechargeType) {
                RechargeType.INTERNET -> {
                    val dataSize = mnoBundleInfo.dataSize
                    val amount = "Tk. ${FormatUtils.formatAsDisplayAmount(mnoBundleInfo.bundlePrice)}"
                    val validity = mnoBundleInfo.validity
                    // A validity of exactly "N/A" drops the validity part. If dataSize is "1GB",
                    // validity "7 Days" and the formatted price "50", the result is "1GB, Validity
                    // 7 Days @Tk. 50"; with validity "N/A" it is "1GB @Tk. 50".
                    return if (validity == "N/A") "$dataSize @$amount" else "$dataSize, Validity $validity @$amount"
                }

                RechargeType.VOICE -> {
                    val amount = "Tk. ${FormatUtils.formatAsDisplayAmount(mnoBundleInfo.bundlePrice)}"
                    val validity = mnoBundleInfo.validity
                    val talkTimeAllocation = mnoBundleInfo.talkTimeAllocation
                    // The unit is always the literal " minutes" and talkTimeUnit is ignored here.
                    // For example, 100 with validity "30 Days" gives "100 minutes, Validity 30
                    // Days @Tk. <amount>".
                    return if (validity == "N/A") "$talkTimeAllocation" + " minutes" + " @$amount" else "$talkTimeAllocation" + " minutes, Validity $validity @$amount"
                }

                // Parts are appended in the order data, talk time, SMS, validity, separated by
                // ", ", and the amount always closes the text. A full bundle reads "<data>, <n>
                // <unit>, <sms> SMS, Validity <v> @Tk. <amount>".
                RechargeType.BUNDLE -> {
                    // A null dataSize becomes "N/A", and the check below then leaves it out. A
                    // dataSize that is literally "N/A" is also treated as absent.
                    val dataSize: String? = mnoBundleInfo.dataSize ?: "N/A"
                    // The SMS part is left out whenever smsCount is null or empty, because
                    // TextUtils.isEmpty is true for both.
                    val sms: String? = if (!TextUtils.isEmpty(mnoBundleInfo.smsCount)) (mnoBundleInfo.smsCount ?: "N/A") else null
                    val amount = "Tk. ${FormatUtils.formatAsDisplayAmount(mnoBundleInfo.bundlePrice)}"
                    val validity = mnoBundleInfo.validity ?: "N/A"
                    val talkTimeAllocation = mnoBundleInfo.talkTimeAllocation
                    val talkTimeUnit = mnoBundleInfo.talkTimeUnit
                    // The talk-time part needs both the allocation and the unit. With 100 and
                    // "MINUTE" it is "100 Minutes", or the localized minutes string when
                    // isLocalized is true. An unknown unit maps to "", which leaves "100 " with a
                    // trailing space.
                    val talkTime = if (talkTimeAllocation != null && talkTimeUnit != null) {
                        val unit = if (isLocalized) getLocalizedTalkTimeUnit(context, talkTimeUnit) else getNonLocalizedTimeUnit(talkTimeUnit)
                        "$talkTimeAllocation $unit"
                    } else "N/A"

                    var description = ""

                    if (dataSize != "N/A") {
                        description += "$dataSize, "
                    }
                    if (talkTime != "N/A") {
                        description += "$talkTime, "
                    }
                    if (sms != null) {
                        description += "$sms SMS, "
                    }
                    // With a validity the list ends with "Validity <v>"; without one, the trailing
                    // ", " left by the last part is removed. With only "2GB" present the text
                    // becomes "2GB, ", then "2GB", then "2GB @Tk. 99". When every part is absent
                    // the result starts with a space, as in " @Tk. 99".
                    if (validity != "N/A") {
                        description += "Validity $validity"
                    } else {
                        description = description.removeSuffix(", ")
                    }
                    description += " @$amount"
                    return description
                }
                else -> return ""
            }
        }

        /**
         * Maps the upper-case unit codes to English plural words. The code for seconds is
         * "SECONDS", while the others are singular. Null or any other code returns "".
         */
        fun getNonLocalizedTimeUnit(timeUnit: String?): String {
            return when (timeUnit) {
                "HOUR" -> "Hours"
                "MINUTE" -> "Minutes"
                "SECONDS" -> "Seconds"
                "DAY" -> "Days"
                else -> ""
            }
        }

        /**
         * Uses the same unit codes as getNonLocalizedTimeUnit but returns string resources, so the
         * text follows the app's language. Unknown or null codes return "".
         */
        fun getLocalizedTalkTimeUnit(activity: DfsAppCompatActivity, timeUnit: String?): String {
            return when (timeUnit) {
                "HOUR" -> activity.getString(R.string.input_hint_hour)
                "MINUTE" -> activity.getString(R.string.input_hint_minutes)
                "SECONDS" -> activity.getString(R.string.input_hint_seconds)
                "DAY" -> activity.getString(R.string.input_hint_day)
                else -> ""
            }
        }

        fun getLogoUrl(baseUrl: String, logoUrl: String): String {
            // when the logo path contains "documents", only the part after it is appended to the base URL
            return when (logoUrl.contains("documents")) {
                // substringAfter cuts at the first "documents", so "/files/documents/x.png"
                // contributes only "/x.png", and everything up to and including that word is
                // dropped before joining with baseUrl.
                true -> FormatUtils.getAbsoluteUrl(baseUrl, logoUrl.substringAfter("documents"))
                false -> FormatUtils.getAbsoluteUrl(baseUrl, logoUrl)
            }
        }

        /**
         * Maps sender and receiver organisation types to a TransferType name. For example, BO to
         * IND gives BO_TO_ANY. An IND sender always gives IND_TO_ANY whatever the receiver is.
         * Pairs with no branch, such as HO to HO, and unknown types return "".
         */
        fun getM2MType(senderType: String, receiverType: String): String {
            if (senderType == MerchantOrgType.HO.name) {
                if (receiverType == MerchantOrgType.BO.name) {
                    return TransferType.HO_TO_BO.name
                }
                if (receiverType == MerchantOrgType.IND.name) {
                    return TransferType.HO_TO_ANY.name
                }
            } else if (senderType == MerchantOrgType.BO.name) {
                if (receiverType == MerchantOrgType.HO.name) {
                    return TransferType.BO_TO_HO.name
                }
                if (receiverType == MerchantOrgType.BO.name) {
                    return TransferType.BO_TO_BO.name
                }
                if (receiverType == MerchantOrgType.IND.name) {
                    return TransferType.BO_TO_ANY.name
                }
            } else if (senderType == MerchantOrgType.IND.name) {
                return TransferType.IND_TO_ANY.name
            }
            return ""
        }

        /**
         * Locale.setDefault changes the default locale for the whole process, so every later
         * formatter built without an explicit locale uses it too. On API 17 and above the method
         * returns a new context carrying the configuration, and callers must use that returned
         * context; below 17 it updates the given context's resources in place and returns the same
         * object.
         */
        fun changeLanguage(context: Context, languageCode: String): Context {
            var context = context
            val config = Configuration()
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            //        layout direction set
            config.setLayoutDirection(locale)
            // API 24 and above use setLocale; older levels set the locale field directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale)
            } else {
                config.locale = locale
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                context = context.createConfigurationContext(config)
            } else {
                context.resources.updateConfiguration(config, context.resources.displayMetrics)
            }
            return context
        }

        /**
         * Parses the HTML with Jsoup and returns the src of the first img element that has one,
         * exactly as written in the markup, so relative paths are not resolved. A null input or a
         * page without such an image gives null.
         */
        fun extractFirstImgageUrl(html: String?): String? {
            if (html == null) {
                return null
            }
            return Jsoup.parse(html).selectFirst("img[src]")?.attr("src")
        }

        /**
         * Both the key and the ciphertext are Base64-decoded with the CRLF flag. DESedeKeySpec
         * needs at least 24 key bytes or it throws InvalidKeyException. The bare "DESede"
         * transformation uses the provider's default mode and padding, and the plaintext bytes
         * become a String with Kotlin's default UTF-8. Decoding, key and padding errors are not
         * caught and reach the caller.
         */
        fun decryptConfigProperty(encryptedValue: String, key: String): String {
            val keyBytes = Base64.decode(key, Base64.CRLF)
            val keySpec = DESedeKeySpec(keyBytes)
            val secretKeyFactory = SecretKeyFactory.getInstance("DESede")
            val cipher = Cipher.getInstance("DESede")
            cipher.init(Cipher.DECRYPT_MODE, secretKeyFactory.generateSecret(keySpec))
            val encoded = Base64.decode(encryptedValue, Base64.CRLF)
            return String(cipher.doFinal(encoded))
        }

        /**
         * Returns the log's transactionAmount formatted with currency by FormatUtils.
         */
        fun getFormattedAmount(context: Context, transactionLog: DfsTransactionLog): String {
            if (transactionLog.transactionCategory == TransactionCategory.COMMISSION.value ||
                    transactionLog.transactionCategory == TransactionCategory.FEE.value) {
                return FormatUtils.formatAsDisplayAmountWithCurrency(context, transactionLog.transactionAmount)
            }
            return FormatUtils.formatAsDisplayAmountWithCurrency(context, transactionLog.transactionAmount)
        }

        /**
         * Builds "MMMM yyyy" labels from the month of fromTxLogDate through the month of
         * toTxLogDate. The end limit is the last day of the to-month, and the loop then starts
         * from the original from-timestamp and adds one month per step. From the 15th of one month
         * to the 10th of two months later, the steps fall on the 15th of each month, all before
         * the limit, so there are three labels. Calendar.add clamps short months, so a start on
         * the 31st moves to the 28th or 29th and stays there. A from-date after the limit gives an
         * empty list.
         */
        fun getMonthYearArray(fromTxLogDate: Long, toTxLogDate: Long): ArrayList<String> {
            val monthYearStringArray: MutableList<String> = mutableListOf()
            val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            cal.timeInMillis = fromTxLogDate
            cal[Calendar.DAY_OF_MONTH] = 1
            cal.time
            cal.time = Date(toTxLogDate)
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
            val toMonthDate = cal.time
            cal.timeInMillis = fromTxLogDate
            while (cal.timeInMillis < toMonthDate.time) {
                val monthYear = simpleDateFormat.format(cal.time)
                monthYearStringArray.add(monthYear)
                cal.add(Calendar.MONTH, 1)
            }
            return ArrayList(monthYearStringArray)
        }

        /**
         * Always includes the from-year, then adds one year at a time while the formatted year is
         * still below the to-year; for example, years Y to Y+2 give three labels. A from-date
         * later than the to-date still gives a list holding just the from-year.
         */
        fun getYearArray(fromTxLogDate: Long, toTxLogDate: Long): ArrayList<String> {
            val yearStringArray: MutableList<String> = mutableListOf()
            val simpleDateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            cal.timeInMillis = fromTxLogDate
            val fromDate = Date(fromTxLogDate)
            val toDate = Date(toTxLogDate)
            var date = simpleDateFormat.format(fromDate)
            yearStringArray.add(date)
            while (simpleDateFormat.format(cal.time).toInt() < simpleDateFormat.format(toDate).toInt()) {
                cal.add(Calendar.YEAR, 1)
                date = simpleDateFormat.format(cal.time)
                yearStringArray.add(date)
            }
            return ArrayList(yearStringArray)
        }

        /**
         * A null timestamp is treated as 0, the epoch start. Today and yesterday are found by
         * comparing "MMM dd yyyy" strings in the default time zone, with yesterday taken as
         * exactly 24 hours before now. Other dates show as month and day, such as "Jan 5, 09:05
         * PM". The month abbreviation has no explicit locale, so it follows the process default
         * locale that changeLanguage may have set.
         */
        fun getFormattedDateTimeForHistory(context: Context, transactionDateAndTime: Long?): String {
            var localTransactionDateAndTime = transactionDateAndTime
            if (localTransactionDateAndTime == null) localTransactionDateAndTime = 0L
            val timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val monthYearFormatter = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
            val transactionDate: Date = Date(localTransactionDateAndTime)
            val txDate = monthYearFormatter.format(transactionDate)
            val todayDate = monthYearFormatter.format(System.currentTimeMillis())
            val yesterdayDate = monthYearFormatter.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000)// 24 hours before now
            val dateWithMonth: String = if (todayDate == txDate) {
                context.getString(R.string.tx_date_today_text)
            } else if (yesterdayDate == txDate) {
                context.getString(R.string.tx_date_yesterday_text)
            } else {
                String.format("%s %s", SimpleDateFormat("MMM").format(transactionDate), SimpleDateFormat("d", Locale.ENGLISH).format(transactionDate))
            }
            return String.format("%s, %s", dateWithMonth, timeFormatter.format(transactionDate))
        }

        /**
         * A null timestamp formats as the epoch start. The output uses the full English month
         * name, as in "January 05, <year>".
         */
        fun getFormattedDateFromMilliseconds(context: Context, transactionDateAndTime: Long?): String {
            val formatter = SimpleDateFormat("MMMM dd, yyyy",
                    Locale.ENGLISH)
            return formatter.format(Date(transactionDateAndTime ?:0))
        }

        /**
         * Same null handling as getFormattedDateFromMilliseconds, with the "dd MMM yyyy" layout.
         */
        fun getFormattedDateForReceiptFromMilliseconds(context: Context, transactionDateAndTime: Long?): String {
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return formatter.format(Date(transactionDateAndTime?:0))
        }

        /**
         * Produces "dd MMM yyyy, hh:mm a". Only the month part has no explicit locale, so it
         * follows the process default locale; the English-only variant follows below.
         */
        fun getFormattedDateTimeFromDate(context: Context, transactionDateAndTime: Date): String {
            val timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val dateText = String.format("%s %s %s",
                    SimpleDateFormat("dd", Locale.ENGLISH).format(transactionDateAndTime),
                    SimpleDateFormat("MMM").format(transactionDateAndTime),
                    SimpleDateFormat("yyyy", Locale.ENGLISH).format(transactionDateAndTime))
            return String.format("%s, %s", dateText, timeFormatter.format(transactionDateAndTime))
        }

        /**
         * Same layout as getFormattedDateTimeFromDate, but every part uses Locale.ENGLISH, so the
         * month stays in English after changeLanguage.
         */
        fun getFormattedDateTimeFromDateInEnglish(context: Context, transactionDateAndTime: Date): String {
            val timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val dateText = String.format("%s %s %s",
                    SimpleDateFormat("dd", Locale.ENGLISH).format(transactionDateAndTime),
                    SimpleDateFormat("MMM", Locale.ENGLISH).format(transactionDateAndTime),
                    SimpleDateFormat("yyyy", Locale.ENGLISH).format(transactionDateAndTime))
            return String.format("%s, %s", dateText, timeFormatter.format(transactionDateAndTime))
        }

        /**
         * Matches the subcategory string against TransactionSubCategory constant names. The two
         * DPS referral-bonus subcategories share one title, and null or unknown values fall back
         * to the generic disbursement title.
         */
        fun getSystemDisbursementTxTitleFromSubcategory(context: Context, subCategory: String?): String {
            return when (subCategory) {
                TransactionSubCategory.TRANSACTION_COMMISSION.name -> context.getString(R.string.tx_type_system_disbursement_transaction_commission)
                TransactionSubCategory.PARTNER_INCENTIVE.name -> context.getString(R.string.tx_type_system_disbursement_partner_incentive)
                TransactionSubCategory.CASH_BACK.name -> context.getString(R.string.tx_type_system_disbursement_cashback)
                TransactionSubCategory.KYC_COMMISSION.name -> context.getString(R.string.tx_type_disbursement_kyc_commision)
                TransactionSubCategory.INTEREST.name -> context.getString(R.string.tx_type_system_disbursement_interest)
                TransactionSubCategory.GIFT.name -> context.getString(R.string.tx_type_system_disbursement_gift)
                TransactionSubCategory.PARTNER_DISBURSEMENT.name -> context.getString(R.string.tx_type_system_disbursement_partner_disbursement)
                TransactionSubCategory.GENERAL_DISBURSEMENT.name -> context.getString(R.string.tx_type_system_disbursement_general)
                TransactionSubCategory.WELCOME_BONUS.name -> context.getString(R.string.tx_type_system_welcome_bonus)
                TransactionSubCategory.REFERRAL_FEE.name -> context.getString(R.string.tx_type_referral)
                TransactionSubCategory.REFERRAL_BONUS.name -> context.getString(R.string.tx_type_referral_bonus)
                TransactionSubCategory.REFERRAL_FEE_REVERSAL.name -> context.getString(R.string.tx_type_referral_reversal)
                TransactionSubCategory.DPS_AG_REF_BONUS.name, TransactionSubCategory.DPS_CU_REF_BONUS.name -> context.getString(R.string.tx_type_dps_referral_bonus)
                else -> context.getString(R.string.tx_type_system_disbursement)
            }
        }

        /**
         * Returns the prefix that getTxTypeLabel puts before the fee or commission word. Under
         * FUND_TRANSFER, the processingCode string chooses the label, and unlisted codes fall back
         * to the P2P label. DEPOSIT_OR_RECHARGE gives "" unless the subcategory is
         * INSTALMENT_VIA_AG. Only an unmatched trType returns null. An empty prefix differs from
         * null: getTxTypeLabel then produces a leading space, while null leaves no prefix at all.
         */
        fun getFeeOrCommissionLabelByTrType(context: Context, txLog: DfsTransactionLog): String? {
            val trType = txLog.trType
            var label: String?
            if (trType == ProcessingCode.FUND_TRANSFER.code) {
                when (txLog.processingCode) {
                    "400000" -> label = if (txLog.transactionSubCategory == TransactionSubCategory.DPS_REDEEM.name)
                        context.getString(R.string.text_dps) else context.getString(R.string.tx_type_p2p)
                    "406868" -> label = context.getString(R.string.text_m2m)
                    "406883" -> label = context.getString(R.string.text_m2b)
                    "408585" -> label = context.getString(R.string.tx_type_dmo_2)
                    else -> label = context.getString(R.string.tx_type_p2p)
                }
            } else if (trType == ProcessingCode.MOBILE_TOP_UP.code) {
                label = context.getString(R.string.tx_type_top_up)
            } else if (trType == ProcessingCode.DEPOSIT_OR_RECHARGE.code) {
                label = ""
                if (txLog.transactionSubCategory == TransactionSubCategory.INSTALMENT_VIA_AG.name) {
                    label = context.getString(R.string.text_instalment_via_agent)
                }
            } else if (trType == ProcessingCode.BILL_PAYMENT.code) {
                label = if (txLog.transactionSubCategory == TransactionSubCategory.TRANSFER_MONEY.name)
                    context.getString(R.string.tx_type_transfer_money) else context.getString(R.string.tx_type_bill_pay)
            } else if (trType == ProcessingCode.CASH_IN.code) {
                label = context.getString(R.string.tx_type_cash_in)
            } else if (trType == ProcessingCode.CASH_OUT.code) {
                label = context.getString(R.string.tx_type_cash_out)
            } else if (trType == ProcessingCode.DMO.code) {
                when (txLog.processingCode) {
                    "568590" -> label = context.getString(R.string.tx_type_dmo_in)
                    "569085" -> label = context.getString(R.string.tx_type_dmo_out)
                    else -> label = context.getString(R.string.tx_type_dmo)
                }
            } else if (trType == ProcessingCode.DPO.code) {
                label = context.getString(R.string.tx_type_dpo)
            } else {
                label = null
            }
            return label
        }

        /**
         * Maps the log's category to an icon. SYSTEM_CREDIT uses the refund icon only for the
         * REFERRAL_FEE_REVERSAL subcategory, and SYSTEM_DEBIT has an icon only for REFERRAL_FEE,
         * returning null otherwise. Categories that are not listed also return null, so callers
         * must handle a missing icon.
         */
        fun getTxImageResId(content: Context, txLog: DfsTransactionLog): Int? {
            return when (TransactionCategory.get(txLog.transactionCategory)) {
                TransactionCategory.CI -> R.drawable.ic_cash_in_white
                TransactionCategory.CO -> R.drawable.ic_cash_out_white
                TransactionCategory.P2P -> R.drawable.ic_b2b_white
                TransactionCategory.DMO2 -> R.drawable.ic_dmo_tx_white
                TransactionCategory.B2B -> R.drawable.ic_b2b_white
                TransactionCategory.M2B -> R.drawable.ic_b2b_white
                TransactionCategory.M2M -> R.drawable.ic_cash_in_white
                TransactionCategory.B2M -> R.drawable.ic_b2b_white
                TransactionCategory.LOAN -> R.drawable.ic_tx_commission_white
                TransactionCategory.LOAN_EMI -> R.drawable.ic_tx_commission_white
                TransactionCategory.DPS_EMI -> R.drawable.ic_tx_commission_white
                TransactionCategory.DPS_REDEEM -> R.drawable.ic_refund
                TransactionCategory.DPS_EMI_RECEIVED -> R.drawable.ic_refund
                TransactionCategory.TOP_UP -> R.drawable.ic_top_up_tx_white
                TransactionCategory.BILL_PAY -> R.drawable.img_billpay_white
                TransactionCategory.CREATE_DMO -> R.drawable.ic_dmo_tx_white
                TransactionCategory.REDEEM_DMO -> R.drawable.ic_dmo_tx_white
                TransactionCategory.REDEEM_DPO -> R.drawable.ic_dmo_tx_white
                TransactionCategory.TRANSFER_MONEY -> R.drawable.ic_b2b_white
                TransactionCategory.RECHARGE -> R.drawable.ic_remittance
                TransactionCategory.REMITTANCE -> R.drawable.ic_remittance
                TransactionCategory.FEE -> R.drawable.ic_tx_fee_white
                TransactionCategory.COMMISSION -> R.drawable.ic_tx_commission_white
                TransactionCategory.PURCHASE -> R.drawable.img_merchant_details
                TransactionCategory.E_COM_PURCHASE -> R.drawable.img_merchant_details
                TransactionCategory.LIFTING -> R.drawable.ic_lifting
                TransactionCategory.FT_RELEASE -> R.drawable.ic_refund
                TransactionCategory.FT_FREEZE -> R.drawable.ic_refund
                TransactionCategory.RECHARGE_VIA_CARD -> R.drawable.ic_cash_in_white
                TransactionCategory.RECHARGE_VIA_BANK -> R.drawable.ic_cash_in_white
                TransactionCategory.ZAKAT -> R.drawable.img_merchant_details
                TransactionCategory.DONATION -> R.drawable.img_merchant_details
                TransactionCategory.SUBSIDIZED_FEE -> R.drawable.img_offer
                TransactionCategory.DISPUTE_FT_ECOM -> R.drawable.img_merchant_details
                TransactionCategory.SYSTEM_CREDIT -> if (TransactionSubCategory.REFERRAL_FEE_REVERSAL.name == txLog.transactionSubCategory) R.drawable.ic_refund else R.drawable.ic_tx_commission_white
                TransactionCategory.SYSTEM_FT -> R.drawable.ic_tx_commission_white
                TransactionCategory.SYSTEM_DEBIT -> if (TransactionSubCategory.REFERRAL_FEE.name == txLog.transactionSubCategory) R.drawable.ic_cash_in_white else null
                TransactionCategory.M2M_DISBURSEMENT -> R.drawable.ic_tx_commission_white
                else -> null
            }
        }

        /**
         * The label starts as "" and stays empty for unlisted categories. P2P, DMO2, M2M and
         * PURCHASE also leave it empty when transactionType is neither the credit nor the debit
         * code. Direction matters here: a credit P2P and a debit P2P get different titles.
         */
        fun getTxTypeLabel(context: Context, txLog: DfsTransactionLog): String {
            var label = ""
            when (TransactionCategory.get(txLog.transactionCategory)) {
                TransactionCategory.CI -> label = context.getString(R.string.tx_type_cash_in)
                TransactionCategory.CO -> label = context.getString(R.string.tx_type_cash_out)
                TransactionCategory.DPS_EMI -> label = context.getString(R.string.text_emi_payment)
                TransactionCategory.DPS_REDEEM -> label = context.getString(R.string.text_redeem_for_trx_history)
                TransactionCategory.DPS_EMI_RECEIVED -> label = context.getString(R.string.text_emi_received)
                TransactionCategory.P2P -> {
                    if (TransactionEntryType.CREDIT.code == txLog.transactionType)
                        label = context.getString(R.string.nf_list_item_title_p2p)
                    else if (TransactionEntryType.DEBIT.code == txLog.transactionType)
                        label = context.getString(R.string.tx_type_p2p)
                }
                TransactionCategory.DMO2 -> {
                    if (TransactionEntryType.CREDIT.code == txLog.transactionType)
                        label = context.getString(R.string.tx_type_dmo_in)
                    else if (TransactionEntryType.DEBIT.code == txLog.transactionType)
                        label = context.getString(R.string.tx_type_dmo_out)
                }
                TransactionCategory.M2B -> label = context.getString(R.string.tx_type_m2b)
                TransactionCategory.M2M -> {
                    if (txLog.transactionType == TransactionEntryType.DEBIT.code)
                        label = context.getString(R.string.text_m2m_sent)
                    else if (txLog.transactionType == TransactionEntryType.CREDIT.code)
                        label = context.getString(R.string.text_m2m_received)
                }
                TransactionCategory.B2M -> label = context.getString(R.string.tx_type_b2m)
                TransactionCategory.PURCHASE -> if (txLog.transactionType == TransactionEntryType.DEBIT.code)
                    label = context.getString(R.string.payment_sent)
                else if (txLog.transactionType == TransactionEntryType.CREDIT.code)
                    label = context.getString(R.string.payment_received)
                TransactionCategory.B2B -> label = context.getString(R.string.tx_type_b2b)
                // Joins the generic disbursement title, " - " and the log's narration.
                TransactionCategory.LOAN, TransactionCategory.M2M_DISBURSEMENT -> label = context.getString(R.string.tx_type_system_disbursement) + " - " + txLog.narration
                TransactionCategory.LOAN_EMI -> label = context.getString(R.string.text_mfi_emi_payment)
                TransactionCategory.CREATE_DMO -> label = context.getString(R.string.tx_type_dmo_in)
                TransactionCategory.REDEEM_DMO -> label = context.getString(R.string.tx_type_dmo_out)
                TransactionCategory.REDEEM_DPO -> label = context.getString(R.string.tx_type_dpo_redeem)
                TransactionCategory.TOP_UP -> label = context.getString(R.string.tx_type_top_up)
                TransactionCategory.BILL_PAY -> label = context.getString(R.string.tx_type_bill_pay)
                TransactionCategory.TRANSFER_MONEY -> label = context.getString(R.string.tx_type_transfer_money)
                TransactionCategory.RECHARGE -> label = getRechargeTitleForSubcategory(context, txLog.transactionSubCategory)
                TransactionCategory.REMITTANCE -> label = context.getString(R.string.tx_type_remittance)
                // For the DPS_REDEEM subcategory a fixed title is used; otherwise the trType label
                // and a space come before the fee word. A top-up log, for example, gives "<top up
                // label> <fee label>".
                TransactionCategory.FEE -> {
                    if (txLog.transactionSubCategory == TransactionSubCategory.DPS_REDEEM.name)
                        label = context.getString(R.string.dps_redeem_fee_text)
                    else {
                        val usedLabel = getFeeOrCommissionLabelByTrType(context, txLog)
                        if (usedLabel != null) {
                            label = "$usedLabel "
                        }
                        label += context.getString(R.string.tx_type_fee)
                    }
                }
                TransactionCategory.COMMISSION -> {
                    if (txLog.transactionSubCategory == TransactionSubCategory.DPS_REDEEM.name)
                        label = context.getString(R.string.dps_redeem_commission_text)
                    else {
                        val usedLabel = getFeeOrCommissionLabelByTrType(context, txLog)
                        if (usedLabel != null) {
                            label = "$usedLabel "
                        }
                        label += context.getString(R.string.tx_type_commission)
                    }
                }
                TransactionCategory.SUBSIDIZED_FEE -> {
                    label = if (txLog.transactionSubCategory == TransactionSubCategory.DPS_REDEEM.name)
                        context.getString(R.string.tx_type_subsidized_fee) else
                        context.getString(R.string.text_subsidized_fee)
                }
                TransactionCategory.FT_FREEZE -> label = context.getString(R.string.tx_type_balance_freeze)
                TransactionCategory.FT_RELEASE -> label = if (txLog.transactionType == TransactionEntryType.CREDIT_RELEASE.code)
                    context.getString(R.string.nf_list_item_title_refund_rejection)
                else
                    context.getString(R.string.tx_type_refund)
                // Checks in this order: a configured disbursement title (it needs both
                // titleTypeConfigKey and disbursementTitle), then the e-commerce settlement and
                // refund sub-types, then the SYS_DISBURSEMENT subcategory title. If none of these
                // match, the label stays "".
                TransactionCategory.SYSTEM_CREDIT, TransactionCategory.SYSTEM_FT, TransactionCategory.SYSTEM_DEBIT -> {
                    if (txLog.titleTypeConfigKey != null && txLog.disbursementTitle != null) {
                        label = txLog.disbursementTitle
                    } else if (txLog.txnSubType != null && EcomMessageType.E_COMM_SETTLEMENT.code == txLog.txnSubType) {
                        label = context.getString(R.string.e_com_settlement)
                    } else if (txLog.txnSubType != null && EcomMessageType.E_COMM_REFUND.code == txLog.txnSubType) {
                        label = context.getString(R.string.e_com_refund)
                    } else if (ProcessingCode.SYS_DISBURSEMENT.code == txLog.trType) {
                        label = getSystemDisbursementTxTitleFromSubcategory(context, txLog.transactionSubCategory)
                    }
                }
                TransactionCategory.LIFTING -> label = context.getString(R.string.tx_type_lifting)
                TransactionCategory.RECHARGE_VIA_BANK -> label = context.getString(R.string.text_bank_to_nagad)
                TransactionCategory.RECHARGE_VIA_CARD -> label = context.getString(R.string.text_card_to_nagad)
                // A payment shows the reversal title only when mti is non-empty and equals the
                // reversal message type; otherwise it gets the payment title.
                TransactionCategory.E_COM_PURCHASE -> label = if (txLog.mti.isNullOrEmpty().not() && EcomMessageType.MTI_E_COMM_REVERSAL.code == txLog.mti)
                    context.getString(R.string.e_com_reversal) else context.getString(R.string.activity_title_payment)
                TransactionCategory.DONATION -> label = context.getString(R.string.donation_payment)
                TransactionCategory.ZAKAT -> label = context.getString(R.string.zakat_payment)
                TransactionCategory.DISPUTE_FT_ECOM -> label = context.getString(R.string.text_refund_adjustment)
                else -> {
                }
            }
            // For B2B the direction is added after the base label, giving "<b2b> <received>" or
            // "<b2b> <sent>". Any other transactionType leaves a trailing space.
            if (TransactionCategory.get(txLog.transactionCategory) == TransactionCategory.B2B) {
                label += " "
                if (TransactionEntryType.CREDIT.code == txLog.transactionType)
                    label += context.getString(R.string.common_received_text)
                else if (TransactionEntryType.DEBIT.code == txLog.transactionType)
                    label += context.getString(R.string.common_sent_text)
            }
            return label
        }

        /**
         * Both a null subcategory and an unknown one get the same recharge title as RECHARGE
         * itself.
         */
        fun getRechargeTitleForSubcategory(context: Context, subCategory: String?): String {
            return if (subCategory == TransactionSubCategory.RECHARGE.name) {
                context.getString(R.string.tx_type_recharge)
            } else if (subCategory == TransactionSubCategory.REMITTANCE.name) {
                context.getString(R.string.tx_type_remittance)
            } else if (subCategory == TransactionSubCategory.BANK_RECHARGE.name) {
                context.getString(R.string.text_bank_to_nagad)
            } else if (subCategory == TransactionSubCategory.CARD_RECHARGE.name) {
                context.getString(R.string.text_card_to_nagad)
            } else  {
                context.getString(R.string.tx_type_recharge)
            }
        }

        /**
         * A null or unknown type gets the same title as BONUS. The two DPS referral-bonus types
         * share one title.
         */
        fun getRewardTitleForType(context: Context, type: String?): String {
            return when(type) {
                RewardType.CASH_BACK.name -> context.getString(R.string.reward_type_cashback)
                RewardType.TOP_UP.name -> context.getString(R.string.reward_type_top_up)
                RewardType.GIFT.name -> context.getString(R.string.reward_type_gift)
                RewardType.DISCOUNT.name -> context.getString(R.string.reward_type_discount)
                RewardType.BONUS.name -> context.getString(R.string.reward_type_bonus)
                RewardType.REFERRAL_BONUS.name -> context.getString(R.string.tx_type_referral_bonus)
                RewardType.WELCOME_BONUS.name -> context.getString(R.string.tx_type_system_welcome_bonus)
                RewardType.DPS_CU_REFERRAL_BONUS.name, RewardType.DPS_AG_REFERRAL_BONUS.name -> context.getString(R.string.tx_type_dps_referral_bonus)
                else -> context.getString(R.string.reward_type_bonus)
            }
        }

    }
}
