/*
 * Runs a P2P transfer as a two-stage asynchronous chain. TxDataGenerator turns the amount and PIN
 * into transaction data under the ACCOUNT_TRANSFER purpose. Only on success does the code
 * serialize that data to a JSON tree and send a P2pRequest through MobilePlatformDao. Errors from
 * generation and from the gateway both reach the one TxCallback as reason and message, and a null
 * TxCallback drops every outcome.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.P2pData;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.P2pRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;

import javax.inject.Inject;

/**
 * A service for P2P operations.
 */
public class P2pServiceImpl implements P2pService {
    @Inject
    MobilePlatformDao mobilePlatformDao;

    /**
     * Produces the TxData that the request embeds; the gateway is called only from its success
     * callback.
     */
    @Inject
    TxDataGenerator dfsTxDataProviderService;

    @Inject
    JsonService jsonService;

    @Inject
    public P2pServiceImpl() {
    }

    @Override
    public void p2pTransaction(final P2pData p2pData, final TxCallback txCallback) {
        // Amount and PIN go to the generator unchanged. If generation fails, onFailure below
        // forwards its reason and message and no request is sent.
        dfsTxDataProviderService.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, p2pData.getTxAmount(), p2pData.getPin(), new PaymentCallback() {
            @Override
            public void onSuccess(TxData txData) {
                JsonElement txDataJsonElement = jsonService.toJsonTree(txData);
                // The user's reference message travels beside the destination account and the JSON
                // transaction data. The raw amount and PIN are not in the request itself.
                P2pRequest request = new P2pRequest(p2pData.getDestinationAccountNumber(), txDataJsonElement, p2pData.getUserRefMessage());
                mobilePlatformDao.p2pTransaction(request, new ApiGateWayCallback<TxResponse>() {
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
