/*
 * Fetches the full list of touch points from the mobile platform and relays the outcome to a
 * single callback. The platform DAO is injected by setupComponent, which must run before
 * getAllTouchPoint.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.callback.TouchPointCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.service.contract.TouchPointService;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;

import javax.inject.Inject;

public class TouchPointServiceImpl extends BaseService implements TouchPointService {
    @Inject MobilePlatformDao mobilePlatformDao;

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
        // Each call builds a new Dagger component from the parent and injects mobilePlatformDao
        // from it.
        DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
    }

    @Override
    public void getAllTouchPoint(final TouchPointCallback callback) {
        mobilePlatformDao.getAllTouchPoint(new ApiGateWayCallback<TouchPointResponse>() {

            @Override
            public void onSuccess(TouchPointResponse response, Response callbackResponse) {
                // The response is forwarded unchanged, even if it is null, and the raw Response is
                // ignored.
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiGateWayResponse gatewayResponse, ApiError apiErrorObj) {
                // Reason and message are both derived from the gateway response.
                callback.onFailure(ApiErrorUtils.getReason(gatewayResponse), ApiErrorUtils.getMessage(gatewayResponse));
            }
        });
    }
}
