/*
 * Carries out a cash-in in two asynchronous stages. First the TxDataGenerator builds transaction
 * data for an ACCOUNT_TRANSFER from the amount and PIN. That data is then turned into a JSON tree
 * and sent, with the destination account number, to the MobilePlatformDao. All three injected
 * fields must be set before cashIn runs, and every outcome, whether a failed generation or a
 * server result, reaches the caller through the single TxCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.model.TransferInfo;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashInRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;

import javax.inject.Inject;

public class CashInServiceImpl implements CashInService {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    TxDataGenerator dfsTxDataProviderService;
    @Inject
    JsonService jsonService;

    @Inject
    public CashInServiceImpl() {
    }

    @Override
    public void cashIn(final TransferInfo transferInfo, final TxCallback callback) {

        // The server call is made only from inside this callback, so no request is sent when
        // transaction data generation fails.
        dfsTxDataProviderService.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER,
                transferInfo.getTxAmount(), transferInfo.getPin(), new PaymentCallback() {
                    @Override
                    public void onSuccess(TxData txData) {
                        JsonElement jsonElement = jsonService.toJsonTree(txData);

                        // The transaction data travels in the request as one nested JSON element,
                        // not as separate fields.
                        CashInRequest request = new CashInRequest(transferInfo.getDestinationAccountNumber(), jsonElement);

                        mobilePlatformDao.cashIn(request, new ApiGateWayCallback<TxResponse>() {
                            @Override
                            public void onFailure(ApiGateWayResponse res, ApiError apiError) {
                                // Server failures are reduced to the gateway reason and message;
                                // the ApiError argument is not passed on.
                                callback.onFailure(res.getReason(), res.getMessage());
                            }

                            @Override
                            public void onSuccess(TxResponse apiGateWayResponse, Response response) {
                                callback.onSuccess(apiGateWayResponse);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String type, String message) {
                        callback.onFailure(type, message);
                    }
                });
    }
}
