/*
 * Implements TopUpService with the same two-stage chain as the other transfers. TxDataGenerator
 * first builds transaction data from the amount and PIN under the ACCOUNT_TRANSFER purpose, and
 * only on success is a TopUpRequest built and sent through MobilePlatformDao. Generator and
 * gateway failures both reach txCallback as reason and message, and a null txCallback drops the
 * outcome. The data and callback parameters are never reassigned, which lets the anonymous classes
 * capture them without being declared final.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.UssdRequestData;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.TopUpRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;

import javax.inject.Inject;

/**
 * A service for TopUp operations.
 *
 */
public class TopUpService2 implements TopUpService {

    @Inject
    MobilePlatformDao mobilePlatformDao;
    /**
     * Generator whose success callback drives the request; the gateway is never called unless it
     * succeeds.
     */
    @Inject
    TxDataGenerator dfsTxDataProviderService;
    @Inject
    JsonService jsonService;

    @Inject
    public TopUpService2() {
    }

    @Override
    public void topUp(UssdRequestData data, TxCallback txCallback) {
        dfsTxDataProviderService.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, data.getTxAmount(), data.getPin(), new PaymentCallback() {
            @Override
            public void onSuccess(TxData txData) {
                JsonElement txDataJsonElement = jsonService.toJsonTree(txData);

                // Role and USSD account type are sent as their codes, so getRole and
                // getUssdAccountType must return non-null values. Otherwise this throws inside the
                // success callback, after generation has already succeeded.
                TopUpRequest topUpRequest = new TopUpRequest(data.getDestinationMobileNo(), data.getDestinationMno(), data.getRole().getCode(), data.getUssdAccountType().getCode(), txDataJsonElement);
                mobilePlatformDao.topUp(topUpRequest, new ApiGateWayCallback<TxResponse>() {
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
