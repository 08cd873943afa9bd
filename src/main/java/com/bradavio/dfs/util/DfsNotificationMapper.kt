/*
 * Turns raw push payloads, each a type enum plus a JSON string, into DfsNotification objects, and
 * supplies the text shown for them. Both public converters pass through buildNotification. It
 * picks a content class by push type, parses the JSON with Gson, checks a few required fields, and
 * tags the result with the integer code from getNotificationCode. Anything unhandled, unparsable
 * or incomplete becomes null and is left out. The label helpers work the other way, from that
 * integer code or from an EcomPaymentPushContent's subcategory string to localized strings read
 * through a Context. All members sit in the companion object, keep no state and can be called in
 * any order.
 */
package com.bradavio.dfs.util

import android.content.Context
import com.google.gson.Gson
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
import com.bradavio.dfs.model.RewardPushContent
import com.bradavio.dfs.model.SimplePushContent
import com.bradavio.dfs.model.SystemDisbursementPushContent
import com.bradavio.dfs.model.TransferPushContent
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType
import com.bradavio.konapayment.sdk.map.client.enums.TransactionSubCategory
import com.bradavio.konapayment.sdk.model.data.PushNotificationData
import com.bradavio.nagad.dh.R

/**
 * Converts push notification payloads into [DfsNotification] items and resolves their display labels.
 */
class DfsNotificationMapper {
    /**
     * Holds every member, so callers invoke them on the class itself. Nothing is stored between
     * calls.
     */
    companion object {
        /**
         * Returns a notification only when all three hold: the type has a branch below, the JSON
         * parses into that branch's content class, and the branch's required fields are non-null.
         * Every other case ends at the final return null. Each branch returns from inside its try,
         * so a failed check or a caught exception falls out of the when to that return.
         */
        private fun buildNotification(type: PushNotificationType, content: String): DfsNotification? {
            // A fresh Gson with default settings is built on each call, so no parser instance is
            // shared between calls.
            val gson = Gson()
            // Used as a statement with no else. A type that has no branch here skips parsing and
            // reaches the final null without the content being read.
            when (type) {
                // Plain announcement types, where only the message text is required.
                PushNotificationType.EMERGENCY_NOTICE,
                PushNotificationType.MARKETING,
                PushNotificationType.EVENT,
                PushNotificationType.SYSTEM,
                PushNotificationType.BATCH -> {
                    // Any exception from parsing, or from reading fields of the parsed object, is
                    // swallowed. Malformed JSON therefore yields null instead of aborting a whole
                    // list conversion.
                    try {
                        val pushContent = gson.fromJson(content, SimplePushContent::class.java)
                        if (pushContent.message != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }
                // A requisition needs both the requesting account and the requested amount. If
                // either is missing, the item is discarded.
                PushNotificationType.CASH_REQUISITION -> {
                    try {
                        val pushContent = gson.fromJson(content, CashReqPushContent::class.java)
                        if (pushContent.fromAccountNumber != null && pushContent.reqAmount != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }
                // Mirrors the requisition branch, but checks the acknowledged amount instead of
                // the requested one.
                PushNotificationType.CASH_ACKNOWLEDGEMENT -> {
                    try {
                        val pushContent = gson.fromJson(content, CashAckPushContent::class.java)
                        if (pushContent.fromAccountNumber != null && pushContent.ackAmount != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }
                // Incoming transfer types parse as TransferPushContent and are kept only when
                // amount, sender and sender account type are all present. For example, JSON with
                // amount and sender but no senderAccType is dropped.
                PushNotificationType.DMO_2_RECEIVE,
                PushNotificationType.CASH_IN,
                PushNotificationType.CASH_OUT,
                PushNotificationType.B2B_RECEIVE,
                PushNotificationType.P2P_RECEIVE,
                PushNotificationType.M2B_RECEIVE,
                PushNotificationType.MERCHANT_CASH_OUT -> {
                    try {
                        val pushContent = gson.fromJson(content, TransferPushContent::class.java)
                        if (pushContent.amount != null && pushContent.sender != null && pushContent.senderAccType != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }
                // Merchant, charity and mobile bill types use the same content class and the same
                // three required fields as the group above. The integer code still comes from
                // getNotificationCode per type, so moving a type between these two groups changes
                // nothing in the result.
                PushNotificationType.MERCHANT_SETTLEMENT,
                PushNotificationType.DONATION,
                PushNotificationType.ZAKAT,
                PushNotificationType.PURCHASE,
                PushNotificationType.MERCHANT_CASH_IN,
                PushNotificationType.M2M_RECEIVE,
                PushNotificationType.B2M_RECEIVE,
                PushNotificationType.MOBILE_BILL_PAY_SUCCESS,
                PushNotificationType.MOBILE_BILL_PAY_FAIL_REVERSED,
                PushNotificationType.MOBILE_BILL_PAY_FAILED -> {
                    try {
                        val pushContent = gson.fromJson(content, TransferPushContent::class.java)
                        if (pushContent.amount != null && pushContent.sender != null && pushContent.senderAccType != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }
                // Approved refund, approved lifting and refund freeze share one content class and
                // need both an amount and a transaction reference.
                PushNotificationType.REFUND_APPROVED,
                PushNotificationType.LIFTING_APPROVED,
                PushNotificationType.REFUND_FREEZE -> {
                    try {
                        val pushContent = gson.fromJson(content, EMoneyApprovedPushContent::class.java)
                        if (pushContent.amount != null && pushContent.txRef != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }

                // Loan and M2M disbursement payloads need the same amount and txRef pair but are
                // read as MfiPushContent.
                PushNotificationType.LOAN,
                PushNotificationType.M2M_DISBURSEMENT -> {
                    try {
                        val pushContent = gson.fromJson(content, MfiPushContent::class.java)
                        if (pushContent.amount != null && pushContent.txRef != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }

                // Disbursement payloads are checked for amount and txRef like the e-money groups,
                // but parse into their own class.
                PushNotificationType.SYSTEM_DISBURSEMENT -> {
                    try {
                        val pushContent = gson.fromJson(content, SystemDisbursementPushContent::class.java)
                        if (pushContent.amount != null && pushContent.txRef != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }

                // Rejections require a rejection reason in place of a transaction reference.
                PushNotificationType.REFUND_REJECTED,
                PushNotificationType.LIFTING_REJECTED -> {
                    try {
                        val pushContent = gson.fromJson(content, EMoneyRejectionPushContent::class.java)
                        if (pushContent.amount != null && pushContent.rejectionReason != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }

                // Reward payloads use different field names, rewardAmount and trxRef, instead of
                // amount and txRef.
                PushNotificationType.REWARD -> {
                    try {
                        val pushContent = gson.fromJson(content, RewardPushContent::class.java)
                        if (pushContent.rewardAmount != null && pushContent.trxRef != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }

                // E-commerce purchases and recharges parse into EcomPaymentPushContent, the type
                // that getContentForAddMoney and getfromAccountTitle read.
                PushNotificationType.E_COM_PURCHASE,
                PushNotificationType.RECHARGE -> {
                    try {
                        val pushContent = gson.fromJson(content, EcomPaymentPushContent::class.java)
                        if (pushContent.amount != null && pushContent.txRef != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }

                // Instalment, fund transfer and cash-out fee types share DpsPushContent and the
                // amount and txRef check.
                PushNotificationType.AG_INSTALMENT_SENDER,
                PushNotificationType.AG_INSTALMENT_RECEIVER,
                PushNotificationType.DPS_SELF_INSTALMENT,
                PushNotificationType.FUND_TRANSFER,
                PushNotificationType.CASH_OUT_FEE -> {
                    try {
                        val pushContent = gson.fromJson(content, DpsPushContent::class.java)
                        if (pushContent.amount != null && pushContent.txRef != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }
                // Closure notices have no amount check. The DPS number and the product name are
                // required instead.
                PushNotificationType.DPS_CLOSURE -> {
                    try {
                        val pushContent = gson.fromJson(content, DpsClosurePushContent::class.java)
                        if (pushContent.dpsNumber != null && pushContent.productName != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }
                // The loosest check in this method: only the product name must be present.
                PushNotificationType.DPS_REFERRAL -> {
                    try {
                        val pushContent = gson.fromJson(content, DpsReferralPushContent::class.java)
                        if (pushContent.productName != null) {
                            return DfsNotification(getNotificationCode(type), pushContent)
                        }
                    } catch (e: Exception) {
                        // will return null
                    }
                }

            }
            // Reached alike for unhandled types, parse failures and failed field checks, so
            // callers cannot tell these cases apart.
            return null
        }

        /**
         * One-to-one map from the SDK enum to the app's integer codes. Every type handled in
         * buildNotification has an entry here, so the else value 0 only arises for types that
         * buildNotification already rejects. A type added to buildNotification without an entry
         * here would be tagged 0.
         */
        private fun getNotificationCode(type: PushNotificationType): Int {
            return when (type) {
                PushNotificationType.EMERGENCY_NOTICE -> NotificationTypes.EMERGENCY_NOTICE
                PushNotificationType.MARKETING -> NotificationTypes.MARKETING
                PushNotificationType.EVENT -> NotificationTypes.EVENT
                PushNotificationType.SYSTEM -> NotificationTypes.SYSTEM
                PushNotificationType.BATCH -> NotificationTypes.BATCH
                PushNotificationType.CASH_REQUISITION -> NotificationTypes.CASH_REQUISITION
                PushNotificationType.CASH_ACKNOWLEDGEMENT -> NotificationTypes.CASH_ACKNOWLEDGEMENT
                PushNotificationType.DMO_2_RECEIVE -> NotificationTypes.DMO_2_RECEIVE
                PushNotificationType.CASH_IN -> NotificationTypes.CASH_IN
                PushNotificationType.CASH_OUT -> NotificationTypes.CASH_OUT
                PushNotificationType.B2B_RECEIVE -> NotificationTypes.B2B_RECEIVE
                PushNotificationType.P2P_RECEIVE -> NotificationTypes.P2P_RECEIVE
                PushNotificationType.M2B_RECEIVE -> NotificationTypes.M2B_RECEIVE
                PushNotificationType.MERCHANT_CASH_OUT -> NotificationTypes.MERCHANT_CASH_OUT
                PushNotificationType.MERCHANT_SETTLEMENT -> NotificationTypes.MERCHANT_SETTLEMENT
                PushNotificationType.DONATION -> NotificationTypes.DONATION
                PushNotificationType.ZAKAT -> NotificationTypes.ZAKAT
                PushNotificationType.PURCHASE -> NotificationTypes.PURCHASE
                PushNotificationType.MERCHANT_CASH_IN -> NotificationTypes.MERCHANT_CASH_IN
                PushNotificationType.M2M_RECEIVE -> NotificationTypes.M2M_RECEIVE
                PushNotificationType.B2M_RECEIVE -> NotificationTypes.B2M_RECEIVE
                PushNotificationType.MOBILE_BILL_PAY_SUCCESS -> NotificationTypes.MOBILE_BILL_PAY_SUCCESS
                PushNotificationType.MOBILE_BILL_PAY_FAIL_REVERSED -> NotificationTypes.MOBILE_BILL_PAY_FAIL_REVERSED
                PushNotificationType.MOBILE_BILL_PAY_FAILED -> NotificationTypes.MOBILE_BILL_PAY_FAILED
                PushNotificationType.REFUND_APPROVED -> NotificationTypes.REFUND_APPROVED
                PushNotificationType.LIFTING_APPROVED -> NotificationTypes.LIFTING_APPROVED
                PushNotificationType.REFUND_FREEZE -> NotificationTypes.REFUND_FREEZE
                PushNotificationType.LOAN -> NotificationTypes.LOAN
                PushNotificationType.M2M_DISBURSEMENT -> NotificationTypes.M2M_DISBURSEMENT
                PushNotificationType.SYSTEM_DISBURSEMENT -> NotificationTypes.SYSTEM_DISBURSEMENT
                PushNotificationType.REFUND_REJECTED -> NotificationTypes.REFUND_REJECTED
                PushNotificationType.LIFTING_REJECTED -> NotificationTypes.LIFTING_REJECTED
                PushNotificationType.REWARD -> NotificationTypes.REWARD
                PushNotificationType.E_COM_PURCHASE -> NotificationTypes.E_COM_PURCHASE
                PushNotificationType.RECHARGE -> NotificationTypes.RECHARGE

                PushNotificationType.AG_INSTALMENT_SENDER -> NotificationTypes.AG_INSTALMENT_SENDER
                PushNotificationType.AG_INSTALMENT_RECEIVER -> NotificationTypes.AG_INSTALMENT_RECEIVER
                PushNotificationType.DPS_SELF_INSTALMENT -> NotificationTypes.DPS_SELF_INSTALMENT
                PushNotificationType.FUND_TRANSFER -> NotificationTypes.FUND_TRANSFER
                PushNotificationType.CASH_OUT_FEE -> NotificationTypes.CASH_OUT_FEE
                PushNotificationType.DPS_CLOSURE -> NotificationTypes.DPS_CLOSURE
                PushNotificationType.DPS_REFERRAL -> NotificationTypes.DPS_REFERRAL
                else -> 0
            }
        }

        /**
         * Converts a batch, keeping input order and skipping, without any signal, every entry that
         * buildNotification rejects. For example, three inputs where one has an unhandled type and
         * one lacks its amount give a one-element list. An empty input gives an empty list.
         */
        fun convertDfsNotificationList(pushNotificationList: List<PushNotificationData>): List<DfsNotification> {
            val dfsNotificationList: MutableList<DfsNotification> = mutableListOf()
            for (data in pushNotificationList) {
                val type = data.notificationType
                val content = data.content
                val notification = buildNotification(type, content)
                if (notification != null) dfsNotificationList.add(notification)
            }
            return dfsNotificationList
        }

        /**
         * Converts one notification whose type arrives as a string name. Null content returns null
         * before the name is looked up.
         */
        fun convertToDfsNotificationData(notificationType: String, content: String?): DfsNotification? {
            return try {
                // valueOf needs the exact enum constant name, so a lower-case or unknown name
                // throws IllegalArgumentException, which is caught below. Parse errors never reach
                // that catch, because buildNotification handles them itself.
                content?.let { buildNotification(PushNotificationType.valueOf(notificationType), it) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /**
         * Builds the source text for a recharge-style payment from its subcategory string. The
         * string is compared with enum constant names, so matching is exact and case-sensitive.
         * Bank recharges give the trimmed merchant name, or null if it is absent. Card recharges
         * give the brand and the account number joined by one space; brand A and number 1234 give
         * "A 1234". Any other subcategory, or null, gives an empty string.
         */
        fun getContentForAddMoney(pushContent: EcomPaymentPushContent): String? {
            when (pushContent.transactionSubCategory) {
                TransactionSubCategory.BANK_RECHARGE.name -> {
                    return pushContent.merchantName?.trim()
                }
                TransactionSubCategory.CARD_RECHARGE.name -> {
                    // The string template renders a null field as the text null, so a missing
                    // brand or number still produces a non-null string.
                    return "${pushContent.rechargeRefAccountBrand} ${pushContent.rechargeRefAccountNo}"
                }
                else -> {
                    return ""
                }
            }
        }

        /**
         * Delegates directly to DfsDisplayUtils. The output format and the handling of a null
         * timestamp are whatever that method provides.
         */
        fun getFormattedDateTimeForHistory(context: Context, l: Long?): String? {
            return DfsDisplayUtils.getFormattedDateTimeForHistory(context, l)
        }

        /**
         * Maps an integer code from getNotificationCode to a localized title. The label starts as
         * an empty string and stays empty in two cases: codes whose branch is empty (the
         * announcement types and cash requisition), and codes with no branch at all, such as
         * BATCH, REWARD or 0. The transactionSubCategory argument is read only for RECHARGE and
         * SYSTEM_DISBURSEMENT.
         */
        fun getNfContentTypeLabel(context: Context, notificationType: Int, transactionSubCategory: String? = null): String? {
            var label = ""
            when (notificationType) {
                NotificationTypes.EMERGENCY_NOTICE,
                NotificationTypes.EVENT,
                NotificationTypes.SYSTEM,
                NotificationTypes.MARKETING -> {
                    //do nothing
                }
                // Acknowledgements get a title, while requisitions just below keep the empty
                // label.
                NotificationTypes.CASH_ACKNOWLEDGEMENT -> {
                    label = context.getString(R.string.activity_title_acknowledge)
                }
                NotificationTypes.CASH_REQUISITION -> {
                    //do nothing
                }
                NotificationTypes.CASH_IN -> {
                    label = context.getString(R.string.nf_list_item_title_cash_in)
                }
                NotificationTypes.CASH_OUT -> {
                    label = context.getString(R.string.nf_list_item_title_cash_out)
                }
                NotificationTypes.B2B_RECEIVE -> {
                    label = context.getString(R.string.nf_list_item_title_b2b)
                }
                NotificationTypes.DMO_2_RECEIVE -> {
                    label = context.getString(R.string.nf_list_item_title_dmo_2)
                }
                NotificationTypes.P2P_RECEIVE -> {
                    label = context.getString(R.string.nf_list_item_title_p2p)
                }
                NotificationTypes.M2B_RECEIVE -> {
                    label = context.getString(R.string.nf_list_item_title_m2b)
                }
                NotificationTypes.LIFTING_APPROVED -> {
                    label = context.getString(R.string.nf_list_item_title_lifting)
                }
                NotificationTypes.REFUND_APPROVED -> {
                    label = context.getString(R.string.nf_list_item_title_refund)
                }
                NotificationTypes.LIFTING_REJECTED -> {
                    label = context.getString(R.string.nf_list_item_title_lifting_rejection)
                }
                NotificationTypes.REFUND_REJECTED -> {
                    label = context.getString(R.string.nf_list_item_title_refund_rejection)
                }
                NotificationTypes.REFUND_FREEZE -> {
                    // Freeze shares EMoneyApprovedPushContent with the approval types, but its
                    // title is the balance-freeze one rather than the refund title.
                    label = context.getString(R.string.tx_type_balance_freeze)
                }
                NotificationTypes.E_COM_PURCHASE -> {
                    label = context.getString(R.string.activity_title_payment)
                }
                NotificationTypes.RECHARGE -> {
                    // The recharge title depends on the subcategory and is resolved by
                    // DfsDisplayUtils. The default null argument is passed through unchanged.
                    label = DfsDisplayUtils.getRechargeTitleForSubcategory(context, transactionSubCategory)
                }
                NotificationTypes.SYSTEM_DISBURSEMENT -> {
                    // Subcategory strings are compared to enum constant names. Null or any
                    // unmatched value falls to the generic system disbursement title; for example,
                    // INTEREST gets the interest title, while null gets the generic one.
                    label = when (transactionSubCategory) {
                        TransactionSubCategory.KYC_COMMISSION.name -> {
                            context.getString(R.string.tx_type_disbursement_kyc_commision)
                        }
                        TransactionSubCategory.INTEREST.name -> {
                            context.getString(R.string.tx_type_system_disbursement_interest)
                        }
                        TransactionSubCategory.PARTNER_DISBURSEMENT.name -> {
                            context.getString(R.string.tx_type_system_disbursement_partner_disbursement)
                        }
                        TransactionSubCategory.PARTNER_INCENTIVE.name -> {
                            context.getString(R.string.tx_type_system_disbursement_partner_incentive)
                        }
                        TransactionSubCategory.TRANSACTION_COMMISSION.name -> {
                            context.getString(R.string.tx_type_system_disbursement_transaction_commission)
                        }
                        TransactionSubCategory.GENERAL_DISBURSEMENT.name -> {
                            context.getString(R.string.tx_type_system_disbursement_general)
                        }
                        TransactionSubCategory.REFERRAL_FEE_REVERSAL.name -> {
                            context.getString(R.string.tx_type_referral_reversal)
                        }
                        TransactionSubCategory.REFERRAL_FEE.name -> {
                            context.getString(R.string.tx_type_referral)
                        }
                        else -> {
                            context.getString(R.string.tx_type_system_disbursement)
                        }
                    }
                }
                // All three instalment codes share one EMI payment title.
                NotificationTypes.DPS_SELF_INSTALMENT,
                NotificationTypes.AG_INSTALMENT_RECEIVER,
                NotificationTypes.AG_INSTALMENT_SENDER -> {
                    label = context.getString(R.string.text_emi_payment)
                }

                NotificationTypes.FUND_TRANSFER -> {
                    label = context.getString(R.string.text_redeem_for_trx_history)
                }

                NotificationTypes.CASH_OUT_FEE -> {
                    label = context.getString(R.string.text_cashout_bonus)
                }
                NotificationTypes.DPS_REFERRAL -> {
                    label = context.getString(R.string.nf_type_dps_referral)
                }
                NotificationTypes.DPS_CLOSURE -> {
                    label = context.getString(R.string.nf_type_dps_closure)
                }

                NotificationTypes.M2M_RECEIVE -> {
                    label = context.getString(R.string.text_notification_m2m_header)
                }

                NotificationTypes.B2M_RECEIVE -> {
                    label = context.getString(R.string.text_notification_b2m_header)
                }

                NotificationTypes.MOBILE_BILL_PAY_SUCCESS -> {
                    label = context.getString(R.string.text_mobile_bill_pay_header)
                }

                NotificationTypes.MOBILE_BILL_PAY_FAIL_REVERSED -> {
                    label = context.getString(R.string.text__mobile_bill_pay_failed_reversed_header)
                }

                NotificationTypes.MOBILE_BILL_PAY_FAILED -> {
                    label = context.getString(R.string.text_mobile_bill_pay_failed_header)
                }

                NotificationTypes.M2M_RECEIVE -> {
                    label = context.getString(R.string.text_notification_m2m_header)
                }

                NotificationTypes.B2M_RECEIVE -> {
                    label = context.getString(R.string.text_notification_b2m_header)
                }

                NotificationTypes.MOBILE_BILL_PAY_SUCCESS -> {
                    label = context.getString(R.string.text_mobile_bill_pay_header)
                }

                NotificationTypes.MOBILE_BILL_PAY_FAIL_REVERSED -> {
                    label = context.getString(R.string.text__mobile_bill_pay_failed_reversed_header)
                }

                NotificationTypes.MOBILE_BILL_PAY_FAILED -> {
                    label = context.getString(R.string.text_mobile_bill_pay_failed_header)
                }

                // Merchant, charity and purchase codes each get their own header, though
                // buildNotification parses them with the same content class as the transfer
                // receive types.
                NotificationTypes.MERCHANT_SETTLEMENT -> {
                    label = context.getString(R.string.text_merchant_settlement_header)
                }
                NotificationTypes.DONATION -> {
                    label = context.getString(R.string.text_donation_header)
                }
                NotificationTypes.ZAKAT -> {
                    label = context.getString(R.string.text_zakat_header)
                }
                NotificationTypes.PURCHASE -> {
                    label = context.getString(R.string.text_purchase_header)
                }
                NotificationTypes.MERCHANT_CASH_IN -> {
                    label = context.getString(R.string.text_merchant_cash_in_header)
                }
                // Loan and M2M disbursement reuse the generic system disbursement title, the same
                // one SYSTEM_DISBURSEMENT falls back to for an unmatched subcategory.
                NotificationTypes.LOAN -> {
                    label = context.getString(R.string.tx_type_system_disbursement)
                }
                NotificationTypes.M2M_DISBURSEMENT -> {
                    label = context.getString(R.string.tx_type_system_disbursement)
                }
            }

            // An empty result means no branch chose a title for this code.
            return label
        }

        /**
         * Gives the title for the value that getContentForAddMoney produces, keyed on the same two
         * subcategory names. Bank recharges get the account-name label and card recharges the
         * from-account label. Any other subcategory, including null, gets an empty string. Unlike
         * that method, this one never returns null.
         */
        fun getfromAccountTitle(pushContent: EcomPaymentPushContent, context: Context): String {
            return when (pushContent.transactionSubCategory) {
                TransactionSubCategory.BANK_RECHARGE.name -> {
                    context.getString(R.string.nf_detail_item_label_account_name)
                }
                TransactionSubCategory.CARD_RECHARGE.name -> {
                    context.getString(R.string.text_from_account)
                }
                else -> {
                    ""
                }
            }
        }
    }

}
