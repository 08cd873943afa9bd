/*
 * Receives the bill-detail lookup result for one biller and turns it into UI events on the view
 * model's messageEventSender. When the response has at least one product attribute, it clears the
 * shared BillPaymentData, saves the new detail and the biller, then posts
 * BILL_PAY_ATTRIBUTES_RETRIEVED. A failure, a null response, a null attribute list or an empty
 * list each post NO_ATTRIBUTE_FOUND followed by HIDE_PROGRESS_DIALOG_WITH_FAILURE.
 */
package com.bradavio.dfs.customer.ui.billpay.easyLoad

import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.callback.BillDetailCallback
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse

class BillDetailHandler(
        private val billPaymentData: BillPaymentData,
        private val billerData: BillerData,
        private val viewModel: EasyLoadViewModel
) : BillDetailCallback {

    /**
     * The message is passed along so the activity's error dialog can show it; when it is null the
     * activity falls back to its default biller-info text.
     */
    override fun onFailure(code: String?, message: String?) {
        viewModel.messageEventSender
                .setValue(MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND, message))
        viewModel.messageEventSender
                .setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE))
    }

    override fun onSuccess(billDetailResponse: BillDetailResponse?) {
        if (billDetailResponse != null) {
            // The check `?.isEmpty() != false` is true both for a null list (null != false) and
            // for an empty list, so only a non-empty list reaches the else branch.
            if (billDetailResponse.productAttributeResponses?.isEmpty() != false) {
                viewModel.messageEventSender.setValue(MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND))
                viewModel.messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE))
            } else {
                // clearData runs before both saves, so the two saved values are written after the
                // clear.
                billPaymentData.clearData()
                billPaymentData.saveBillDetail(billDetailResponse)
                billPaymentData.saveBillerData(billerData)
                viewModel.messageEventSender
                        .setValue(MessageEvent(MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED))
            }
        } else {
            viewModel.messageEventSender.setValue(MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND))
            viewModel.messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE))
        }
    }

}
