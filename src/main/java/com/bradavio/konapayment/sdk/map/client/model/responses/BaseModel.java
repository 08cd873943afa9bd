/*
 * Exposes two strings per item; BillReceiptData answers with productName and transactionAmount.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public interface BaseModel {
    String getFirstParam();

    String getSecondParam();
}
