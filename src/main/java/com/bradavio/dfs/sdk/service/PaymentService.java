package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.QrPaymentData;
import com.bradavio.konapayment.sdk.callback.TxCallback;

/**
 * Manages all the functionalities of DFS Payment operations like payment, donations etc.
 */
public interface PaymentService {

    /**
     * Makes donation for QR payments
     *
     * @param data     Containing necessary parameters for transaction.
     * @param callback Containing callbacks to notify success or failure.
     */
    void makeDonation(QrPaymentData data, String donationType,
            TxCallback callback);

    /**
     * Makes payment for QR payments
     *
     * @param data     Containing necessary parameters for transaction.
     * @param callback Containing callbacks to notify success or failure.
     */
    void pay(QrPaymentData data, TxCallback callback);
}
