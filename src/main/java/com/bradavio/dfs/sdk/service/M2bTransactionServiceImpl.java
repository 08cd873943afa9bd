/*
 * Runs an account transfer in two asynchronous stages. First, transaction data is generated from
 * the amount and PIN; then it is turned into JSON and sent with the stored mobile number as an
 * M2BRequest through the platform DAO. Failures from either stage reach the same TxCallback with a
 * code and message, and only the DAO stage can report success. All four injected fields must be
 * set before m2bTransaction runs.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.TransferDetails;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.M2BRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class M2bTransactionServiceImpl implements M2bTransactionApi {

    @Inject
    MobilePlatformDao platformDao;
    @Inject
    TxDataGenerator txDataProvider;
    @Inject
    KonaPaymentDataProvider paymentDataProvider;
    @Inject
    JsonService jsonService;

    @Inject
    public M2bTransactionServiceImpl() {

    }

    @Override
    public void m2bTransaction(TransferDetails transferDetails, TxCallback callback) {

        // The purpose is fixed to ACCOUNT_TRANSFER, and only the amount and PIN of the
        // TransferDetails are used.
        txDataProvider.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER,
                transferDetails.getTxAmount(), transferDetails.getPin(),
                new PaymentCallback() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onFailure(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(TxData txData) {
                        // The whole TxData object becomes a JSON tree and is passed as the second
                        // argument of M2BRequest.
                        JsonElement mPinEncryptedData =jsonService.toJsonTree(txData);
                        // The number is read only after transaction data exists, so it reflects
                        // the stored user data at that moment, not at the time m2bTransaction was
                        // called.
                        String mobileNumber = paymentDataProvider.getUserBasicData().getMobileNumber();
                        M2BRequest m2BRequest = new M2BRequest(mobileNumber, mPinEncryptedData);
                        com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback<TxResponse> apiCallback =
                                new com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback<TxResponse>() {
                                    @Override
                                    public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                                        if (callback != null) {
                                            callback.onFailure(
                                                    response.getReason(), response.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onSuccess(TxResponse response, Response okHttpResponse ) {
                                        if (callback != null) {
                                            callback.onSuccess(response);
                                        }
                                    }
                                };

                        // The request is sent from inside the first stage's success handler, so
                        // nothing reaches the platform when data generation fails.
                        platformDao.m2bTransaction(m2BRequest, apiCallback);
                    }
                }
        );
    }
}
