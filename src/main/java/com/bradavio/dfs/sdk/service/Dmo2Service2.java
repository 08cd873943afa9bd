/*
 * Sends money to another account in two asynchronous steps. TxDataGenerator first builds
 * transaction data from the request's amount and PIN under ACCOUNT_TRANSFER. Only on that success
 * does the data become a JSON tree inside a Dmo2Request, together with the destination account and
 * user reference message, which MobilePlatformDao.performDMO2 submits. Failures from either step
 * reach the same TxCallback as an error code and message, and a null callback silences every
 * result.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.SendMoneyRequest;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.Dmo2Request;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

public class Dmo2Service2 implements Dmo2Service {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    TxDataGenerator dfsTxDataProvider;

    @Inject
    JsonService jsonService;

    @Inject
    public Dmo2Service2() {
        // inject by dagger
    }

    @Override
    public void performDmo2(final SendMoneyRequest sendMoneyRequest, final TxCallback callback) {
        // The amount and PIN are used only for transaction-data generation, and sendMoneyRequest
        // must be non-null. If generation fails, no transfer request is sent.
        dfsTxDataProvider.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, sendMoneyRequest.getTxAmount(),
            sendMoneyRequest.getPin(), new PaymentCallback() {
                @Override
                public void onSuccess(com.bradavio.konapayment.sdk.model.data.TxData txData) {
                    // The transaction data is embedded as a JSON element, so the request body
                    // carries it nested rather than as a string.
                    JsonElement txDataJson = jsonService.toJsonTree(txData);
                    Dmo2Request dmo2Request = new Dmo2Request(sendMoneyRequest.getUserRefMessage(),
                        sendMoneyRequest.getDestinationAccountNumber(), txDataJson);

                    mobilePlatformDao.performDMO2(dmo2Request, new ApiGateWayCallback<TxResponse>() {
                        @Override
                        public void onFailure(ApiGateWayResponse apiResponse, ApiError error) {
                            if (null != callback) {
                                // The ApiError argument is dropped; only the error response's
                                // reason and message reach the caller.
                                callback.onFailure(apiResponse.getReason(), apiResponse.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(TxResponse txResponse, Response gatewayResp) {
                            if (null != callback) {
                                callback.onSuccess(txResponse);
                            }

                        }
                    });
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    if (null != callback) {
                        callback.onFailure(errorCode, errorMessage);
                    }
                }
            });
    }
}
