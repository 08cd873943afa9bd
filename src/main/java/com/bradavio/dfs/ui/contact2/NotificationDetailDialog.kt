/*
 * Shows one push notification in detail as a dialog, choosing a layout and filling it according to
 * the notification's type. newInstance puts the DfsNotification into the fragment arguments.
 * onCreateView reads it back to pick a layout through getLayoutForType. onViewCreated then wires
 * the close and OK controls before bindNotificationViews casts the notification content to the
 * class each type carries and writes its fields into the views. For types that attach the call and
 * SMS actions, onClick sends those taps to dialNumber, which dials the text in the account-number
 * view, or to sendSmsForNotification, which reads the argument again and builds a prefilled
 * message. No field caches the notification; each step reads it from the argument bundle, so the
 * dialog has to be created through newInstance.
 */
package com.bradavio.dfs.ui.contact2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.model.CashAckPushContent
import com.bradavio.dfs.model.CashReqPushContent
import com.bradavio.dfs.model.DfsNotification
import com.bradavio.dfs.model.DpsClosurePushContent
import com.bradavio.dfs.model.DpsPushContent
import com.bradavio.dfs.model.DpsReferralPushContent
import com.bradavio.dfs.model.EMoneyApprovedPushContent
import com.bradavio.dfs.model.EcomPaymentPushContent
import com.bradavio.dfs.model.MfiPushContent
import com.bradavio.dfs.model.NotificationType
import com.bradavio.dfs.model.RewardPushContent
import com.bradavio.dfs.model.SimplePushContent
import com.bradavio.dfs.model.SystemDisbursementPushContent
import com.bradavio.dfs.model.TransferPushContent
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.DfsNotificationMapper
import com.bradavio.konapayment.sdk.map.client.enums.RewardType
import com.bradavio.konapayment.sdk.map.client.enums.TransactionSubCategory
import com.bradavio.nagad.dh.R

/**
 * The fragment itself is the click listener for the close, OK, call and SMS views, and onClick
 * tells them apart by view id.
 */
class NotificationDetailDialog : DialogFragment(), View.OnClickListener {

    /**
     * Uses requireView(), so it must run after onCreateView has returned a view; onViewCreated
     * calls it last. The outer when does two jobs. Each branch fills the views for its type, and
     * its last expression is the drawable for the type icon, which becomes iconRes. A type with no
     * branch falls to else and gets no binding beyond what onViewCreated did. Every id looked up
     * in a branch must exist in the layout getLayoutForType chose for that type, because a missing
     * id makes findViewById return null and the access after it fails.
     */
    private fun bindNotificationViews() {
        // The cast to a non-null type throws when the argument is missing, so creating the
        // fragment any way other than newInstance fails here.
        val dfsNotification = arguments?.getSerializable(KEY_NOTIFICATION_MODEL) as DfsNotification
        // Null means no icon is set, and the image view keeps whatever the inflated layout gives
        // it.
        @DrawableRes val iconRes: Int? = when (dfsNotification.notificationType){
            // Incoming transfers, cash in and out, zakat and donation all carry a
            // TransferPushContent and show the counterpart's number. That number is what the call
            // and SMS actions use.
            NotificationType.NotificationTypes.CASH_IN, NotificationType.NotificationTypes.CASH_OUT,
            NotificationType.NotificationTypes.B2B_RECEIVE, NotificationType.NotificationTypes.P2P_RECEIVE,
            NotificationType.NotificationTypes.DMO_2_RECEIVE, NotificationType.NotificationTypes.M2B_RECEIVE,
            NotificationType.NotificationTypes.M2M_RECEIVE,
            NotificationType.NotificationTypes.B2M_RECEIVE, NotificationType.NotificationTypes.MERCHANT_CASH_IN,
            NotificationType.NotificationTypes.ZAKAT,NotificationType.NotificationTypes.DONATION -> {

                // Call and SMS listeners are attached only in the branches that do so explicitly.
                // In the other branches taps on these views have no handler, and most of those
                // branches also hide the row that holds them.
                requireView().findViewById<LinearLayout>(IdResources.call_action_view).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(IdResources.sms_action_view).setOnClickListener(this)

                val transferPushContent = dfsNotification.notificationContent as TransferPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                // onClick dials the text of this view as it is displayed, so the output of
                // getFormattedMobileNumber is what reaches the dialer.
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    FormatUtils.getFormattedMobileNumber(transferPushContent.sender)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, transferPushContent.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, transferPushContent.sentTime)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = transferPushContent.txRef

                // This inner when gives the icon for the transfer-family type, and its value is
                // the branch's result. For example, MERCHANT_CASH_IN shares the cash-in icon, and
                // ZAKAT and DONATION share ic_b2b_white with the receive types.
                when (dfsNotification.notificationType){
                    NotificationType.NotificationTypes.CASH_IN, NotificationType.NotificationTypes.MERCHANT_CASH_IN -> {
                        R.drawable.ic_cash_in_white
                    }
                    NotificationType.NotificationTypes.CASH_OUT -> {
                        R.drawable.ic_cash_out_white
                    }
                    NotificationType.NotificationTypes.B2B_RECEIVE,
                    NotificationType.NotificationTypes.P2P_RECEIVE, NotificationType.NotificationTypes.M2B_RECEIVE,
                    NotificationType.NotificationTypes.M2M_RECEIVE,NotificationType.NotificationTypes.B2M_RECEIVE ,
                    NotificationType.NotificationTypes.ZAKAT,NotificationType.NotificationTypes.DONATION -> {
                    R.drawable.ic_b2b_white
                }
                    NotificationType.NotificationTypes.DMO_2_RECEIVE -> {
                        R.drawable.ic_dmo_tx_white
                    }
                    NotificationType.NotificationTypes.RECHARGE -> {
                        R.drawable.ic_remittance
                    }
                    else -> null
                }
            }

            // Acknowledgements take their title from a fixed string resource rather than the
            // type-label mapper used by most other branches.
            NotificationType.NotificationTypes.CASH_ACKNOWLEDGEMENT -> {
                requireView().findViewById<LinearLayout>(IdResources.call_action_view).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(IdResources.sms_action_view).setOnClickListener(this)

                val cashAckPushContent = dfsNotification.notificationContent as CashAckPushContent
                requireView().findViewById<TextView>(IdResources.title_view).setText(R.string.activity_title_acknowledge)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    FormatUtils.getFormattedMobileNumber(cashAckPushContent.fromAccountNumber)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, cashAckPushContent.ackAmount)
                // ackTime is asserted non-null with !!, so an acknowledgement whose ackTime is
                // null throws here instead of showing an empty date.
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, cashAckPushContent.ackTime!!)
                // Acknowledgements have no transaction reference, so the whole holder row is
                // hidden rather than left with an empty value.
                requireView().findViewById<LinearLayout>(IdResources.tx_ref_holder_view).visibility = View.GONE

                R.drawable.ic_cash_ack_white
            }

            // A requisition's title depends on what was requested, not only on the notification
            // type.
            NotificationType.NotificationTypes.CASH_REQUISITION -> {
                requireView().findViewById<LinearLayout>(IdResources.call_action_view).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(IdResources.sms_action_view).setOnClickListener(this)

                val cashReqPushContent = dfsNotification.notificationContent as CashReqPushContent
                // reqType is turned into text and compared ignoring case. For example, CASH and
                // Cash both give the cash-request header, and emoney gives the e-money header.
                requireView().findViewById<TextView>(IdResources.title_view).setText(
                    getRequisitionTitleRes(cashReqPushContent.reqType.toString())
                )
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    FormatUtils.getFormattedMobileNumber(cashReqPushContent.fromAccountNumber)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, cashReqPushContent.reqAmount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, cashReqPushContent.reqTime)
                requireView().findViewById<LinearLayout>(IdResources.tx_ref_holder_view).visibility = View.GONE

                R.drawable.ic_cash_requisition_white
            }

            // Broadcast-style types use the global message layout and carry free HTML text instead
            // of transaction fields.
            NotificationType.NotificationTypes.MARKETING,
            NotificationType.NotificationTypes.EMERGENCY_NOTICE,
            NotificationType.NotificationTypes.EVENT,
            NotificationType.NotificationTypes.SYSTEM,
            NotificationType.NotificationTypes.BATCH -> {

                // The BufferType.SPANNABLE argument makes the TextView keep a Spannable copy,
                // which the cast on the next statement relies on so spans can be read and added
                // again.
                val simplePushContent = dfsNotification.notificationContent as SimplePushContent
                requireView().findViewById<TextView>(IdResources.simple_msg_msg_view).setText(
                    HtmlUtils.fromHtml(simplePushContent.message), TextView.BufferType.SPANNABLE)
                // Links are detected after the HTML has been converted, so plain URLs, phone
                // numbers and emails in the text also become links. Linkify drops the link spans
                // already in the text, so the HTML's own links are put back after it.
                val message = requireView().findViewById<TextView>(IdResources.simple_msg_msg_view).text as Spannable
                // Each HTML link is stored as a triple of span, start and end. Once Linkify strips
                // the span, its position can no longer be read from the text. For example, a link
                // over characters 10 to 25 is put back over exactly 10 to 25.
                val htmlLinks = message.getSpans(0, message.length, URLSpan::class.java).map { Triple(it, message.getSpanStart(it), message.getSpanEnd(it)) }
                // Linkify.ALL scans for web addresses, email addresses and phone numbers, and the
                // TextView's text is changed in place.
                Linkify.addLinks(requireView().findViewById<TextView>(IdResources.simple_msg_msg_view), Linkify.ALL)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is inserted right at either edge of a
                // link out of that link.
                htmlLinks.forEach { (link, start, end) -> message.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                requireView().findViewById<TextView>(IdResources.simple_msg_msg_view).movementMethod =
                    ScrollingMovementMethod()
                // A TextView holds one movement method, so this assignment replaces the scrolling
                // one. LinkMovementMethod extends ScrollingMovementMethod, so the text still
                // scrolls, and it also sends taps on link spans to those spans.
                requireView().findViewById<TextView>(IdResources.simple_msg_msg_view).movementMethod =
                    LinkMovementMethod.getInstance()
                // The broadcast title comes straight from the content, while the message body
                // above went through HTML conversion.
                requireView().findViewById<TextView>(IdResources.title_view).text = simplePushContent.title
                R.drawable.ic_broadcast_white
            }

            // Settlements have no counterpart, so the account-number row is hidden. This branch
            // fills only the title, amount and reference.
            NotificationType.NotificationTypes.MERCHANT_SETTLEMENT -> {
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_no_ll).visibility = View.GONE

                val transferPushContent = dfsNotification.notificationContent as TransferPushContent

                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, transferPushContent.amount)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = transferPushContent.txRef

                // Returning null skips the setImageResource call at the end, so the icon stays the
                // one the layout gives.
                null
            }

            // Refunds, lifting and refund freeze all read EMoneyApprovedPushContent. The call and
            // message row is hidden because there is no person to contact.
            NotificationType.NotificationTypes.REFUND_APPROVED,
            NotificationType.NotificationTypes.LIFTING_APPROVED,
            NotificationType.NotificationTypes.REFUND_FREEZE -> {
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_no_ll).visibility = View.GONE

                val approvedPushContent = dfsNotification.notificationContent as EMoneyApprovedPushContent

                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, approvedPushContent.amount)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = approvedPushContent.txRef
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, approvedPushContent.sentTime)
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                // Icon choice within the approved group: REFUND_APPROVED and REFUND_FREEZE give
                // ic_refund, and LIFTING_APPROVED gives ic_lifting.
                when (dfsNotification.notificationType) {
                    NotificationType.NotificationTypes.REFUND_APPROVED,
                    NotificationType.NotificationTypes.REFUND_FREEZE -> {
                        R.drawable.ic_refund
                    }
                    NotificationType.NotificationTypes.LIFTING_APPROVED,
                    NotificationType.NotificationTypes.MERCHANT_SETTLEMENT -> {
                        R.drawable.ic_lifting
                    }
                    NotificationType.NotificationTypes.SYSTEM_DISBURSEMENT -> {
                        R.drawable.ic_tx_commission_white
                    }
                    else -> null
                }
            }

            // System disbursements can carry a custom title and an optional header, which is shown
            // in a separate reference row.
            NotificationType.NotificationTypes.SYSTEM_DISBURSEMENT -> {
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_no_ll).visibility = View.GONE

                val systemDisbursementPushContent = dfsNotification.notificationContent as SystemDisbursementPushContent
                // The custom title is used only when both the content's titleTypeConfigKey and the
                // notification's disbursementTitle are non-null. If either is null, the label is
                // built from the type together with transactionSubCategory.
                if (systemDisbursementPushContent.titleTypeConfigKey != null && dfsNotification.disbursementTitle != null) {
                    requireView().findViewById<TextView>(IdResources.title_view).text = dfsNotification.disbursementTitle
                } else {
                    requireView().findViewById<TextView>(IdResources.title_view).text =
                        DfsNotificationMapper.getNfContentTypeLabel(
                            activity!!,
                            dfsNotification.notificationType,
                            systemDisbursementPushContent.transactionSubCategory
                        )
                }
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, systemDisbursementPushContent.amount)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = systemDisbursementPushContent.txRef
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, systemDisbursementPushContent.sentTime)
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE
                // The reference row is made visible only for a header that is non-null and not
                // empty. Otherwise its visibility is not touched here.
                systemDisbursementPushContent.notificationHeader?.let {
                    if (it.isNotEmpty()) {
                        requireView().findViewById<LinearLayout>(IdResources.nf_reference_ll).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(IdResources.reference_view).text =
                            systemDisbursementPushContent.notificationHeader
                    }
                }

                R.drawable.ic_tx_commission_white
            }

            // Loan and M2M disbursement share MfiPushContent and fill the same four fields with
            // the same icon.
            NotificationType.NotificationTypes.LOAN,
            NotificationType.NotificationTypes.M2M_DISBURSEMENT -> {
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_no_ll).visibility = View.GONE

                val mfiPushContent = dfsNotification.notificationContent as MfiPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, mfiPushContent.amount)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = mfiPushContent.txRef
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, mfiPushContent.sentTime)
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                R.drawable.ic_tx_commission_white
            }

            // Rewards take their title from the reward type through DfsDisplayUtils rather than
            // from the notification type.
            NotificationType.NotificationTypes.REWARD -> {
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_no_ll).visibility = View.GONE

                val rewardPushContent = dfsNotification.notificationContent as RewardPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsDisplayUtils.getRewardTitleForType(activity!!, rewardPushContent.rewardType)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, rewardPushContent.sentTime)
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, rewardPushContent.rewardAmount)
                // The reward content names its reference trxRef, unlike the txRef of the other
                // content classes.
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = rewardPushContent.trxRef

                // rewardType is text compared with the enum constant's name, so only an exact,
                // case-sensitive TOP_UP gives the cashback image. Any other value gives the offer
                // image.
                if (rewardPushContent.rewardType == RewardType.TOP_UP.name) {
                    R.drawable.img_topup_cashback
                } else {
                    R.drawable.img_offer
                }
            }

            // E-commerce purchases put the merchant name into the account-number view through the
            // mobile-number formatter, and hide the call and message row.
            NotificationType.NotificationTypes.E_COM_PURCHASE -> {
                val ecomPushContent = dfsNotification.notificationContent as EcomPaymentPushContent

                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    FormatUtils.getFormattedMobileNumber(ecomPushContent.merchantName)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, ecomPushContent.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, ecomPushContent.sentTime)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = ecomPushContent.txRef
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                R.drawable.img_merchant_details
            }

            // PURCHASE binds the same fields as the transfer group but explicitly shows the call
            // and message row and attaches its listeners, so the sender can be called or messaged.
            NotificationType.NotificationTypes.PURCHASE -> {
                val transferPushContent = dfsNotification.notificationContent as TransferPushContent

                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    FormatUtils.getFormattedMobileNumber(transferPushContent.sender)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, transferPushContent.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, transferPushContent.sentTime)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = transferPushContent.txRef
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.VISIBLE

                requireView().findViewById<LinearLayout>(IdResources.call_action_view).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(IdResources.sms_action_view).setOnClickListener(this)

                R.drawable.img_merchant_details
            }

            // Recharge reads EcomPaymentPushContent. By default it shows the merchant-name row in
            // place of the account number and hides the call and message row.
            NotificationType.NotificationTypes.RECHARGE -> {
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_name_ll).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_no_ll).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE
                val content = dfsNotification.notificationContent as EcomPaymentPushContent
                // transactionSubCategory is text matched against enum names. BANK_RECHARGE or
                // CARD_RECHARGE swaps the name row for the from-account row, with a title and
                // value built by the mapper from the content. Any other subcategory keeps the
                // merchant-name row.
                if (content.transactionSubCategory == TransactionSubCategory.BANK_RECHARGE.name ||
                    content.transactionSubCategory == TransactionSubCategory.CARD_RECHARGE.name){
                    requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_no_ll).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(IdResources.nf_dialog_account_name_ll).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(IdResources.nf_dialog_from_account_ll).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(IdResources.from_account_title).text =
                        DfsNotificationMapper.getfromAccountTitle(content,activity!!)
                    requireView().findViewById<TextView>(IdResources.from_account_view).text =
                        DfsNotificationMapper.getContentForAddMoney(content)
                }

                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, content.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, content.sentTime)
                // The title is set after the subcategory check and also depends on the
                // subcategory, so bank and card recharges get their own label.
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(
                        activity!!,
                        dfsNotification.notificationType,
                        content.transactionSubCategory
                    )
                // The merchant name is trimmed for display. A null name passes through as null,
                // which the TextView shows as empty.
                requireView().findViewById<TextView>(IdResources.account_name_view).text =
                    content.merchantName?.trim()
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = content.txRef
                // Icon choice: bank and card recharges give the cash-in icon, and any other
                // subcategory gives the remittance icon.
                when (content.transactionSubCategory) {
                    TransactionSubCategory.BANK_RECHARGE.name,
                    TransactionSubCategory.CARD_RECHARGE.name -> {
                        R.drawable.ic_cash_in_white
                    }
                    else -> {
                        R.drawable.ic_remittance
                    }
                }
            }

            // The four DpsPushContent branches that follow bind the same fields and differ only in
            // the icon they return. The deposit account number is shown as it is, without
            // mobile-number formatting.
            NotificationType.NotificationTypes.AG_INSTALMENT_SENDER -> {
                val dpsPushContent = dfsNotification.notificationContent as DpsPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    dpsPushContent.depositAccountNo
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, dpsPushContent.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, dpsPushContent.sentTime)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = dpsPushContent.txRef
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                R.drawable.ic_cash_in_white
            }

            // Receiver and self instalments give the cash-out icon, while the sender branch above
            // gives the cash-in icon.
            NotificationType.NotificationTypes.AG_INSTALMENT_RECEIVER,
            NotificationType.NotificationTypes.DPS_SELF_INSTALMENT -> {
                val dpsPushContent = dfsNotification.notificationContent as DpsPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    dpsPushContent.depositAccountNo
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, dpsPushContent.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, dpsPushContent.sentTime)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = dpsPushContent.txRef
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                R.drawable.ic_cash_out_white
            }

            // The cash-out fee uses the same DPS content fields and gives the offer image.
            NotificationType.NotificationTypes.CASH_OUT_FEE -> {
                val dpsPushContent = dfsNotification.notificationContent as DpsPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    dpsPushContent.depositAccountNo
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, dpsPushContent.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, dpsPushContent.sentTime)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = dpsPushContent.txRef
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                R.drawable.img_offer
            }

            // Fund transfer binds like the other DPS branches and gives the cash-out icon.
            NotificationType.NotificationTypes.FUND_TRANSFER -> {
                val dpsPushContent = dfsNotification.notificationContent as DpsPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    dpsPushContent.depositAccountNo
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, dpsPushContent.amount)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, dpsPushContent.sentTime)
                requireView().findViewById<TextView>(IdResources.tx_ref_view).text = dpsPushContent.txRef
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                R.drawable.ic_cash_out_white
            }

            // A closure has no amount. The amount row is made visible and reused to show the DPS
            // product name under the product label, and the date comes from redemptionTime.
            NotificationType.NotificationTypes.DPS_CLOSURE -> {
                val dpsClosurePushContent = dfsNotification.notificationContent as DpsClosurePushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    dpsClosurePushContent.dpsNumber
                requireView().findViewById<LinearLayout>(IdResources.nf_dialog_amount_ll).visibility = View.VISIBLE
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    dpsClosurePushContent.productName
                requireView().findViewById<TextView>(IdResources.amount_title_text).text =
                    getString(R.string.text_dps_product)
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, dpsClosurePushContent.redemptionTime)
                // Closures have no transaction reference, so the holder row is hidden.
                requireView().findViewById<LinearLayout>(IdResources.tx_ref_holder_view).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(IdResources.call_message_rv).visibility = View.GONE

                R.drawable.ic_broadcast_white
            }

            // Referrals also reuse the amount row for the product name. The referrer's number goes
            // into the account view, so the call action dials the referrer.
            NotificationType.NotificationTypes.DPS_REFERRAL -> {
                val referralPushContent = dfsNotification.notificationContent as DpsReferralPushContent
                requireView().findViewById<TextView>(IdResources.title_view).text =
                    DfsNotificationMapper.getNfContentTypeLabel(activity!!, dfsNotification.notificationType)
                requireView().findViewById<TextView>(IdResources.account_no_view).text =
                    FormatUtils.getFormattedMobileNumber(referralPushContent.referrerAccountNo)
                requireView().findViewById<TextView>(IdResources.amount_title_text).text =
                    activity!!.getString(R.string.text_dps_product)
                requireView().findViewById<TextView>(IdResources.amount_view).text =
                    referralPushContent.productName
                requireView().findViewById<TextView>(IdResources.transfer_date_view).text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(activity!!, referralPushContent.referralTime)
                requireView().findViewById<LinearLayout>(IdResources.tx_ref_holder_view).visibility = View.GONE

                // The SMS action for referrals opens the messaging app addressed to the referrer
                // with an empty body, because sendSmsForNotification sets only the phone for this
                // type.
                requireView().findViewById<LinearLayout>(IdResources.call_action_view).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(IdResources.sms_action_view).setOnClickListener(this)

                R.drawable.ic_broadcast_white
            }

            else -> null
        }

        // Only a non-null resource is applied; null leaves the layout's own image.
        iconRes?.let {
            requireView().findViewById<AppCompatImageView>(IdResources.nf_type_image_view).setImageResource(it)
        }
    }

    /**
     * Broadcast types map to the global message layout. The listed transaction types,
     * CASH_REQUISITION and P2P_RECEIVE all map to the transfer detail layout. Any other type gets
     * the simple title and message layout. A new type needs an entry here and a matching branch in
     * bindNotificationViews.
     */
    @LayoutRes
    private fun getLayoutForType(nfType: Int): Int {
        return when (nfType) {
            NotificationType.NotificationTypes.MARKETING,
            NotificationType.NotificationTypes.EMERGENCY_NOTICE,
            NotificationType.NotificationTypes.EVENT,
            NotificationType.NotificationTypes.SYSTEM,
            NotificationType.NotificationTypes.BATCH -> R.layout.dialog_nf_global_message_details
            NotificationType.NotificationTypes.CASH_ACKNOWLEDGEMENT,
            NotificationType.NotificationTypes.CASH_IN,
            NotificationType.NotificationTypes.CASH_OUT,
            NotificationType.NotificationTypes.B2B_RECEIVE,
            NotificationType.NotificationTypes.M2B_RECEIVE,
            NotificationType.NotificationTypes.DMO_2_RECEIVE,
            NotificationType.NotificationTypes.LIFTING_APPROVED,
            NotificationType.NotificationTypes.REFUND_APPROVED,
            NotificationType.NotificationTypes.SYSTEM_DISBURSEMENT,
            NotificationType.NotificationTypes.REFUND_FREEZE,
            NotificationType.NotificationTypes.REWARD,
            NotificationType.NotificationTypes.E_COM_PURCHASE,
            NotificationType.NotificationTypes.PURCHASE,
            NotificationType.NotificationTypes.RECHARGE,
            NotificationType.NotificationTypes.AG_INSTALMENT_SENDER,
            NotificationType.NotificationTypes.AG_INSTALMENT_RECEIVER,
            NotificationType.NotificationTypes.DPS_CLOSURE,
            NotificationType.NotificationTypes.DPS_REFERRAL,
            NotificationType.NotificationTypes.DPS_SELF_INSTALMENT,
            NotificationType.NotificationTypes.CASH_OUT_FEE,
            NotificationType.NotificationTypes.FUND_TRANSFER,
            NotificationType.NotificationTypes.M2M_RECEIVE,
            NotificationType.NotificationTypes.B2M_RECEIVE,
            NotificationType.NotificationTypes.MERCHANT_CASH_IN,
            NotificationType.NotificationTypes.MERCHANT_SETTLEMENT,
            NotificationType.NotificationTypes.ZAKAT,
            NotificationType.NotificationTypes.DONATION,
            NotificationType.NotificationTypes.LOAN,
            NotificationType.NotificationTypes.M2M_DISBURSEMENT -> R.layout.dialog_nf_transfer_detail
            // This separate arm returns the same transfer detail layout as the arm above it.
            NotificationType.NotificationTypes.CASH_REQUISITION,
            NotificationType.NotificationTypes.P2P_RECEIVE -> R.layout.dialog_nf_transfer_detail
            else -> R.layout.list_item_nf_simple_title_message
        }
    }

    /**
     * Matches the requisition type ignoring case. "cash" gives the cash-request header and
     * "emoney" gives the e-money header. Any other text gives 0, which is not a string resource.
     */
    @StringRes
    private fun getRequisitionTitleRes(requisitionType: String): Int {
        return if (requisitionType.equals("cash", true)) {
            R.string.dashboard_cash_request_header_ttitle
        } else if (requisitionType.equals("emoney", true)) {
            R.string.dashboard_e_money_header_title
        } else {
            0
        }
    }

    /**
     * Called from onClick for the SMS action. It reads the notification argument again and picks
     * the recipient and the prefilled text by type. For types with no arm, it returns without
     * opening anything and without an error dialog.
     */
    private fun sendSmsForNotification() {
        val dfsNotification = arguments?.getSerializable(KEY_NOTIFICATION_MODEL) as DfsNotification
        var targetPhone: String? = null
        // Starts as empty text, so an arm that sets only the phone, such as DPS_REFERRAL, opens
        // the message with no body.
        var messageBody: String? = ""

        when (dfsNotification.notificationType) {
            NotificationType.NotificationTypes.CASH_IN, NotificationType.NotificationTypes.CASH_OUT,
            NotificationType.NotificationTypes.B2B_RECEIVE, NotificationType.NotificationTypes.DMO_2_RECEIVE,
            NotificationType.NotificationTypes.P2P_RECEIVE, NotificationType.NotificationTypes.RECHARGE,
            NotificationType.NotificationTypes.M2M_RECEIVE, NotificationType.NotificationTypes.B2M_RECEIVE,
            NotificationType.NotificationTypes.M2B_RECEIVE,
            NotificationType.NotificationTypes.MERCHANT_CASH_IN, NotificationType.NotificationTypes.PURCHASE,
            NotificationType.NotificationTypes.ZAKAT,NotificationType.NotificationTypes.DONATION -> {
                val transferPushContent = dfsNotification.notificationContent as TransferPushContent
                targetPhone = transferPushContent.sender
                // The format string is filled with one argument, the amount formatted with its
                // currency by the same helper the dialog uses for display.
                messageBody = String.format(
                    activity!!.getString(R.string.nf_sms_transfer),
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, transferPushContent.amount)
                )
            }

            NotificationType.NotificationTypes.CASH_ACKNOWLEDGEMENT -> {
                val cashAckPushContent = dfsNotification.notificationContent as CashAckPushContent
                targetPhone = cashAckPushContent.fromAccountNumber
                messageBody = String.format(
                    activity!!.getString(R.string.nf_sms_cash_ack),
                    FormatUtils.formatAsDisplayAmountWithCurrency(activity, cashAckPushContent.ackAmount)
                )
            }

            NotificationType.NotificationTypes.CASH_REQUISITION -> {
                val cashReqPushContent = dfsNotification.notificationContent as CashReqPushContent
                targetPhone = cashReqPushContent.fromAccountNumber
                // The body follows the same case-insensitive "cash" and "emoney" split as
                // getRequisitionTitleRes. Any other type sends an empty body.
                messageBody = if (cashReqPushContent.reqType.toString().equals("cash", true)) {
                    String.format(
                        activity!!.getString(R.string.nf_sms_cash_req),
                        FormatUtils.formatAsDisplayAmountWithCurrency(activity, cashReqPushContent.reqAmount)
                    )
                } else if (cashReqPushContent.reqType.toString().equals("emoney", true)) {
                    String.format(
                        activity!!.getString(R.string.nf_sms_emoney_req),
                        FormatUtils.formatAsDisplayAmountWithCurrency(activity, cashReqPushContent.reqAmount)
                    )
                } else {
                    ""
                }
            }

            NotificationType.NotificationTypes.DPS_REFERRAL -> {
                val dpsReferralPushContent = dfsNotification.notificationContent as DpsReferralPushContent
                targetPhone = dpsReferralPushContent.referrerAccountNo
            }

            else -> return
        }

        // If no phone number was found, nothing is sent and no error is shown.
        if (targetPhone != null && messageBody != null) {
            // ACTION_SENDTO with an smsto URI limits the handlers to messaging apps, and the
            // "sms_body" extra carries the prefilled text.
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$targetPhone"))
            smsIntent.putExtra("sms_body", messageBody)
            val packageManager = activity!!.packageManager
            // Checking resolveActivity first avoids starting an intent no app can handle. In that
            // case an error dialog is shown instead, which requires the host activity to be a
            // DfsAppCompatActivity.
            if (smsIntent.resolveActivity(packageManager) != null) {
                startActivity(smsIntent)
            } else {
                (activity as DfsAppCompatActivity).showErrorDialog(
                    R.string.common_error_text,
                    R.string.common_error_application_not_available
                )
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * number is the text passed in from the account-number view.
     */
    private fun dialNumber(number: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$number")
        dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val packageManager = activity!!.packageManager
        // If no dialer is installed, the host activity, which is cast to DfsAppCompatActivity,
        // shows a dialer-not-available error instead of starting the intent.
        if (dialIntent.resolveActivity(packageManager) != null) {
            activity?.startActivity(dialIntent)
        } else {
            (activity as DfsAppCompatActivity).showErrorDialog(
                R.string.common_error_text,
                R.string.common_error_dialler_not_available
            )
        }
    }

    /**
     * Matches on R.id values, while the listeners were attached to views found through IdResources
     * ids, so both must name the same ids for taps to arrive here. A null view matches nothing.
     * The call arm dials whatever text the account-number view shows at the moment of the tap.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ok_action_view, R.id.close_action_view -> dismiss()
            R.id.call_action_view -> dialNumber(requireView().findViewById<TextView>(IdResources.account_no_view).text.toString())
            R.id.sms_action_view -> sendSmsForNotification()
        }
    }

    /**
     * Creates the dialog window without a title bar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCancelable(false)

        // requestFeature must be called before the window has content, which is why it runs while
        // the dialog is being created and before the fragment's view is set on it.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    /**
     * Inflates the layout for the notification's type without attaching it, because the dialog
     * fragment places the view itself. A missing argument makes the cast throw here, before any
     * view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dfsNotification = arguments?.getSerializable(KEY_NOTIFICATION_MODEL) as DfsNotification
        return inflater.inflate(getLayoutForType(dfsNotification.notificationType), container, false)
    }

    /**
     * The layout chosen in onCreateView is in place by now, so the lookups below and the binding
     * use the ids of that layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close and OK are wired for every type before the type-specific binding, so the dialog can always
        // be dismissed.
        requireView().findViewById<AppCompatImageView>(IdResources.close_action_view).setOnClickListener(this)
        // The word beside the close icon closes the dialog too.
        requireView().findViewById<View>(R.id.close_text_view)?.setOnClickListener { dismiss() }
        requireView().findViewById<View>(IdResources.ok_action_view).setOnClickListener(this)
        // Binding runs after the common listeners, so a type whose branch fails or binds nothing
        // still has working close and OK controls.
        bindNotificationViews()
    }

    /**
     * The factory is the way to create the dialog, because the other methods expect the
     * notification in the arguments under the key below.
     */
    companion object FACTORY {
        /**
         * This key is shared by newInstance and the three readers in this class, so a change here
         * applies to all of them.
         */
        private const val KEY_NOTIFICATION_MODEL = "KEY_NOTIFICATION_MODEL"

        /**
         * The notification is stored in the arguments bundle rather than in a field, so a fragment
         * recreated from saved state can read it again in onCreateView and onViewCreated.
         */
        fun newInstance(nfData: DfsNotification): NotificationDetailDialog {
            val arguments = Bundle().apply {
                putSerializable(KEY_NOTIFICATION_MODEL, nfData)
            }
            return NotificationDetailDialog().apply {
                this.arguments = arguments
            }
        }
    }
}
