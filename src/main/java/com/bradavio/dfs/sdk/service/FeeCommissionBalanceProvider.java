/*
 * Looks up the fee and commission for a prospective transaction. It checks the required fields of
 * a FeeCommissionRequest, unpacks the request into separate arguments for
 * MobilePlatformDao.getFeeCommissionBalance, and relays the asynchronous result to an optional
 * FeeCommissionCallback. Validation errors are thrown to the caller, while network errors arrive
 * through the callback. platformDao is set by field injection, for example through
 * FeeCommissionBalanceProviderMembersInjector.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.dfs.sdk.callback.FeeCommissionCallback;

import javax.inject.Inject;

public class FeeCommissionBalanceProvider implements FeeCommissionApi {
    @Inject
    MobilePlatformDao platformDao;

    @Inject
    public FeeCommissionBalanceProvider() {
    }

    @Override
    public void getFeeCommissionBalance(FeeCommissionRequest request, final FeeCommissionCallback callback) {
        // A missing amount or source mobile number throws RequiredDataNotPresentException
        // synchronously, before any DAO call, so callers must catch it rather than wait for
        // onFailure.
        if (request.getAmount() == null) {
            throw new RequiredDataNotPresentException("Amount Cannot be null");
        }
        if (request.getMobileNo() == null) {
            throw new RequiredDataNotPresentException("Mobile Number Cannot be null");
        }
        if (request.getAmount() == null) {
            throw new RequiredDataNotPresentException("Amount Cannot be null");
        }
        // Only the amount and the mobile number are checked. The destination number, transaction
        // type, merchant, product, deposit account and M2M type go to the DAO as they are, even
        // when null.
        platformDao.getFeeCommissionBalance(request.getMobileNo(), request.getDestinationMobileNo(), request
                .getAmount(), request.getTransactionType(),
                request.getMerchantId(), request.getProductId(), request.getDepositAccNo(), request.getM2MType(),
                new ApiGateWayCallback<FeeCommissionResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse e, ApiError apiError) {
                        String reason = e.getReason();
                        String message = e.getMessage();
                        if (callback != null) {

                            callback.onFailure(reason, message);
                        }
                    }

                    @Override
                    public void onSuccess(FeeCommissionResponse feeCommissionResponse, Response response) {
                        if (callback != null) {
                            // A successful call with a null body is turned into a failure that
                            // carries the Response's reason and the message "Pojo is null".
                            if (feeCommissionResponse != null) {
                                callback.onRetreiveNewBalanceSuccess(feeCommissionResponse);
                            } else {
                                callback.onFailure(response.getReason(), "Pojo is null");
                            }

                        }
                    }
                });
    }
}
