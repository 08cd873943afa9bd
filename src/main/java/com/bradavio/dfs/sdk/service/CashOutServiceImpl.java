/*
 * Performs a cash-out as a two-stage asynchronous chain. TxDataGenerator first builds transaction
 * data from the amount and PIN under the ACCOUNT_TRANSFER purpose. Only if that succeeds is the
 * data turned into a JSON tree, wrapped with the destination account in a CashOutRequest and sent
 * through MobilePlatformDao. Failures from either stage reach the same TxCallback as reason and
 * message strings, and a null TxCallback drops every outcome.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.TransferDetails;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashOutRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;

import javax.inject.Inject;

/**
 * A service for cash out operations.
 *
 */
public class CashOutServiceImpl implements CashOutService {

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    TxDataGenerator dfsTxDataProviderService;

    @Inject
    JsonService jsonService;

    @Inject
    public CashOutServiceImpl() {
    }

    @Override
    public void cashOut(final TransferDetails transferDetails, final TxCallback txCallback) {
        // The amount and PIN go only to the generator. The request built later carries the
        // generated data, not the raw PIN or amount.
        dfsTxDataProviderService.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, transferDetails.getTxAmount(),
                transferDetails.getPin(), new PaymentCallback() {
                    @Override
                    public void onSuccess(TxData txData) {
                        // TxData is sent as a JsonElement tree rather than a typed object, so the
                        // request embeds whatever fields JsonService serializes.
                        JsonElement txDataJsonElement = jsonService.toJsonTree(txData);
                        CashOutRequest cashOutRequest =
                                new CashOutRequest(transferDetails.getDestinationAccountNumber(), txDataJsonElement);
                        // This call runs inside the generator's success callback, so when
                        // generation fails no network request is sent.
                        mobilePlatformDao.cashOut(cashOutRequest, new ApiGateWayCallback<TxResponse>() {
                            @Override
                            public void onFailure(ApiGateWayResponse gateWayResponse, ApiError apiError) {
                                if (txCallback != null) {
                                    txCallback.onFailure(gateWayResponse.getReason(), gateWayResponse.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(TxResponse txResponse, Response response) {
                                if (txCallback != null) {
                                    txCallback.onSuccess(txResponse);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String reason, String message) {
                        if (txCallback != null) {
                            txCallback.onFailure(reason, message);
                        }
                    }
                });
    }
}
