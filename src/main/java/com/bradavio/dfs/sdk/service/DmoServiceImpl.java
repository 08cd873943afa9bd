/*
 * Creates, redeems and verifies Digital Money Orders against the mobile platform. Create and
 * redeem take two steps: TxDataGenerator first builds ACCOUNT_TRANSFER TxData from an amount and
 * the PIN, and only in its success callback is that TxData turned into a JSON tree by JsonService
 * and packed, with cleaned mobile numbers, into a platform request. Verify skips generation and
 * calls the DAO directly. Every outcome, from generation or from the gateway, reaches the caller's
 * optional callback as onSuccess or onFailure(reason, message). All four injected fields must be
 * set before any method runs.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.RedeemDmoRequest;
import com.bradavio.dfs.sdk.model.SendDmoRequest;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.callback.VerifyDmoCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoCreateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDmoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class DmoServiceImpl implements DmoService {

    @Inject TxDataGenerator txGenerator;
    @Inject JsonService jsonConverter;

    @Inject MobilePlatformDao platformDao;
    @Inject KonaPaymentDataProvider dataProvider;

    @SuppressWarnings("WeakerAccess")
    @Inject
    public DmoServiceImpl() {
    }

    @Override
    public void createDmo(final SendDmoRequest data, final TxCallback callback) {
        // The amount and PIN go only to TxDataGenerator, and the platform request is built later
        // from its result. A generation failure therefore ends the flow at the onFailure below,
        // with no network call.
        txGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, data.getAmount(), data.getPin(),
                new PaymentCallback() {

                    @Override
                    public void onSuccess(TxData txData) {
                        JsonElement txDataInformation = jsonConverter.toJsonTree(txData);
                        // This number is read from the stored user basic data when generation
                        // succeeds, not when createDmo is called.
                        String redeemerMobileNo = dataProvider.getUserBasicData().getMobileNumber();

                        // Each of the three mobile numbers passes through
                        // FormatUtils.clearFormatting before going into the request; the TxData
                        // JSON and the account type are passed unchanged.
                        DmoCreateRequest request = new DmoCreateRequest(txDataInformation,
                                FormatUtils.clearFormatting(data.getSenderMobileNo()),
                                FormatUtils.clearFormatting(data.getReceiverMobileNo()),
                                FormatUtils.clearFormatting(redeemerMobileNo), data.getAccountType());

                        platformDao.dmoCreate(request, new ApiGateWayCallback<TxResponse>() {
                            @Override
                            public void onSuccess(TxResponse txResponse, Response response) {
                                if (callback != null) {
                                    callback.onSuccess(txResponse);
                                }
                            }

                            @Override
                            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                                if (callback != null) {
                                    // Only the gateway response's reason and message reach the
                                    // caller; the ApiError argument is not passed on.
                                    callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String reason, String message) {
                        if (callback != null) {
                            callback.onFailure(reason, message);
                        }
                    }
                });
    }

    @Override
    public void redeemDmo(final RedeemDmoRequest data, final TxCallback callback) {

        // Redeeming builds TxData with a fixed amount of "0" and the caller's PIN. The request
        // identifies the order by the OTP and reference code from RedeemDmoRequest.
        txGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, "0",
                data.getPin(), new PaymentCallback() {
                    @Override
                    public void onSuccess(TxData txData) {
                        JsonElement txDataInformation = jsonConverter.toJsonTree(txData);
                        String redeemerMobileNo = dataProvider.getUserBasicData().getMobileNumber();

                        // Unlike createDmo, no sender number is sent. The request carries the OTP,
                        // the reference code, the cleaned receiver and user numbers, and the
                        // account type.
                        DmoRedeemRequest request = new DmoRedeemRequest(txDataInformation, data.getOtp(), data.getRefCode(),
                                FormatUtils.clearFormatting(data.getReceiverMobileNo()),
                                FormatUtils.clearFormatting(redeemerMobileNo), data.getAccountType());

                        platformDao.dmoRedeem(request, new ApiGateWayCallback<TxResponse>() {
                            @Override
                            public void onSuccess(TxResponse txResponse, Response response) {
                                if (callback != null) {
                                    callback.onSuccess(txResponse);
                                }
                            }

                            @Override
                            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                                if (callback != null) {
                                    callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String reason, String message) {
                        if (callback != null) {
                            callback.onFailure(reason, message);
                        }
                    }
                });
    }

    @Override
    public void verifyDmo(String dmoCode, String receiverMobileNo, final
    VerifyDmoCallback callback) {
        String redeemerMobileNo = dataProvider.getUserBasicData().getMobileNumber();
        // Only null is rejected here, not an empty string. A null number fails fast with a null
        // reason, and no request is sent.
        if (redeemerMobileNo == null) {
            if (callback != null) {
                callback.onFailure(null, "Redeemer mobile number is null");
            }
            return;
        }
        // The DMO code is sent exactly as given, while both mobile numbers pass through
        // clearFormatting.
        DmoVerifyRequest request = new DmoVerifyRequest(dmoCode, FormatUtils.clearFormatting(receiverMobileNo),
                FormatUtils.clearFormatting(redeemerMobileNo));

        platformDao.dmoVerify(request, new ApiGateWayCallback<VerifyDmoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse e, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(e.getReason(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(VerifyDmoResponse dmoResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess(dmoResponse);
                }
            }
        });
    }
}
