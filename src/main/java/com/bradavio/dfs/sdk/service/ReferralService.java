/*
 * Runs referral eligibility checks and referral transfers against MobilePlatformDao and forwards
 * each outcome to the caller's callback. Eligibility checks go straight to the DAO. The two
 * transfer methods first ask TxDataGenerator to build TxData from the amount and PIN, turn it into
 * a JSON tree with JsonService, wrap it in a request, and only then call the DAO. A transfer
 * failure can therefore come either from the generation step or from the gateway. A null callback
 * is accepted in every method, in which case results are dropped.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.P2pData;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCallback;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCheckCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.P2pRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReferralEligibilityRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityCheckResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;

import javax.inject.Inject;

public class ReferralService implements ReferralApi{

    /**
     * Builds the TxData that both transfer methods embed in their requests.
     */
    @Inject
    TxDataGenerator txDataGenerator;

    /**
     * Turns the generated TxData into the JSON element the request carries.
     */
    @Inject
    JsonService jsonService;

    @Inject
    MobilePlatformDao platformDao;

    @Inject
    public ReferralService(){

    }

    @Override
    public void checkReferralEligibility(final String customerMobile, final ReferralEligibilityCheckCallback callback) {
        // The mobile number is passed as is; this overload builds no request object.
        platformDao.checkReferralRecipientEligibility(customerMobile, new ApiGateWayCallback<ReferralEligibilityCheckResponse>() {
            @Override
            public void onSuccess(final ReferralEligibilityCheckResponse response, Response callback_resp) {
                // The response is forwarded even when null, unlike the two-number overload, which
                // drops a null response.
                if (callback != null){
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response_main, ApiError error_resp) {
                if (callback != null) {
                    callback.onFailure(response_main.getReason(), response_main.getMessage());
                }
            }
        });
    }

    @Override
    public void referralTransaction(final P2pData p2pData, final TxCallback callback) {

        // The purpose is always ACCOUNT_TRANSFER; the amount and PIN come straight from P2pData
        // and are not checked here.
        txDataGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, p2pData.getTxAmount(), p2pData.getPin(), new PaymentCallback() {
            @Override
            public void onSuccess(TxData data) {
                // Runs inside the generator's success callback, so the DAO call below starts only
                // after TxData exists.
                JsonElement txDataJson = jsonService.toJsonTree(data);

                // The destination account and the user's reference message go into P2pRequest
                // alongside the JSON transaction data.
                P2pRequest request = new P2pRequest(p2pData.getDestinationAccountNumber(),
                                                    txDataJson, p2pData.getUserRefMessage());
                platformDao.referralTransaction(request, new ApiGateWayCallback<TxResponse>() {
                    @Override
                    public void onSuccess(final TxResponse response_maion, Response callbackResponse) {
                        if (callback != null) {
                            callback.onSuccess(response_maion);
                        }
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse response_maion, ApiError error_resp) {
                        // Gateway failures use the same reason and message shape as generation
                        // failures, so the caller cannot tell them apart by type.
                        if (callback != null){
                            callback.onFailure(response_maion.getReason(), response_maion.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(String reason, String message) {
                // Generation failures reach the caller with the generator's own reason and
                // message, and no DAO call is made.
                if (callback !=null){
                    callback.onFailure(reason, message);
                }
            }
        });
    }

    @Override
    public void referralTransactionForAgent(final P2pData p2pData, final TxCallback callback) {

        // Builds TxData the same way as referralTransaction; only the request sent afterwards
        // differs.
        txDataGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, p2pData.getTxAmount(), p2pData.getPin(), new PaymentCallback() {
            @Override
            public void onSuccess(TxData data) {
                JsonElement txDataJson = jsonService.toJsonTree(data);
                // ReferRequest is filled through setters: the transaction sub-type comes from
                // P2pData, and the destination account number is sent as the referrer number.
                ReferRequest request = new ReferRequest();
                request.setTxData(txDataJson);
                request.setTxnSubType(p2pData.getTxnSubType());
                request.setRefererNo(p2pData.getDestinationAccountNumber());

                // Uses the same DAO method as the non-agent transfer, called here with a
                // ReferRequest instead of a P2pRequest.
                platformDao.referralTransaction(request, new ApiGateWayCallback<TxResponse>() {
                    @Override
                    public void onSuccess(TxResponse response, Response callbackResponse) {
                        if(callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse response, ApiError error_resp) {
                        if (callback != null) {
                            callback.onFailure(response.getReason(), response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(String reason, String message) {
                if (callback != null){
                    callback.onFailure(reason, message);
                }
            }
        });
    }

    @Override
    public void checkReferralEligibility(String agentMobileNo, String customerMobileNo, final ReferralEligibilityCallback callback){
        // Both numbers go into one request object, unlike the single-number overload.
        ReferralEligibilityRequest request = new ReferralEligibilityRequest();
        request.setAgentMobileNo(agentMobileNo);
        request.setCustomerMobileNo(customerMobileNo);
        platformDao.checkReferralEligibility(request, new ApiGateWayCallback<ReferralEligibilityResponse>() {
            @Override
            public void onSuccess(ReferralEligibilityResponse response, Response callbackResponse) {
                // If the call succeeds with a null response, the callback gets neither success nor
                // failure.
                if(response != null){
                    if(callback != null){
                        callback.onSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error_resp) {
                if(callback != null){
                    callback.onFailure(response.getReason(),response.getMessage());
                }
            }
        });
    }
}
