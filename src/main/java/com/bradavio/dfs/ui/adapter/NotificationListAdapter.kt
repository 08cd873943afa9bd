/*
 * Shows a paged list of notifications in a RecyclerView, one row per DfsNotification plus a
 * trailing footer row that holds a load-more progress indicator. addNfList merges pages into
 * nfList and fires change events. getItemViewType uses each notification's type code as the view
 * type, so onCreateViewHolder picks a layout and NotificationViewHolder looks up the matching
 * child views for that same code. onBindViewHolder casts the notification's content to the class
 * that fits its type, fills the row, and tags the row view with the notification so onClick can
 * pass it to the click listener. The footer's visibility follows the loadMoreProgressVisible flag,
 * which showLoadMoreProgressView and hideLoadMoreProgressView set and which needs the RecyclerView
 * stored in onAttachedToRecyclerView.
 */
package com.bradavio.dfs.ui.adapter

import android.app.Activity
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.listener.NotificationClickListener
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
import com.bradavio.dfs.model.NotificationType
import com.bradavio.dfs.model.RewardPushContent
import com.bradavio.dfs.model.SimplePushContent
import com.bradavio.dfs.model.SystemDisbursementPushContent
import com.bradavio.dfs.model.TransferPushContent
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.DfsNotificationMapper
import com.bradavio.konapayment.sdk.map.client.enums.RewardType
import com.bradavio.nagad.dh.R

/**
 * Holds the notification list, the empty-state view and the click listener given by the caller.
 * nfList is changed in place, so the caller's list object sees the same additions and clears.
 * contactNames maps phone numbers, in the form made by getFormattedMobileNumberForContactList, to
 * names shown in place of those numbers.
 */
class NotificationListAdapter(
    private val context: Activity,
    private var nfList: MutableList<DfsNotification>,
    private val emptyNfResultView: View,
    private val nfItemClickListener: NotificationClickListener,
    private var contactNames: kotlin.collections.Map<String, String>? = null
) : RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder>(), View.OnClickListener {
    /**
     * Wanted state of the footer progress row. It is kept here because the footer's holder may not
     * exist when show or hide is called, and onBindViewHolder applies it when the footer is bound.
     */
    private var loadMoreProgressVisible: Boolean = false
    /**
     * Page number from the last addNfList call. It is compared with the next call's page to tell a
     * refresh of the same page from a new page.
     */
    private var currentPage: Int = 0
    /**
     * Size of the page list passed in the last addNfList call, not of nfList. On a repeat of the
     * same page, only entries past this index are appended.
     */
    private var previousListSize: Int = 0

    /**
     * Exposes the footer flag without letting callers change it; only the show and hide methods
     * set it.
     */
    val isLoadMoreProgressVisible: Boolean
        get() = loadMoreProgressVisible

    /**
     * Finds the footer's holder among the ones currently laid out, and returns null when the
     * footer row is scrolled off or not yet laid out.
     */
    private val loadMoreViewHolder: NotificationViewHolder?
        get() {
            // The footer always sits right after the last notification: with 12 notifications at
            // positions 0 to 11, it is at position 12.
            val loadMoreItemPosition = nfList.size
            // This reads recyclerViewRef, so this getter, and the show and hide methods that use
            // it, throw UninitializedPropertyAccessException until onAttachedToRecyclerView has
            // run.
            val holder = recyclerViewRef.findViewHolderForLayoutPosition(loadMoreItemPosition)
            return if (holder != null) holder as NotificationViewHolder else null

        }

    /**
     * Set once the adapter is attached. It is lateinit, so it cannot be read before then.
     */
    private lateinit var recyclerViewRef: RecyclerView

    /**
     * Merges one page of results: page 0 replaces the whole list, a repeat of the current page
     * appends only its new tail, and a higher page is appended whole. A page lower than
     * currentPage, other than 0, leaves nfList as it is but still stores that call's page and
     * size.
     */
    fun addNfList(newNfList: List<DfsNotification>, page: Int, contactNames: kotlin.collections.Map<String, String>? = null) {
        val listSize = nfList.size
        val newListSize = newNfList.size
        // A null argument keeps the previous contact map rather than clearing it.
        if (contactNames != null) {
            this.contactNames = contactNames
        }
        // Full reset: every row, the footer included, is redrawn through notifyDataSetChanged.
        if (page == 0) { // first page
            nfList.clear()
            nfList.addAll(newNfList)
            notifyDataSetChanged()
            notifyItemChanged(0, nfList.size + 1)

        } else {
            // The same page sent again with more entries, as when new notifications arrive. The
            // page must hold the earlier entries first, in the same order, since only indices from
            // previousListSize on are copied.
            if (page == currentPage) { // same page, so some new nf has arrived
                // Example: previousListSize 20 and a page of 23 give 3 new entries; a page of 20
                // or fewer gives 0 or less, and nothing is added.
                val newNfCount = newListSize - previousListSize

                if (newNfCount > 0) {
                    for (i in 0 until newNfCount) {
                        // Trace: with 40 items in nfList, entries 20, 21 and 22 of the page go to
                        // positions 40, 41 and 42.
                        nfList.add(newNfList[previousListSize + i])
                    }

                    // Inserted at the old list end, where the footer was, so the footer moves down
                    // to position listSize plus newNfCount.
                    notifyItemRangeInserted(listSize, newNfCount)

                    onListUpdated()
                }
            } else if (page > currentPage) {
                // Any page number above currentPage is appended whole; for example, going from
                // page 1 straight to page 3 also appends.
                nfList.addAll(newNfList)
                notifyItemRangeInserted(listSize, newListSize)

                if (newListSize > 0) {
                    onListUpdated()
                }
            }
        }

        // Stored after every call, including the page-0 and lower-page cases, so the next call
        // compares against this page and its size.
        currentPage = page
        previousListSize = newNfList.size
        // Called on every path so the empty-state view follows the adapter's current item count.
        updateEmptyViewVisibility()
    }

    /**
     * Maps a cash-requisition type string to its header, matching "cash" or "emoney" with case
     * ignored. Any other value yields the fixed text "Unknown Type".
     */
    private fun getRequestTypeTitle(type: String): String {

        return if (type.equals("cash", ignoreCase = true))
            context.getString(R.string.dashboard_cash_request_header_ttitle)
        else if (type.equals("emoney", ignoreCase = true))
            context.getString(R.string.dashboard_e_money_header_title)
        else
            "Unknown Type"
    }

    /**
     * The view type equals the notification's integer type code, so onCreateViewHolder and the
     * holder can choose a layout and views from the type alone. The position after the last
     * notification returns FOOTER_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position == nfList.size) {
            FOOTER_VIEW_TYPE
        } else nfList[position].notificationType
    }

    /**
     * Picks a layout per type code. Broadcast-style types get the system layout, the two rejection
     * types get the rejection layout, transaction types get list_item_nf, and the footer gets the
     * progress layout. These groups must stay in step with NotificationViewHolder's init and
     * onBindViewHolder, or a bind will read a view field that was never looked up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {

        // Default for every code not matched below, including DPS referral, DPS closure and
        // unknown codes.
        var layoutId = R.layout.list_item_nf_simple_title_message
        if (viewType == NotificationType.NotificationTypes.MARKETING
            || viewType == NotificationType.NotificationTypes.EMERGENCY_NOTICE
            || viewType == NotificationType.NotificationTypes.EVENT
            || viewType == NotificationType.NotificationTypes.SYSTEM
            || viewType == NotificationType.NotificationTypes.BATCH
        ) {

            layoutId = R.layout.list_item_nf_system
        } else if (viewType == NotificationType.NotificationTypes.REFUND_REJECTED || viewType == NotificationType.NotificationTypes.LIFTING_REJECTED) {
            layoutId = R.layout.list_item_nf_emoney_rejection
        } else if (viewType == NotificationType.NotificationTypes.CASH_ACKNOWLEDGEMENT
            || viewType == NotificationType.NotificationTypes.CASH_REQUISITION
            || viewType == NotificationType.NotificationTypes.CASH_IN
            || viewType == NotificationType.NotificationTypes.CASH_OUT
            || viewType == NotificationType.NotificationTypes.B2B_RECEIVE
            || viewType == NotificationType.NotificationTypes.DMO_2_RECEIVE
            || viewType == NotificationType.NotificationTypes.P2P_RECEIVE
            || viewType == NotificationType.NotificationTypes.M2B_RECEIVE
            || viewType == NotificationType.NotificationTypes.LIFTING_APPROVED
            || viewType == NotificationType.NotificationTypes.REFUND_APPROVED
            || viewType == NotificationType.NotificationTypes.SYSTEM_DISBURSEMENT
            || viewType == NotificationType.NotificationTypes.M2M_DISBURSEMENT
            || viewType == NotificationType.NotificationTypes.LOAN
            || viewType == NotificationType.NotificationTypes.REFUND_FREEZE
            || viewType == NotificationType.NotificationTypes.REWARD
            || viewType == NotificationType.NotificationTypes.E_COM_PURCHASE
            || viewType == NotificationType.NotificationTypes.RECHARGE
            || viewType == NotificationType.NotificationTypes.DPS_SELF_INSTALMENT
            || viewType == NotificationType.NotificationTypes.AG_INSTALMENT_RECEIVER
            || viewType == NotificationType.NotificationTypes.AG_INSTALMENT_SENDER
            || viewType == NotificationType.NotificationTypes.FUND_TRANSFER
            || viewType == NotificationType.NotificationTypes.CASH_OUT_FEE
            || viewType == NotificationType.NotificationTypes.M2M_RECEIVE
            || viewType == NotificationType.NotificationTypes.B2M_RECEIVE
            || viewType == NotificationType.NotificationTypes.MERCHANT_CASH_IN
            || viewType == NotificationType.NotificationTypes.PURCHASE
            || viewType == NotificationType.NotificationTypes.ZAKAT
            || viewType == NotificationType.NotificationTypes.DONATION
            || viewType == NotificationType.NotificationTypes.MERCHANT_SETTLEMENT) {

            layoutId = R.layout.list_item_nf
        } else if (viewType == NotificationType.NotificationTypes.DPS_REFERRAL
            || viewType == NotificationType.NotificationTypes.DPS_CLOSURE
        ) {

            // DPS referral and closure keep the simple title/message layout
        } else if (viewType == FOOTER_VIEW_TYPE) {

            // Footer row with the load-more progress view; its holder binds no child views.
            layoutId = R.layout.list_item_nf_more_item_progress_view
        }

        // Inflated with attachToRoot false because RecyclerView adds the view itself. The parent
        // is still passed so the layout's params are resolved against it.
        val notificationView = this.context.getLayoutInflater().inflate(layoutId, parent, false)
        // One listener, the adapter, serves every row; the notification to open travels in the
        // view tag set in onBindViewHolder.
        notificationView.setOnClickListener(this)
        return NotificationViewHolder(notificationView, viewType)
    }

    /**
     * Fills a notification row from its typed content or, at the footer position, applies the
     * load-more flag. Each branch casts notificationContent to the class its type code implies, so
     * content whose class does not fit its type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {

        val notListSize = nfList.size
        // Positions below the list size are notifications; the only other position is the footer
        // at nfList.size.
        if (position < notListSize) {
            val notificationItem = nfList[position]
            val notificationTypes = notificationItem.notificationType
            // Stays null for types that pick no icon, in which case the icon view is not touched.
            var sourceIconResourceId: Int? = null
            if (notificationTypes == NotificationType.NotificationTypes.MARKETING
                || notificationTypes == NotificationType.NotificationTypes.EMERGENCY_NOTICE
                || notificationTypes == NotificationType.NotificationTypes.EVENT
                || notificationTypes == NotificationType.NotificationTypes.SYSTEM
                || notificationTypes == NotificationType.NotificationTypes.BATCH
            ) {

                // Broadcast-style types: the message is HTML and is converted to styled text
                // before display.
                val simplePushContent = notificationItem.notificationContent as SimplePushContent
                holder.notificationSummaryTv.text = HtmlUtils.fromHtml(simplePushContent.message)
                // Linkify scans the converted message and marks any links it finds as link spans.
                Linkify.addLinks(holder.notificationSummaryTv, Linkify.ALL)
                // Linkify also installs a link movement method on the view. Clearing it leaves the
                // link styling in place, while the TextView no longer acts on taps over the links.
                holder.notificationSummaryTv.movementMethod = null
                holder.notificationTitleTv.text = simplePushContent.title
                holder.notificationTimeTv.text = DfsNotificationMapper.getFormattedDateTimeForHistory(context, simplePushContent.sentTime)
                sourceIconResourceId = R.drawable.ic_broadcast_small_white
                // The first image in the HTML body, if there is one, replaces the type icon. Both
                // visibilities are set on each bind because a recycled holder may still carry the
                // other state.
                val firstImageUrl = DfsDisplayUtils.extractFirstImgageUrl(simplePushContent.htmlContent)

                if (firstImageUrl != null) {
                    holder.extractedImageView.visibility = View.VISIBLE
                    holder.nfTypeIconView.visibility = View.GONE
                    DfsDisplayUtils.loadImage(holder.extractedImageView, firstImageUrl, 0)
                } else {
                    holder.extractedImageView.visibility = View.GONE
                    holder.nfTypeIconView.visibility = View.VISIBLE
                }
            } else if (notificationTypes == NotificationType.NotificationTypes.CASH_ACKNOWLEDGEMENT) {
                val cashAckPushContent = notificationItem.notificationContent as CashAckPushContent
                // Accounts that are phone numbers show a contact name when one is known; a null
                // sender becomes an empty string before the lookup.
                holder.transactionMobileNo.text = getDisplayNameForAccount(cashAckPushContent.fromAccountNumber ?: "")
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
                // ackTime must be set, because the non-null assertion throws NullPointerException
                // otherwise.
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, cashAckPushContent.ackTime!!)
                holder.transactionAmountView.text = FormatUtils.formatAsDisplayAmountWithCurrency(context, cashAckPushContent.ackAmount)
                sourceIconResourceId = R.drawable.ic_cash_ack_small_white

            } else if (notificationTypes == NotificationType.NotificationTypes.CASH_REQUISITION) {

                val cashReqPushContent = notificationItem.notificationContent as CashReqPushContent
                holder.transactionMobileNo.text = getDisplayNameForAccount(cashReqPushContent.fromAccountNumber ?: "")
                // The header comes from the request type string rather than from the type label
                // the other branches use. For example, a reqType whose string form is "Cash" gives
                // the cash header, because the match ignores case.
                holder.transactionTypeView.text = getRequestTypeTitle(cashReqPushContent.reqType.toString())

                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, cashReqPushContent.reqTime)
                holder.transactionAmountView.text = FormatUtils.formatAsDisplayAmountWithCurrency(context, cashReqPushContent.reqAmount)
                sourceIconResourceId = R.drawable.ic_cash_requisition_small_white
            } else if (notificationTypes == NotificationType.NotificationTypes.MERCHANT_SETTLEMENT) {

                val transferPushContent = notificationItem.notificationContent as TransferPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, transferPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, transferPushContent.sentTime)
                // Settlement rows show the transaction reference instead of an account, and set no
                // icon.
                holder.transactionMobileNo.text =
                    FormatUtils.getFormattedTxReferenceNumber(transferPushContent.txRef ?: "")
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
            } else if (notificationTypes == NotificationType.NotificationTypes.DMO_2_RECEIVE
                || notificationTypes == NotificationType.NotificationTypes.CASH_IN
                || notificationTypes == NotificationType.NotificationTypes.CASH_OUT
                || notificationTypes == NotificationType.NotificationTypes.B2B_RECEIVE
                || notificationTypes == NotificationType.NotificationTypes.P2P_RECEIVE
                || notificationTypes == NotificationType.NotificationTypes.M2B_RECEIVE
                || notificationTypes == NotificationType.NotificationTypes.M2M_RECEIVE
                || notificationTypes == NotificationType.NotificationTypes.B2M_RECEIVE
                || notificationTypes == NotificationType.NotificationTypes.MERCHANT_CASH_IN
                || notificationTypes == NotificationType.NotificationTypes.ZAKAT
                || notificationTypes == NotificationType.NotificationTypes.DONATION
            ) {

                // Shared binding for incoming transfer types: amount, time, sender name or number,
                // and type label. Only the icon differs, and it is chosen below.
                val transferPushContent = notificationItem.notificationContent as TransferPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, transferPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, transferPushContent.sentTime)
                holder.transactionMobileNo.text = getDisplayNameForAccount(transferPushContent.sender ?: "")
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)

                // CASH_IN and CASH_OUT have their own icons and DMO_2_RECEIVE has another, while
                // the remaining listed transfer types share the B2B icon.
                if (notificationTypes == NotificationType.NotificationTypes.CASH_IN) {
                    sourceIconResourceId = R.drawable.ic_cash_in_small_white
                } else if (notificationTypes == NotificationType.NotificationTypes.CASH_OUT) {
                    sourceIconResourceId = R.drawable.ic_cash_out_small_white
                } else if (notificationTypes == NotificationType.NotificationTypes.B2B_RECEIVE
                    || notificationTypes == NotificationType.NotificationTypes.P2P_RECEIVE
                    || notificationTypes == NotificationType.NotificationTypes.M2B_RECEIVE
                    || notificationTypes == NotificationType.NotificationTypes.M2M_RECEIVE
                    || notificationTypes == NotificationType.NotificationTypes.B2M_RECEIVE
                    || notificationTypes == NotificationType.NotificationTypes.MERCHANT_CASH_IN
                    || notificationTypes == NotificationType.NotificationTypes.ZAKAT
                    || notificationTypes == NotificationType.NotificationTypes.DONATION
                ) {
                    sourceIconResourceId = R.drawable.ic_b2b_small_white
                } else if (notificationTypes == NotificationType.NotificationTypes.DMO_2_RECEIVE) {
                    sourceIconResourceId = R.drawable.ic_dmo_small_white
                }
            } else if (notificationTypes == NotificationType.NotificationTypes.LIFTING_APPROVED
                || notificationTypes == NotificationType.NotificationTypes.REFUND_APPROVED
                || notificationTypes == NotificationType.NotificationTypes.REFUND_FREEZE
            ) {

                // Approved lifting, approved refund and refund freeze show the reference number.
                // Lifting uses the lifting icon and the refund types use the refund icon.
                val eMoneyApprovedPushContent = notificationItem.notificationContent as EMoneyApprovedPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, eMoneyApprovedPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, eMoneyApprovedPushContent.sentTime)
                holder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(eMoneyApprovedPushContent.txRef)
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
                if (notificationTypes == NotificationType.NotificationTypes.LIFTING_APPROVED
                    || notificationTypes == NotificationType.NotificationTypes.MERCHANT_SETTLEMENT
                ) {
                    sourceIconResourceId = R.drawable.ic_list_lifting
                } else if (notificationTypes == NotificationType.NotificationTypes.REFUND_APPROVED || notificationTypes == NotificationType.NotificationTypes.REFUND_FREEZE) {
                    sourceIconResourceId = R.drawable.ic_list_refund
                }
            } else if (notificationTypes == NotificationType.NotificationTypes.SYSTEM_DISBURSEMENT) {

                val systemDisbursementPushContent = notificationItem.notificationContent as SystemDisbursementPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, systemDisbursementPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, systemDisbursementPushContent.sentTime)
                holder.transactionMobileNo.text =
                    FormatUtils.getFormattedTxReferenceNumber(systemDisbursementPushContent.txRef)
                // A configured title is used only when both the content's config key and the
                // notification's disbursementTitle are set. Otherwise the label is built from the
                // type and its sub-category.
                if (systemDisbursementPushContent.titleTypeConfigKey != null && notificationItem.disbursementTitle != null) {
                    holder.transactionTypeView.text = notificationItem.disbursementTitle
                } else {
                    holder.transactionTypeView.text =
                        DfsNotificationMapper.getNfContentTypeLabel(
                            context,
                            notificationItem.notificationType,
                            systemDisbursementPushContent.transactionSubCategory
                        )
                }
            } else if (notificationTypes == NotificationType.NotificationTypes.LOAN
                || notificationTypes == NotificationType.NotificationTypes.M2M_DISBURSEMENT
            ) {

                // Loan and M2M disbursement rows show amount, time, reference and type label, and
                // set no icon.
                val mfiPushContent = notificationItem.notificationContent as MfiPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, mfiPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, mfiPushContent.sentTime)
                holder.transactionMobileNo.text = FormatUtils.getFormattedTxReferenceNumber(mfiPushContent.txRef)
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)

            } else if (notificationTypes == NotificationType.NotificationTypes.LIFTING_REJECTED || notificationTypes == NotificationType.NotificationTypes.REFUND_REJECTED) {
                // Rejection rows use the rejection layout's fields: the type label as the title
                // and the rejection reason as the summary.
                val eMoneyRejectionPushContent = notificationItem.notificationContent as EMoneyRejectionPushContent
                holder.notificationTitleTv.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
                holder.notificationSummaryTv.text = eMoneyRejectionPushContent.rejectionReason
                holder.notificationTimeTv.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, eMoneyRejectionPushContent.sentTime)
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, eMoneyRejectionPushContent.amount)
                if (notificationTypes == NotificationType.NotificationTypes.LIFTING_REJECTED) {
                    sourceIconResourceId = R.drawable.ic_list_lifting
                } else if (notificationTypes == NotificationType.NotificationTypes.REFUND_REJECTED) {
                    sourceIconResourceId = R.drawable.ic_list_refund
                }
            } else if (notificationTypes == NotificationType.NotificationTypes.REWARD) {

                // Reward rows take their title from the reward type and show the reference number.
                val merchantRewardPushContent = notificationItem.notificationContent as RewardPushContent
                holder.transactionTypeView.text =
                    DfsDisplayUtils.getRewardTitleForType(context, merchantRewardPushContent.rewardType)
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, merchantRewardPushContent.rewardAmount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, merchantRewardPushContent.sentTime)
                holder.transactionMobileNo.text =
                    FormatUtils.getFormattedTxReferenceNumber(merchantRewardPushContent.trxRef)
                // The icon choice compares the reward type string with the TOP_UP constant's name.
                // Only an exact match gets the cashback icon; every other string gets the offer
                // icon.
                sourceIconResourceId = if (merchantRewardPushContent.rewardType == RewardType.TOP_UP.name)
                    R.drawable.ic_topup_cashback_small
                else
                    R.drawable.ic_offer_small
            } else if (notificationTypes == NotificationType.NotificationTypes.E_COM_PURCHASE) {

                // E-commerce rows set no icon, and the party they show depends on the build flavor
                // below.
                val ecomPaymentPushContent = notificationItem.notificationContent as EcomPaymentPushContent

                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)

                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, ecomPaymentPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, ecomPaymentPushContent.sentTime)

                // In the merchant flavor, compared with case ignored, the row shows the sender's
                // formatted number; in any other flavor it shows the merchant's name.
                if (DfsApplication.AppHolder.instance.flavorName.equals(Flavors.MERCHANT, ignoreCase = true)) {
                    holder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(ecomPaymentPushContent.sender)
                } else {

                    holder.transactionMobileNo.text = ecomPaymentPushContent.merchantName
                }
            } else if (notificationTypes == NotificationType.NotificationTypes.PURCHASE) {

                val transferPushContent = notificationItem.notificationContent as TransferPushContent

                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)

                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, transferPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, transferPushContent.sentTime)

                holder.transactionMobileNo.text =
                    FormatUtils.getFormattedMobileNumber(transferPushContent.sender)

            } else if (notificationTypes == NotificationType.NotificationTypes.RECHARGE) {

                // Recharge content reuses the e-commerce payment class, and its label also takes
                // the sub-category into account.
                val ecomPaymentPushContent = notificationItem.notificationContent as EcomPaymentPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, ecomPaymentPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, ecomPaymentPushContent.sentTime)

                holder.transactionMobileNo.text = ecomPaymentPushContent.merchantName
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(
                    context,
                    notificationItem.notificationType,
                    ecomPaymentPushContent.transactionSubCategory
                )
                sourceIconResourceId = R.drawable.ic_remittance_small
            } else if (notificationTypes == NotificationType.NotificationTypes.DPS_SELF_INSTALMENT
                || notificationTypes == NotificationType.NotificationTypes.AG_INSTALMENT_RECEIVER
                || notificationTypes == NotificationType.NotificationTypes.FUND_TRANSFER
            ) {

                // These three DPS types show the deposit account number unformatted in the party
                // field.
                val dpsPushContent = notificationItem.notificationContent as DpsPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, dpsPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, dpsPushContent.sentTime)
                holder.transactionMobileNo.text = dpsPushContent.depositAccountNo
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
            } else if (notificationTypes == NotificationType.NotificationTypes.AG_INSTALMENT_SENDER) {

                val dpsPushContent = notificationItem.notificationContent as DpsPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, dpsPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, dpsPushContent.sentTime)
                // The sender side of an instalment shows the customer's formatted mobile number
                // instead of the deposit account.
                holder.transactionMobileNo.text = FormatUtils.getFormattedMobileNumber(dpsPushContent.customer)
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
            } else if (notificationTypes == NotificationType.NotificationTypes.CASH_OUT_FEE) {

                // Cash-out fee rows bind like the DPS rows above but add the offer icon.
                val dpsPushContent = notificationItem.notificationContent as DpsPushContent
                holder.transactionAmountView.text =
                    FormatUtils.formatAsDisplayAmountWithCurrency(context, dpsPushContent.amount)
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, dpsPushContent.sentTime)
                holder.transactionMobileNo.text = dpsPushContent.depositAccountNo
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)

                sourceIconResourceId = R.drawable.ic_offer_small
            } else if (notificationTypes == NotificationType.NotificationTypes.DPS_REFERRAL) {

                // DPS referral and closure rows use the simple layout, where the holder has bound
                // transactionTimeView, transactionTypeView and transactionMobileNo to that
                // layout's date, title and message views.
                val dpsReferralPushContent = notificationItem.notificationContent as DpsReferralPushContent
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, dpsReferralPushContent.referralTime)
                // The message is a format resource filled with the product name and the referrer's
                // formatted number, so the resource must take two arguments in that order.
                holder.transactionMobileNo.text = context.getString(
                    R.string.dps_referral_received_content,
                    dpsReferralPushContent.productName,
                    FormatUtils.getFormattedMobileNumber(dpsReferralPushContent.referrerAccountNo)
                )
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
            } else if (notificationTypes == NotificationType.NotificationTypes.DPS_CLOSURE) {
                // Closure rows fill the message from a one-argument resource with the DPS number;
                // neither DPS branch sets an icon.
                val dpsClosurePushContent = notificationItem.notificationContent as DpsClosurePushContent
                holder.transactionTimeView.text =
                    DfsNotificationMapper.getFormattedDateTimeForHistory(context, dpsClosurePushContent.redemptionTime)
                holder.transactionMobileNo.text =
                    context.getString(R.string.dps_closure_content, dpsClosurePushContent.dpsNumber)
                holder.transactionTypeView.text = DfsNotificationMapper.getNfContentTypeLabel(context, notificationItem.notificationType)
            }

            // setImageResource is called only when a branch picked an icon, so types without one
            // keep the drawable the view already shows.
            if (sourceIconResourceId != null) {
                holder.nfTypeIconView.setImageResource(sourceIconResourceId)
            }

            // onClick reads this tag to learn which notification was tapped.
            holder.listItemView.setTag(notificationItem)
        } else {
            // show next list loading animation
            val viewHolder = loadMoreViewHolder

            // The footer holder is found by layout position. While it is not yet laid out, the
            // lookup returns null and visibility is left unchanged. INVISIBLE rather than GONE
            // keeps the row's height when it is hidden.
            if (viewHolder != null) {
                if (loadMoreProgressVisible) {
                    viewHolder.listItemView.visibility = View.VISIBLE
                } else {
                    viewHolder.listItemView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * One extra row for the footer; for example, 12 notifications give 13 items.
     */
    override fun getItemCount(): Int {
        return nfList.size + 1
    }

    /**
     * Forwards a row tap to the listener only when the tapped view carries a DfsNotification tag.
     * This adapter never tags the footer, so footer taps are dropped.
     */
    override fun onClick(v: View) {
        val tag = v.getTag()
        if (tag != null && tag is DfsNotification) {
            nfItemClickListener.onClickItem(tag)
        }
    }

    /**
     * Records the flag and shows the footer right away if it is laid out; otherwise the flag is
     * applied when onBindViewHolder binds the footer. The adapter must be attached first.
     */
    fun showLoadMoreProgressView() {
        loadMoreProgressVisible = true
        val viewHolder = loadMoreViewHolder
        viewHolder?.listItemView?.visibility = View.VISIBLE
    }

    /**
     * Mirror of showLoadMoreProgressView: clears the flag and hides the footer with INVISIBLE so
     * the row keeps its space.
     */
    fun hideLoadMoreProgressView() {
        loadMoreProgressVisible = false
        val viewHolder = loadMoreViewHolder
        viewHolder?.listItemView?.visibility = View.INVISIBLE
    }

    /**
     * Stores the RecyclerView before calling super, so loadMoreViewHolder can query it from then
     * on.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Turns an account string into display text. Phone numbers become a contact name or a
     * formatted number, virtual card numbers are converted to card format, and anything else is
     * returned unchanged.
     */
    private fun getDisplayNameForAccount(accountNoParam: String): String {
        var accountNo = accountNoParam
        if (InputValidator.isValidMobileNumber(accountNo)) {
            if (contactNames != null) {
                var contactName: String? = null
                // The key is the number in contact-list format, so it must match how the
                // contactNames keys were built.
                val name = contactNames!![FormatUtils.getFormattedMobileNumberForContactList(accountNo)]
                // With no contact entry, the number is stripped of formatting first and then
                // formatted for display.
                if (name == null) {
                    contactName = FormatUtils.getFormattedMobileNumber(FormatUtils.clearFormatting(accountNo))
                } else {
                    contactName = FormatUtils.getFormattedName(name)
                }
                return contactName
            }
            // Without a contact map, the number is formatted as given, skipping the
            // clearFormatting step used above.
            return FormatUtils.getFormattedMobileNumber(accountNo)
        }
        // Reached only for strings that are not valid mobile numbers.
        if (InputValidator.isValidVirtualCardNumber(accountNo)) {
            accountNo = FormatUtils.convertAnyNumberToVirtualCardNumber(accountNo)
        }
        return accountNo
    }

    /**
     * Shows the empty-state view only when the adapter reports no items and hides it otherwise;
     * addNfList calls this after each merge.
     */
    private fun updateEmptyViewVisibility() {
        if (itemCount > 0) {
            emptyNfResultView.visibility = View.GONE
        } else {
            emptyNfResultView.visibility = View.VISIBLE
        }
    }

    private fun onListUpdated() {

    }

    /**
     * Looks up child views once per holder, choosing which fields to bind from the view type the
     * holder was created for. The same holder is then reused for any notification of that type.
     */
    inner class NotificationViewHolder(val listItemView: View, private val viewType: Int) : RecyclerView.ViewHolder(listItemView) {
        /**
         * These fields are lateinit, and only those used by the holder's layout group are set.
         * Reading one that was not set throws UninitializedPropertyAccessException, and the footer
         * holder sets none of them.
         */
        lateinit var nfTypeIconView: ImageView
        lateinit var transactionAmountView: TextView
        lateinit var transactionTimeView: TextView
        lateinit var transactionTypeView: TextView
        lateinit var transactionMobileNo: TextView
        lateinit var notificationTitleTv: TextView
        lateinit var notificationSummaryTv: TextView
        lateinit var notificationTimeTv: TextView
        lateinit var extractedImageView: ImageView

        init {

            // Broadcast-style types use the system layout's image, icon, header, description and
            // time views.
            if (viewType == NotificationType.NotificationTypes.MARKETING
                || viewType == NotificationType.NotificationTypes.EMERGENCY_NOTICE
                || viewType == NotificationType.NotificationTypes.EVENT
                || viewType == NotificationType.NotificationTypes.BATCH
                || viewType == NotificationType.NotificationTypes.SYSTEM
            ) {

                this.extractedImageView =
                    listItemView.findViewById<View>(R.id.nf_extracted_image_view) as ImageView
                this.nfTypeIconView = listItemView.findViewById<View>(R.id.nf_type_image_view) as ImageView
                this.notificationTitleTv =
                    listItemView.findViewById<View>(R.id.notification_header_tv) as TextView
                this.notificationSummaryTv =
                    listItemView.findViewById<View>(R.id.description_tv) as TextView
                this.notificationTimeTv =
                    listItemView.findViewById<View>(R.id.time_tv) as TextView
            } else if (viewType == NotificationType.NotificationTypes.LIFTING_REJECTED || viewType == NotificationType.NotificationTypes.REFUND_REJECTED) {
                // Rejection layout: icon, header, description, time and amount, with no type or
                // party view.
                this.nfTypeIconView = listItemView.findViewById<View>(R.id.nf_type_image_view) as ImageView
                this.notificationTitleTv =
                    listItemView.findViewById<View>(R.id.notification_header_tv) as TextView
                this.notificationSummaryTv =
                    listItemView.findViewById<View>(R.id.description_tv) as TextView
                this.notificationTimeTv =
                    listItemView.findViewById<View>(R.id.time_tv) as TextView
                this.transactionAmountView =
                    listItemView.findViewById<View>(R.id.amount_tv) as TextView
            } else if (viewType == NotificationType.NotificationTypes.CASH_ACKNOWLEDGEMENT
                || viewType == NotificationType.NotificationTypes.CASH_REQUISITION
                || viewType == NotificationType.NotificationTypes.CASH_IN
                || viewType == NotificationType.NotificationTypes.CASH_OUT
                || viewType == NotificationType.NotificationTypes.B2B_RECEIVE
                || viewType == NotificationType.NotificationTypes.DMO_2_RECEIVE
                || viewType == NotificationType.NotificationTypes.P2P_RECEIVE
                || viewType == NotificationType.NotificationTypes.M2B_RECEIVE
                || viewType == NotificationType.NotificationTypes.LIFTING_APPROVED
                || viewType == NotificationType.NotificationTypes.REFUND_APPROVED
                || viewType == NotificationType.NotificationTypes.SYSTEM_DISBURSEMENT
                || viewType == NotificationType.NotificationTypes.REFUND_FREEZE
                || viewType == NotificationType.NotificationTypes.REWARD
                || viewType == NotificationType.NotificationTypes.E_COM_PURCHASE
                || viewType == NotificationType.NotificationTypes.RECHARGE
                || viewType == NotificationType.NotificationTypes.DPS_SELF_INSTALMENT
                || viewType == NotificationType.NotificationTypes.AG_INSTALMENT_RECEIVER
                || viewType == NotificationType.NotificationTypes.AG_INSTALMENT_SENDER
                || viewType == NotificationType.NotificationTypes.FUND_TRANSFER
                || viewType == NotificationType.NotificationTypes.CASH_OUT_FEE
                || viewType == NotificationType.NotificationTypes.M2M_RECEIVE
                || viewType == NotificationType.NotificationTypes.B2M_RECEIVE
                || viewType == NotificationType.NotificationTypes.MERCHANT_CASH_IN
                || viewType == NotificationType.NotificationTypes.PURCHASE
                || viewType == NotificationType.NotificationTypes.DONATION
                || viewType == NotificationType.NotificationTypes.ZAKAT
                || viewType == NotificationType.NotificationTypes.M2M_DISBURSEMENT
                || viewType == NotificationType.NotificationTypes.LOAN
                || viewType == NotificationType.NotificationTypes.MERCHANT_SETTLEMENT
            ) {

                // Transaction layout: icon, amount, time, type and party views, used by every type
                // that onCreateViewHolder gives list_item_nf.
                this.nfTypeIconView = listItemView.findViewById<View>(R.id.nf_type_image_view) as ImageView
                this.transactionAmountView =
                    listItemView.findViewById<View>(R.id.amount_tv) as TextView
                this.transactionTimeView =
                    listItemView.findViewById<View>(R.id.time_tv) as TextView
                this.transactionTypeView =
                    listItemView.findViewById<View>(R.id.tx_type_tv) as TextView
                this.transactionMobileNo =
                    listItemView.findViewById<View>(R.id.mobile_no_tv) as TextView
            } else if (viewType == NotificationType.NotificationTypes.DPS_CLOSURE
                || viewType == NotificationType.NotificationTypes.DPS_REFERRAL
            ) {

                // DPS referral and closure reuse the transaction field names for the simple
                // layout's date, title and message views, so onBindViewHolder can fill them like
                // other rows.
                this.nfTypeIconView = listItemView.findViewById<View>(R.id.nf_type_image_view) as ImageView
                this.transactionTimeView = listItemView.findViewById<View>(R.id.push_arrival_date_time) as TextView
                this.transactionTypeView = listItemView.findViewById<View>(R.id.simple_push_title_view) as TextView
                this.transactionMobileNo = listItemView.findViewById<View>(R.id.simple_push_message_view) as TextView
            }
        }
    }

    /**
     * FOOTER_VIEW_TYPE must differ from every notification type code, since getItemViewType
     * returns both kinds through the same int.
     */
    companion object {
        // view type of the trailing load-more progress item
        private val FOOTER_VIEW_TYPE = 100000
    }
}
