/*
 * Handles DPO redemption and verification through MobilePlatformDao, reading the user's mobile
 * number from KonaPaymentDataProvider for both. Redemption is a two-stage chain: TxDataGenerator
 * first produces transaction data from the PIN, and only on success is a DpoRedeemRequest built
 * and sent. Failures from either stage go to the same TxCallback. Verification skips transaction
 * data and sends the stored number with the OTP directly. Every forwarding step checks for a null
 * callback, which drops the outcome.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.DpoRedeemData;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.konapayment.sdk.callback.CompletionCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDpoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

/**
 * A service for DPO operations.
 */
public class DpoServiceImpl2 implements DpoService2 {
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    TxDataGenerator dfsTxDataProviderService;
    @Inject
    JsonService jsonService;
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    public DpoServiceImpl2() {
    }

    @Override
    public void redeemDpo(final DpoRedeemData dpoRedeemData, final TxCallback txCallback) {
        // The amount given to the generator is the fixed string "0". Unlike the other transfers,
        // only the PIN comes from the caller's data.
        dfsTxDataProviderService.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, "0", dpoRedeemData.getPin(), new PaymentCallback() {
            @Override
            public void onSuccess(TxData txData) {
                JsonElement txDataJsonElement = jsonService.toJsonTree(txData);

                // The sender number is read when generation succeeds, not when redeemDpo is
                // called, so it reflects the stored user data at that later moment.
                String mobileNo = konaPaymentDataProvider.getUserBasicData().getMobileNumber();
                // A missing number ends the flow before any request is sent. The failure is
                // reported with a null reason and a fixed message.
                if (mobileNo == null) {
                    if (txCallback != null) {
                        txCallback.onFailure(null, "Mobile No. null");
                    }
                    return;
                }

                // Both mobile numbers pass through FormatUtils.clearFormatting before sending. The
                // secret, OTP and account type go as given.
                DpoRedeemRequest request = new DpoRedeemRequest(txDataJsonElement, dpoRedeemData.getSecret(), dpoRedeemData.getOtp(),
                        FormatUtils.clearFormatting(mobileNo), dpoRedeemData.getToAccountType(), FormatUtils.clearFormatting(dpoRedeemData.getRedeemerMobileNo()));

                mobilePlatformDao.dpoRedeem(request, new ApiGateWayCallback<TxResponse>() {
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

    @Override
    public void verifyDpo(String otp, final CompletionCallback callback) {
        // The stored user's number is sent as the merchant number, exactly as stored, together
        // with the OTP.
        String merchantMobileNo = konaPaymentDataProvider.getUserBasicData().getMobileNumber();

        DpoVerifyRequest request = new DpoVerifyRequest(merchantMobileNo, otp);

        mobilePlatformDao.dpoVerify(request, new ApiGateWayCallback<VerifyDpoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse gateWayResponse, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(gateWayResponse.getReason(), gateWayResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(VerifyDpoResponse response, Response r) {
                // The VerifyDpoResponse body is discarded. Success only signals completion, so no
                // data from it reaches the caller.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
