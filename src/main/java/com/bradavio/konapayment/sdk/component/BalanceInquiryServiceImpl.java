/*
 * Both requests first have the request validation service check the wallet's initialization
 * status, then go to the platform client with an adapter built by answer, so either request
 * reports a balance or a failure to the caller's BalanceCallback the same way. Dependencies are
 * filled by setupComponent, which BaseService's constructor calls before this class's own field
 * initializers run; the two injected fields have no initializers, so the injected values stay.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.service.contract.BalanceInquiryService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import java.util.List;

import javax.inject.Inject;

/** Asks the platform for the balance of the user's account, or of an account tagged to the user. */
class BalanceInquiryServiceImpl extends BaseService implements BalanceInquiryService {
    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject RequestValidationService requestValidationService;

    @Override
    public void getDfsBalance(String par, BalanceCallback callback) {
        requestValidationService.checkWalletInitializationStatus();
        mobilePlatformDao.getDfsBalance(par, answer(callback));
    }

    @Override
    public void inquiryChildBalance(List<String> accountNoList, BalanceCallback callback) {
        requestValidationService.checkWalletInitializationStatus();
        mobilePlatformDao.inquiryChildBalance(accountNoList, answer(callback));
    }

    /**
     * Builds a fresh adapter for each request, holding that request's callback; on success the
     * BalanceInfo is passed through unchanged.
     */
    private static ApiGateWayCallback<BalanceInfo> answer(final BalanceCallback callback) {
        return new ApiGateWayCallback<BalanceInfo>() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo, Response response) {
                callback.onSuccess(balanceInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // The ApiError argument is not used; both the reason and the message are read from
                // the gateway response.
                callback.onFailure(ApiErrorUtils.getReason(response), ApiErrorUtils.getMessage(response));
            }
        };
    }

    @Override
    public void setupComponent(KonaPaymentComponent component) {
        DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
    }
}
