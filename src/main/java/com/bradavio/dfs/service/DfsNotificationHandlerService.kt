/*
 * Turns payment-SDK push messages delivered as background work into system notifications, wallet
 * actions and in-app events. Work enqueued through the companion's enqueueWork reaches
 * onHandleWork on a worker thread, and onHandleIntent branches on the message's type code: clear
 * wallet data, post an upgrade prompt, send the user to a login screen, or map the raw payload
 * into a DfsNotification. Mapped notifications are handed to NotificationHandler on the main
 * looper, which waits until the SDK is initialized, then builds localized text in
 * handleNotification, posts it through showNotification and broadcasts the event to the app. The
 * tap target of each notification is chosen by getActivityIntent from the app's init status and
 * session state at build time.
 */
package com.bradavio.dfs.service

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.ContactsContract
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity
import com.bradavio.dfs.model.CashAckPushContent
import com.bradavio.dfs.model.CashReqPushContent
import com.bradavio.dfs.model.DfsNotification
import com.bradavio.dfs.model.DpsClosurePushContent
import com.bradavio.dfs.model.DpsPushContent
import com.bradavio.dfs.model.DpsReferralPushContent
import com.bradavio.dfs.model.EMoneyApprovedPushContent
import com.bradavio.dfs.model.EMoneyRejectionPushContent
import com.bradavio.dfs.model.EcomPaymentPushContent
import com.bradavio.dfs.model.MfiPushContent
import com.bradavio.dfs.model.NotificationType.NotificationTypes
import com.bradavio.dfs.model.PushMessage
import com.bradavio.dfs.model.RewardPushContent
import com.bradavio.dfs.model.SimplePushContent
import com.bradavio.dfs.model.SystemDisbursementPushContent
import com.bradavio.dfs.model.TransferPushContent
import com.bradavio.dfs.model2.UpgradeType
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.PushNotificationEvent
import com.bradavio.dfs.ui.login.LoginActivity
import com.bradavio.dfs.ui.notification.NotificationListActivity
import com.bradavio.dfs.util.AppConstants
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.DfsNotificationMapper
import com.bradavio.konapayment.sdk.card.KonaLogger
import com.bradavio.konapayment.sdk.enums.NotificationMessageType
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType.*
import com.bradavio.konapayment.sdk.map.client.enums.TransactionSubCategory
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage
import com.bradavio.nagad.dh.R

/**
 * It generates notification.
 */
class DfsNotificationHandlerService : JobIntentService() {

    /*
     * Delivers notification events on the main thread
     */
    private val handler = NotificationHandler()

    /**
     * Wraps only the type and content in an event and hands it to the main-looper handler, so the
     * UI-facing steps (LiveData setValue, notification counting) run on the main thread even
     * though this is called from the worker thread. handleMessage later rebuilds a fresh
     * DfsNotification from the event, so nothing else set on the passed object reaches
     * handleNotification.
     */
    private fun postNotification(notification: DfsNotification) {
        val msg = Message.obtain()
        msg.obj = PushNotificationEvent(notification.notificationType,
                                        notification.notificationContent)
        handler.sendMessage(msg)
    }

    /**
     * Clearing goes through the SDK service provider, so it can only happen once the SDK is
     * initialized; otherwise nothing is cleared and false is returned.
     */
    private fun clearWalletData(): Boolean {
        if (DfsSdk.getInstance().isInitialized) {
            DfsSdk.getInstance().dfsServiceProvider.clearPersistedData(true)
            return true
        } else {
            return false
        }
    }

    /**
     * Derives both the PendingIntent request code and the notification id from the clock, keeping
     * the value in 0..9999. For example, 123456789 ms gives 123456789 % 10000 = 6789. Two
     * notifications built in the same millisecond, or exactly 10000 ms apart, share an id, and the
     * later one replaces the earlier.
     */
    private fun generateRequestCode(): Int {
        return (System.currentTimeMillis() % 10000).toInt()
    }

    /**
     * Returns a context whose resources use the language saved in preferences, so getString in
     * handleNotification gives text in the user's chosen language even when the device
     * configuration differs. When the saved language already equals the configuration's primary
     * language, the application context is returned unchanged.
     */
    private fun getLocalizedContext(): Context {
        val sharedPrefs = SharedPreferenceStore(applicationContext)
        val currentLanguage = sharedPrefs.getCurrentLanguage()

        // From API N the configuration holds a locale list, and its first entry is the primary
        // one. Older releases expose only the single deprecated locale field, which is why the
        // deprecation warning is suppressed.
        @Suppress("DEPRECATION")
        val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            applicationContext.resources.configuration.locales[0].language
        } else {
            applicationContext.resources.configuration.locale.language
        }

        // Only the language code is compared, so a saved "en" matches a configuration locale of
        // en-US and no re-localized context is created.
        return if (currentLanguage != lang) {
            DfsDisplayUtils.changeLanguage(applicationContext, currentLanguage)
        } else {
            applicationContext
        }
    }

    /**
     * Looks up a display title for a disbursement config key in the saved language. It returns
     * null when the key is null or the SDK is not initialized, and otherwise returns whatever the
     * repository gives. A null result makes the SYSTEM_DISBURSEMENT branch fall back to a
     * subcategory-based title.
     */
    private fun getDisbursementTypeTitle(disbursementType: String?): String? {
        var title: String? = null
        if (disbursementType != null) {
            val sharedPreferenceStore = SharedPreferenceStore(applicationContext)
            val lang = sharedPreferenceStore.getCurrentLanguage()
            val localDataRepository = getLocalDataRepositoryOrNull()
            if (localDataRepository != null) {
                title = localDataRepository.getDisbursementTypeTitleByLang(disbursementType, lang)
            }
        }
        return title
    }

    /**
     * Gives the SDK's local repository only after initialization, so callers can degrade to null
     * instead of touching an uninitialized SDK.
     */
    private fun getLocalDataRepositoryOrNull(): LocalDataRepository? {
        return if (DfsSdk.getInstance().isInitialized) {
            DfsSdk.getInstance().localDataRepository
        } else {
            null
        }
    }

    /**
     * Picks a display form for an account identifier. A valid mobile number becomes the matching
     * contact's formatted name, or the formatted number when no contact name is found. A valid
     * virtual card number is converted to card format. Anything else, including "", is returned as
     * given.
     */
    private fun formatAccountDisplayName(accountNo: String?): String {
        // Callers pass "field ?: msg", where msg is still "" (Kotlin 1.9 does not narrow msg's String? to String).
        var displayIdentity = accountNo ?: ""
        // The mobile check runs first, so a value valid as both a mobile number and a virtual card
        // number is always shown as a contact or phone number.
        if (InputValidator.isValidMobileNumber(displayIdentity)) {
            val contactName = getContactName(displayIdentity)
            displayIdentity = if (contactName.isNullOrEmpty()) {
                FormatUtils.getFormattedMobileNumber(FormatUtils.clearFormatting(displayIdentity))
            } else {
                FormatUtils.getFormattedName(contactName)
            }
        } else if (InputValidator.isValidVirtualCardNumber(displayIdentity)) {
            displayIdentity = FormatUtils.convertAnyNumberToVirtualCardNumber(displayIdentity)
        }

        return displayIdentity
    }

    /**
     * Finds the display name of the first contact whose stored phone number equals the number with
     * its formatting cleared. The match is an exact string comparison in the query, so a contact
     * saved with a different format does not match. It returns "" when the permission is missing,
     * no row matches, the name is empty, or reading the row throws a RuntimeException.
     */
    private fun getContactName(phoneNumber: String?): String {
        if (hasContactsPermission()) {
            val cr = applicationContext.contentResolver
            val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            val projection = AppConstants.CONTACT_PROJECTION_NAME_ONLY
            var contactName: String? = ""

            // The number goes in as a selection argument bound to the "?" placeholder rather than
            // being joined into the selection string, so characters in the number cannot change
            // the query.
            val cursor: Cursor? = cr.query(uri, projection, ContactsContract.CommonDataKinds.Phone.NUMBER + "= ?",
                                           arrayOf(FormatUtils.clearFormatting(phoneNumber)), null)

            // A null cursor, or one with no rows, falls through to the close below and the final
            // "", so every path that opens a cursor also closes it.
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                        if (!contactName.isNullOrEmpty()) {
                            cursor.close()
                            return contactName
                        }
                        cursor.close()
                        return ""
                    }
                } catch (ex: RuntimeException) {
                    cursor.close()
                    return ""
                }
            }
            cursor?.close()
        }
        return ""
    }

    /**
     * Picks the login entry point after a wallet suspend or logout push. Customer and merchant
     * flavors go to CheckUserStatusActivity when the stored application state is VOID, and to
     * CustomerLoginActivity otherwise. Every other flavor goes to LoginActivity. flavorName must
     * be non-null here, because the !! throws otherwise.
     */
    private fun redirectToLogin() {
        val isCustomerFlavor = DfsApplication.getInstance().flavorName?.equals(
                Flavors.FLAVOR_CUSTOMER, true)!!

        val loginActivityIntent: Intent = if (isCustomerFlavor || DfsApplication.getInstance().flavorName?.equals(
                        Flavors.MERCHANT, true)!!) {
            // This reads the SDK repository directly, with no initialization check like the one in
            // getLocalDataRepositoryOrNull, so it relies on the SDK being ready when these wallet
            // actions arrive.
            val kPayState = DfsSdk.getInstance().localDataRepository.applicationState
            if (kPayState == ApplicationState.VOID) {
                Intent(applicationContext, CheckUserStatusActivity::class.java)
            } else {
                Intent(applicationContext, CustomerLoginActivity::class.java)
            }
        } else {
            Intent(applicationContext, LoginActivity::class.java)
        }

        // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK drops the
        // existing back stack, so the user cannot navigate back into wallet screens after being
        // sent to login.
        loginActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginActivityIntent)
    }

    /**
     * Compares the permission check result with PERMISSION_GRANTED. Without the grant,
     * getContactName skips the contacts query entirely.
     */
    private fun hasContactsPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS))
            .equals(PackageManager.PERMISSION_GRANTED)
    }

    /*
     * From Android 8 notifications are posted to a notification channel
     */

    private fun showNotification(title: String?, msg: String?,
                                 linkedImgUrl: String?, notification: DfsNotification, channelId: String) {

        // The whole posting path, including the image download and the sound, runs only when the
        // user has not turned off notifications for the app.
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        // check if user block the notification, Android standard
        if (notificationManager.areNotificationsEnabled()) {

            // One generated value serves as both the PendingIntent request code and the
            // notification id. The image thread below reuses it, so its update replaces this
            // notification rather than adding a second one.
            val requestCode = generateRequestCode()

            // FLAG_IMMUTABLE exists only from API M, so older releases get FLAG_UPDATE_CURRENT
            // alone. UPDATE_CURRENT refreshes the extras of any existing PendingIntent with the
            // same request code.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // The tap target is resolved now, from the current init status and session, so a
            // notification built during a live session still opens the notification list after
            // that session ends.
            val contentIntent = PendingIntent.getActivity(applicationContext,
                                                          requestCode,
                                                          getActivityIntent(notification),
                                                          flags)

            val notifyBuilder: NotificationCompat.Builder
            // From API O the builder's channel id decides grouping and importance, so the caller's
            // "TRANSACTION", "ANNOUNCEMENT" or "MISC" applies. Below O the channel is ignored and
            // the fixed "NORMAL" id only satisfies the builder constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                notifyBuilder = NotificationCompat.Builder(this, channelId)
                notifyBuilder.setSmallIcon(R.drawable.ic_nagad)
                notifyBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                notifyBuilder.setContentTitle(title)
                notifyBuilder.setContentText(msg)
                notifyBuilder.setContentIntent(contentIntent)
                notifyBuilder.setAutoCancel(true)
                notifyBuilder.setChannelId(channelId)
                notifyBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(msg)
                notifyBuilder.setStyle(bigTextStyle)

            } else {
                // Apart from the channel id, the pre-O branch sets the same icon, colour, texts,
                // intent, auto-cancel, priority and big-text style, so a change made to one branch
                // should be mirrored in the other.
                notifyBuilder = NotificationCompat.Builder(this, "NORMAL")
                notifyBuilder.setSmallIcon(R.drawable.ic_nagad)
                notifyBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                notifyBuilder.setContentTitle(title)
                notifyBuilder.setContentText(msg)
                notifyBuilder.setContentIntent(contentIntent)
                notifyBuilder.setAutoCancel(true)
                notifyBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(msg)
                notifyBuilder.setStyle(bigTextStyle)

            }

            // The text-only notification is posted right away, so the user sees it even if the
            // image download below is slow or fails.
            notificationManager.notify(requestCode, notifyBuilder.build())
            // if have linked image, show image in notification
            if (linkedImgUrl != null) {
                // The image is fetched on a separate thread, off the thread that posted the
                // notification. When loadImage returns null, the text-only notification stays as
                // posted.
                Thread {
                    val image = DfsDisplayUtils.loadImage(linkedImgUrl)
                    if (image != null) {
                        val bigImageStyle = NotificationCompat.BigPictureStyle()
                        bigImageStyle.setBigContentTitle(title)
                        bigImageStyle.setSummaryText(msg)
                        bigImageStyle.bigPicture(image)
                        notifyBuilder.setStyle(bigImageStyle)
                        // The builder is re-posted under the same id, and setOnlyAlertOnce keeps
                        // the image update from alerting the user a second time.
                        notifyBuilder.setOnlyAlertOnce(true)
                        notificationManager.notify(requestCode, notifyBuilder.build())
                    }
                }.start()
            }

            // The default notification sound is played directly, right after posting and
            // independently of the channel's own sound. getRingtone may return null, which the
            // safe call skips.
            val defaultRingToneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(applicationContext, defaultRingToneUri)
            ringtone?.play()
        }
    }

    /**
     * Turns one DfsNotification into a title, a message, an optional image URL and a channel. Each
     * branch casts the content to the class its type carries, so a content object of another class
     * throws ClassCastException. Types matched by no branch return early, and nothing is shown for
     * them.
     */
    private fun handleNotification(notification: DfsNotification) {
        // Text is resolved through this localized context so it follows the saved app language.
        // The REFUND_FREEZE strings and the E_COM_PURCHASE title use applicationContext instead,
        // and therefore follow the device configuration.
        val context = getLocalizedContext()
        val type = notification.notificationType
        var title: String? = null
        var msg: String? = ""
        var imageUrl: String? = null
        // Channel defaults to "TRANSACTION". Only the announcement group switches to
        // "ANNOUNCEMENT", and cash acknowledgement, cash requisition and the two rejection types
        // switch to "MISC".
        var channelId = "TRANSACTION"

        // These five types carry a server-written title and message instead of local string
        // resources. They are also the only types that can attach an image, taken from the first
        // image URL in their HTML content.
        val isPushNotification =
            (type == NotificationTypes.MARKETING ||
                    type == NotificationTypes.EMERGENCY_NOTICE ||
                    type == NotificationTypes.EVENT ||
                    type == NotificationTypes.SYSTEM || type == NotificationTypes.BATCH)

        if (isPushNotification) {
            val pushContent = notification.notificationContent as SimplePushContent
            title = pushContent.title
            msg = pushContent.message
            imageUrl = DfsDisplayUtils.extractFirstImgageUrl(pushContent.htmlContent)
            channelId = "ANNOUNCEMENT"

        } else if (type == NotificationTypes.CASH_ACKNOWLEDGEMENT) {
            val pushContent = notification.notificationContent as CashAckPushContent
            title = context.getString(R.string.nf_cash_ack_notify_title)
            msg = context.getString(R.string.nf_cash_ack_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.ackAmount),
                                    formatAccountDisplayName(pushContent.fromAccountNumber ?: msg))
            // Cash acknowledgement and cash requisition share the nf_cash_ack_notify_content
            // template, filled with the acknowledged or requested amount and the formatted source
            // account.
            channelId = "MISC"

        } else if (type == NotificationTypes.CASH_IN) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.nf_cash_in_text)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.M2M_RECEIVE) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_notification_m2m_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.B2M_RECEIVE) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_notification_b2m_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.MOBILE_BILL_PAY_SUCCESS) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_mobile_bill_pay_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.MOBILE_BILL_PAY_FAIL_REVERSED) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text__mobile_bill_pay_failed_reversed_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.MOBILE_BILL_PAY_FAILED) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_mobile_bill_pay_failed_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.MERCHANT_SETTLEMENT) {
            // Settlement text is only the formatted amount in the
            // nf_emoney_approved_notify_content template, with no counterparty shown.
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_merchant_settlement_header)
            msg = context.getString(R.string.nf_emoney_approved_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))

        } else if (type == NotificationTypes.ZAKAT) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_zakat_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.DONATION) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_donation_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.PURCHASE) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_purchase_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.MERCHANT_CASH_IN) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.text_merchant_cash_in_header)
            msg = context.getString(R.string.nf_cash_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.LOAN) {
            // LOAN and M2M_DISBURSEMENT use MfiPushContent and share the system-disbursement
            // title, so the two look the same to the user.
            val pushContent = notification.notificationContent as MfiPushContent
            title = context.getString(R.string.tx_type_system_disbursement)
            msg = context.getString(R.string.nf_emoney_approved_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))

        } else if (type == NotificationTypes.M2M_DISBURSEMENT) {
            val pushContent = notification.notificationContent as MfiPushContent
            title = context.getString(R.string.tx_type_system_disbursement)
            msg = context.getString(R.string.nf_emoney_approved_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))

        } else if (type == NotificationTypes.CASH_OUT) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.nf_cash_out_text)
            msg = context.getString(R.string.nf_cash_out_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.MERCHANT_CASH_OUT) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.nf_cash_out_text)
            msg = context.getString(R.string.nf_cash_out_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.B2B_RECEIVE) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.b2b_payment_received)
            msg = context.getString(R.string.b2b_payment_received_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.DMO_2_RECEIVE) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.uddokta_dmo_money_received)
            msg = context.getString(R.string.uddokta_dmo_money_received_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.DPS_SELF_INSTALMENT) {
            val pushContent = notification.notificationContent as DpsPushContent
            title = context.getString(R.string.text_emi_paid_success_header)

            // Template arguments go in this order: deposit account, amount, transaction reference,
            // balance, sent time. The order must match the placeholders in text_emi_paid_content.
            msg = context.getString(R.string.text_emi_paid_content,
                                    formatAccountDisplayName(pushContent.depositAccountNo ?: msg),
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    pushContent.txRef,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.balance),
                                    DfsNotificationMapper.getFormattedDateTimeForHistory(context,
                                                                                         pushContent.sentTime))

        } else if (type == NotificationTypes.AG_INSTALMENT_SENDER) {
            val pushContent = notification.notificationContent as DpsPushContent
            title = context.getString(R.string.text_emi_paid_success_header)

            // Unlike DPS_SELF_INSTALMENT, the agent instalment branches pass the deposit account
            // number raw, without formatAccountDisplayName, and add the commission before the
            // balance.
            msg = context.getString(R.string.text_dps_installment_ag_sender,
                                    pushContent.depositAccountNo ?: msg,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    pushContent.txRef,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.commission),
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.balance),
                                    DfsNotificationMapper.getFormattedDateTimeForHistory(context,
                                                                                         pushContent.sentTime))


        } else if (type == NotificationTypes.AG_INSTALMENT_RECEIVER) {
            val pushContent = notification.notificationContent as DpsPushContent
            title = context.getString(R.string.text_emi_paid_success_header)

            msg = context.getString(R.string.text_dps_installment_ag_receiver,
                                    pushContent.depositAccountNo ?: msg,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    pushContent.txRef,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.commission),
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.balance),
                                    DfsNotificationMapper.getFormattedDateTimeForHistory(context,
                                                                                         pushContent.sentTime))


        } else if (type == NotificationTypes.FUND_TRANSFER) {
            val pushContent = notification.notificationContent as DpsPushContent
            title = context.getString(R.string.text_redeem_fund_transfer_header)
            msg = context.getString(R.string.text_redemption_fund_transfer,
                                    pushContent.depositSchemeName,
                                    formatAccountDisplayName(pushContent.depositAccountNo ?: msg),
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context,
                                                                                  pushContent.depositClosingFee),
                                    pushContent.txRef,
                                    DfsNotificationMapper.getFormattedDateTimeForHistory(context,
                                                                                         pushContent.sentTime))

        } else if (type == NotificationTypes.CASH_OUT_FEE) {
            val pushContent = notification.notificationContent as DpsPushContent
            title = context.getString(R.string.text_dps_cashout_fee_header)
            // The deposit account falls back to "" directly, and the formatted amount to "" via
            // elvis, so the string template gets a value for each of those placeholders.
            msg = context.getString(R.string.text_dps_cashout_fee_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount) ?: "",
                                    pushContent.depositAccountNo ?: "",
                                    pushContent.txRef ?: msg,
                                    DfsNotificationMapper.getFormattedDateTimeForHistory(context,
                                                                                         pushContent.sentTime))

        } else if (type == NotificationTypes.DPS_REFERRAL) {
            val pushContent = notification.notificationContent as DpsReferralPushContent
            title = context.getString(R.string.nf_type_dps_referral)
            // faceAmount is turned into text with toString before formatting, so a null faceAmount
            // becomes the text "null" rather than reaching the elvis fallback.
            msg = context.getString(R.string.text_refer_content,
                                    formatAccountDisplayName(pushContent.referrerAccountNo ?: ""),
                                    pushContent.productName ?: "",
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context,
                                                                                  pushContent.faceAmount.toString()) ?: msg,
                                    DfsNotificationMapper.getFormattedDateTimeForHistory(context,
                                                                                         pushContent.referralTime))


        } else if (type == NotificationTypes.DPS_CLOSURE) {
            val pushContent = notification.notificationContent as DpsClosurePushContent
            title = context.getString(R.string.nf_type_dps_closure)
            msg = context.getString(R.string.text_dps_clouser_content,
                                    pushContent.productName,
                                    pushContent.dpsNumber,
                                    DfsNotificationMapper.getFormattedDateTimeForHistory(context,
                                                                                         pushContent.redemptionTime))

        } else if (type == NotificationTypes.M2B_RECEIVE) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.m2b_payment_received)
            msg = context.getString(R.string.m2b_payment_received_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))

        } else if (type == NotificationTypes.CASH_REQUISITION) {
            val pushContent = notification.notificationContent as CashReqPushContent
            title = context.getString(R.string.nf_requisition_received_text)
            msg = context.getString(R.string.nf_cash_ack_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.reqAmount),
                                    formatAccountDisplayName(pushContent.fromAccountNumber ?: msg))
            channelId = "MISC"

        } else if (type == NotificationTypes.LIFTING_APPROVED) {
            val pushContent = notification.notificationContent as EMoneyApprovedPushContent
            title = context.getString(R.string.nf_list_item_title_lifting)
            msg = context.getString(R.string.nf_emoney_approved_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))

        } else if (type == NotificationTypes.REFUND_APPROVED) {
            val pushContent = notification.notificationContent as EMoneyApprovedPushContent
            title = context.getString(R.string.nf_list_item_title_refund)
            msg = context.getString(R.string.nf_emoney_approved_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))

        } else if (type == NotificationTypes.REFUND_REJECTED) {
            val pushContent = notification.notificationContent as EMoneyRejectionPushContent
            title = context.getString(R.string.nf_list_item_title_refund_rejection)
            msg = context.getString(R.string.nf_emoney_rejected_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))
            channelId = "MISC"

        } else if (type == NotificationTypes.LIFTING_REJECTED) {
            val pushContent = notification.notificationContent as EMoneyRejectionPushContent
            title = context.getString(R.string.nf_list_item_title_lifting_rejection)
            msg = context.getString(R.string.nf_emoney_rejected_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))
            channelId = "MISC"

        } else if (type == NotificationTypes.REFUND_FREEZE) {
            val pushContent = notification.notificationContent as EMoneyApprovedPushContent
            // REFUND_FREEZE reuses the approved-money template with only the amount.
            title = applicationContext.getString(R.string.tx_type_balance_freeze)
            msg = applicationContext.getString(R.string.nf_emoney_approved_notify_content,
                                               FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))

        } else if (type == NotificationTypes.SYSTEM_DISBURSEMENT) {
            val pushContent = notification.notificationContent as SystemDisbursementPushContent
            // The resolved disbursement title is stored on the notification object before
            // showNotification, so the PUSH_NF_CONTENT extra attached in getActivityIntent carries
            // it to the opened screen.
            notification.disbursementTitle = getDisbursementTypeTitle(pushContent.titleTypeConfigKey)
            title = getDisbursementTypeTitle(pushContent.titleTypeConfigKey)
            if (title == null) {
                // The subcategory-based title is used only when the config-key lookup returned
                // null, for example when there was no key or the SDK was not ready.
                title = DfsDisplayUtils.getSystemDisbursementTxTitleFromSubcategory(
                        context, pushContent.transactionSubCategory)
            }
            msg = context.getString(R.string.nf_emoney_approved_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount))

        } else if (type == NotificationTypes.REWARD) {
            val pushContent = notification.notificationContent as RewardPushContent
            title = DfsDisplayUtils.getRewardTitleForType(context, pushContent.rewardType)
            msg = context.getString(R.string.nf_emoney_approved_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.rewardAmount))

        } else if (type == NotificationTypes.E_COM_PURCHASE) {
            val pushContent = notification.notificationContent as EcomPaymentPushContent
            // E-commerce purchases are worded with the received-money template, naming the
            // merchant through formatAccountDisplayName.
            title = applicationContext.getString(R.string.activity_title_payment)
            msg = context.getString(R.string.nf_p2p_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.merchantName ?: msg))

        } else if (type == NotificationTypes.RECHARGE) {
            val pushContent = notification.notificationContent as EcomPaymentPushContent
            title = DfsDisplayUtils.getRechargeTitleForSubcategory(context,
                pushContent.transactionSubCategory)
            // Subcategories are compared case-sensitively with the enum names, so "remittance"
            // matches none of the three. In that case msg keeps its initial "" and the
            // notification shows only the recharge title. CARD_RECHARGE names the recharge account
            // brand, while REMITTANCE and BANK_RECHARGE name the merchant.
            if (pushContent.transactionSubCategory.equals(TransactionSubCategory.REMITTANCE.name, ignoreCase = false)) {
                msg = context.getString(R.string.nf_p2p_in_notify_content,
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                    formatAccountDisplayName(pushContent.merchantName ?: msg))
            } else if (pushContent.transactionSubCategory.equals(TransactionSubCategory.CARD_RECHARGE.name, ignoreCase = false)) {
                msg = context.getString(R.string.nf_p2p_in_notify_content,
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                    formatAccountDisplayName(pushContent.rechargeRefAccountBrand ?: msg))
            } else if (pushContent.transactionSubCategory.equals(TransactionSubCategory.BANK_RECHARGE.name, ignoreCase = false)) {
                msg = context.getString(R.string.nf_p2p_in_notify_content,
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                    formatAccountDisplayName(pushContent.merchantName ?: msg))
            }
        } else if (type == NotificationTypes.P2P_RECEIVE) {
            val pushContent = notification.notificationContent as TransferPushContent
            title = context.getString(R.string.nf_p2p_in_text)
            msg = context.getString(R.string.nf_p2p_in_notify_content,
                                    FormatUtils.formatAsDisplayAmountWithCurrency(context, pushContent.amount),
                                    formatAccountDisplayName(pushContent.sender ?: msg))
        } else {
            // Unhandled types show nothing. NotificationHandler still increments the count and
            // broadcasts the event for them, because this early return does not reach its caller.
            return
        }

        // All handled branches end here with the collected title, text, optional image and
        // channel.
        showNotification(title, msg, imageUrl, notification, channelId)
    }

    /**
     * Chooses where a notification tap leads. If init succeeded and a UI session is alive, it
     * opens NotificationListActivity. If init succeeded without a session, it aborts any
     * half-started session and opens the flavor's login screen with the back stack cleared. If
     * init did not succeed, it opens the same login screen. Every path tags ACTIVITY_NAME as the
     * notification list and attaches the notification as PUSH_NF_CONTENT.
     */
    fun getActivityIntent(nfData: DfsNotification): Intent {
        val initStatus = DfsApplication.appInitStatus

        // The string literal is the receiver of equals, so a null init status counts as not
        // initialized instead of throwing.
        val intent = if ("SUCCESS".equals(initStatus)) {
            // If app initiate successfully
            if (DfsApplication.getInstance().uiSessionManager.isSessionAlive()) {

                // If user has active session
                val i = Intent(applicationContext, NotificationListActivity::class.java)
                i.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i
            } else {
                // If user session expired
                // create login intent
                DfsApplication.getInstance().uiSessionManager.abortSessionIfStarted()
                // Only the customer flavor maps to CustomerLoginActivity here, while
                // redirectToLogin also sends the merchant flavor there. Merchant taps in this
                // method open LoginActivity.
                val isCustomerFlavor = DfsApplication.getInstance().flavorName?.equals(
                    Flavors.FLAVOR_CUSTOMER, true)!!
                // The login screen receives the same ACTIVITY_NAME extra as the session path, so
                // after signing in it can continue to the notification list.
                val apkIntent = if (isCustomerFlavor) {
                    Intent(applicationContext, CustomerLoginActivity::class.java)
                } else {
                    Intent(applicationContext, LoginActivity::class.java)
                }

                apkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                apkIntent.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                apkIntent
            }
        } else {
            // If app initiation has not succeeded
            val isCustomerFlavor = DfsApplication.getInstance().flavorName?.equals(
                Flavors.FLAVOR_CUSTOMER, true)!!

            // create login intent
            val apkIntent = if (isCustomerFlavor) {
                Intent(applicationContext, CustomerLoginActivity::class.java)
            } else {
                Intent(applicationContext, LoginActivity::class.java)
            }

            apkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            apkIntent.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")

            apkIntent

        }

        // The whole DfsNotification goes into the intent as an extra, so it must be a type the
        // extras Bundle can hold.
        intent.putExtra("PUSH_NF_CONTENT", nfData)
        return intent
    }

    /**
     * Runs on the JobIntentService worker thread. The intent must carry a
     * KonaPayNotificationMessage under "konapayment_notification_msg", because the cast below has
     * no null fallback and a missing extra throws. The message's type code selects a wallet
     * action, or, for ACTION_UNKNOWN, a user-visible notification.
     */
    fun onHandleIntent(intent: Intent?) {
        KonaLogger.debugLog(TAG, intent.toString())
        // getSerializableExtra returns Object, so the cast restores the SDK message type and
        // throws ClassCastException if another object is stored under that key.
        val kpayMsg =
            intent?.getSerializableExtra("konapayment_notification_msg") as KonaPayNotificationMessage
        val notificationTypeCode = kpayMsg.notificationType.code
        val originalNofiticationTypeCode = kpayMsg.originalNotificationType
        val notificationData = kpayMsg.data

        // Codes not listed here are dropped without any action.
        when (notificationTypeCode) {
            NotificationMessageType.ACTION_CLEAR_WALLET_DATA.code -> {
                clearWalletData()
            }

            // The upgrade prompt needs the API_RESPONSE_MESSAGE string extra, and the !! throws if
            // it is absent. postValue is used because this runs off the main thread and LiveData's
            // postValue delivers to observers on the main thread.
            NotificationMessageType.ACTION_APK_UPDATE_MESSAGE.code -> {
                val apiResponseMessage = intent?.getStringExtra("API_RESPONSE_MESSAGE")
                // Posting to a shared LiveData means only activities currently observing
                // versionUpgradeEvent react, and only the latest posted value is kept.
                DfsAppCompatActivity.versionUpgradeEvent.postValue(PushMessage(UpgradeType.VERSION_UPGRADE,
                                                                               apiResponseMessage!!))
            }

            NotificationMessageType.ACTION_WALLET_SUSPEND.code -> {
                redirectToLogin()
            }

            NotificationMessageType.ACTION_WALLET_RESUME.code -> {
                // not handled at this moment
            }

            NotificationMessageType.ACTION_WALLET_LOG_OUT.code -> {
                redirectToLogin()
            }

            // ACTION_UNKNOWN is the path for user-facing notifications: the original type code and
            // the data, which must be a String, are mapped to a DfsNotification. A null original
            // type, or a payload the mapper cannot convert, is dropped.
            NotificationMessageType.ACTION_UNKNOWN.code -> {
                if (originalNofiticationTypeCode != null) {
                    val notification =
                        DfsNotificationMapper.convertToDfsNotificationData(originalNofiticationTypeCode,
                                                                           notificationData as String)
                    if (notification != null) {
                        postNotification(notification)
                    }
                }
            }
        }
    }

    /**
     * JobIntentService entry point, delegating to onHandleIntent for each queued intent.
     */
    override fun onHandleWork(intent: Intent) {
        onHandleIntent(intent)
    }

    companion object {
        private val TAG = DfsNotificationHandlerService::class.java.simpleName
        /**
         * All work for this service shares job id 1001. JobIntentService queues intents under that
         * id and runs them one after another on its worker thread.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, DfsNotificationHandlerService::class.java, 1001, work)
        }

        /**
         * Lists the payment-SDK push types that are addressed to the user, covering the
         * announcement types and the transaction types that handleNotification renders.
         */
        val USER_TARGETED_NF_TYPE_LIST = arrayListOf(MARKETING,
                                                     EMERGENCY_NOTICE, EVENT, SYSTEM,
                                                     CASH_ACKNOWLEDGEMENT, CASH_IN,
                                                     CASH_OUT, B2B_RECEIVE, P2P_RECEIVE,
                                                     M2B_RECEIVE, CASH_REQUISITION, LIFTING_APPROVED,
                                                     LIFTING_REJECTED, REFUND_APPROVED, REFUND_REJECTED,
                                                     REFUND_FREEZE, SYSTEM_DISBURSEMENT, DMO_2_RECEIVE,
                                                     REWARD, E_COM_PURCHASE, RECHARGE, AG_INSTALMENT_RECEIVER,
                                                     AG_INSTALMENT_SENDER, DPS_SELF_INSTALMENT, FUND_TRANSFER,
                                                     CASH_OUT_FEE, DPS_REFERRAL, DPS_CLOSURE, M2M_RECEIVE,
                                                     B2M_RECEIVE, MOBILE_BILL_PAY_SUCCESS, MOBILE_BILL_PAY_FAIL_REVERSED,
                                                     MOBILE_BILL_PAY_FAILED, MERCHANT_SETTLEMENT, DONATION, ZAKAT,
                                                     PURCHASE, MERCHANT_CASH_IN, DPS_CLOSURE, LOAN, M2M_DISBURSEMENT,
                                                     BATCH)
    }

    /**
     * Bound to the main looper, so handleNotification, the notification count and the broadcaster
     * update always run on the main thread, in the order messages were posted.
     */
    inner class NotificationHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Work is done only once the SDK is initialized. When it is not, and initStatus is at
            // most 0, the message is re-sent after 1000 ms and this repeats until initialization
            // finishes. A positive initStatus without initialization drops the message.
            if (DfsSdk.getInstance().isInitialized) {
                val notificationEvent =
                    msg.obj as PushNotificationEvent?
                if (notificationEvent != null) {
                    handleNotification(DfsNotification(notificationEvent.notificationType,
                                                       notificationEvent.notificationContent))
                    // The unread count is incremented only for a non-null event, after the system
                    // notification has been built or skipped.
                    DfsSdk.getInstance().localDataRepository.incrementNotificationCount()
                }
                // notify to upper layer
                DfsApplication.getInstance().notificationBroadcaster.setValue(notificationEvent)
            } else if (DfsSdk.getInstance().initStatus <= 0) {
                // Try after one second if SDK is still initializing
                val m = Message.obtain()
                // The Looper recycles the delivered Message after dispatch, so a copy carrying the
                // same obj is queued instead of re-sending msg itself.
                m.copyFrom(msg)
                this.sendMessageDelayed(m, 1000)
            }
            // Handler's base handleMessage does nothing, so this call adds no behaviour and runs
            // on every path, retries included.
            super.handleMessage(msg)
        }

    }
}
