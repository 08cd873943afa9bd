/*
 * Binds bill receipt entries to rows built from layout_bill_receipt_row. Each row shows the
 * product name, a paid-amount label picked by transaction category, a formatted date and a
 * merchant logo. The logo is resolved against the baseUrl given to the adapter. Both the whole row
 * and the download-receipt text hand the bound item to the same ItemClickListener method, so the
 * listener cannot tell from the call which one was tapped.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradavio.dfs.adapter.BaseListAdapter
import com.bradavio.dfs.adapter.GenericViewHolder
import com.bradavio.dfs.listener.ItemClickListener
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse.BillReceiptData
import com.bradavio.nagad.dh.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * baseUrl is combined with each item's logo path when a logo is loaded.
 */
class BillReceiptRowAdapter(context: Context, val baseUrl: String) : BaseListAdapter<BillReceiptData,
        ItemClickListener<BillReceiptData>, BillReceiptRowAdapter.BillReceiptViewHolder>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BillReceiptViewHolder {
        val v = inflate(R.layout.layout_bill_receipt_row, viewGroup)
        return BillReceiptViewHolder(v)
    }

    /**
     * Inner, so bound rows can read the adapter's baseUrl.
     */
    inner class BillReceiptViewHolder(itemView: View): GenericViewHolder<BillReceiptData,
            ItemClickListener<BillReceiptData>>(itemView) {
        /**
         * Views are looked up once per holder and reused each time the holder is rebound to a
         * different item.
         */
        private val logoImage = itemView.findViewById<CircleImageView>(R.id.contact_iv)
        private val billerName = itemView.findViewById<TextView>(R.id.tv_biller_name)
        private val paidAmount = itemView.findViewById<TextView>(R.id.tv_paid_amount)
        private val date = itemView.findViewById<TextView>(R.id.tv_date)

        init {
            // The account number view is looked up but not kept
            val accountNumber: TextView = itemView.findViewById(R.id.tv_acc_no)
        }

        private val downloadReceipt = itemView.findViewById<TextView>(R.id.tv_download_receipt)
        private val itemLayout = itemView.findViewById<ConstraintLayout>(R.id.content)

        override fun onBind(item: BillReceiptData, listener: ItemClickListener<BillReceiptData>?) {
            billerName.text = item.productName

            // The category string is compared with the LOAN_EMI enum name. Loan EMI payments get
            // the EMI label, and every other category gets the bill label; the label, a space and
            // the formatted amount make up the text.
            if (item.getTransactionCategory().equals(TransactionType3.LOAN_EMI.name)) {
                paidAmount.text = paidAmount.context.getString(R.string.text_paid_emi_bdt) + " " +
                        FormatUtils.formatAsDisplayAmountWithCurrency(paidAmount.context,
                                item.transactionAmount)
            } else {
                paidAmount.text = paidAmount.context.getString(R.string.text_paid_bill_bdt) + " " +
                        FormatUtils.formatAsDisplayAmountWithCurrency(paidAmount.context,
                                item.transactionAmount)
            }

            // The transaction time is in milliseconds; paidAmount's context supplies the resources
            // for formatting.
            date.text =
                DfsDisplayUtils.getFormattedDateForReceiptFromMilliseconds(paidAmount.context, item.getTransactionDateTime())
            // The image is loaded only when there is a logo path. Otherwise the view is set to the
            // anonymous drawable, which is also the placeholder passed to the loader.
            if (!item.merchantLogoUrl.isNullOrEmpty()) {
                // getLogoUrl receives both baseUrl and the item's logo path, and the loader shows
                // the anonymous drawable until the image arrives.
                val logoUrl: String = DfsDisplayUtils.getLogoUrl(baseUrl, item.getMerchantLogoUrl())
                ImageLoader.loadImage(logoImage, logoUrl, R.drawable.anonymous)
            } else {
                logoImage.setImageResource(R.drawable.anonymous)
            }
            // Click handlers are set again on every bind, so a recycled row reports the item it
            // currently shows rather than one it showed earlier.
            downloadReceipt.setOnClickListener { view -> onDownloadClick(listener, item, view) }
            itemLayout.setOnClickListener { view -> onRowClick(listener, item, view) }
        }

        /**
         * Forwards the tapped item; a tap does nothing when no listener was supplied.
         */
        private fun onRowClick(
            listener: ItemClickListener<BillReceiptData>?,
            item: BillReceiptData,
            view: View
        ) {
            listener?.onClickListener(item)
        }

        /**
         * Makes the same onClickListener call as onRowClick, also doing nothing without a
         * listener.
         */
        private fun onDownloadClick(
            listener: ItemClickListener<BillReceiptData>?,
            item: BillReceiptData,
            view: View
        ) {
            listener?.onClickListener(item)
        }
    }
}
