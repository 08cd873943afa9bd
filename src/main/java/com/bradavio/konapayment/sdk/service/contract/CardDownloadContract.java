/*
 * Declares card downloads, by PAR or for the DFS payment card, each reporting a string result.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.StringResultCallback;

public interface CardDownloadContract {
    void downloadCardByPar(String par, StringResultCallback callback);

    void downloadDfsPaymentCard(StringResultCallback callback);

}
