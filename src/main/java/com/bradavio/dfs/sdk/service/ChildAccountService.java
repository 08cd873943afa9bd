/*
 * Fetches one page of child accounts tagged to the current user. The user id comes from
 * KonaPaymentDataProvider and becomes the requestor of a ChildAccountListRequest, which
 * MobilePlatformDao.getTaggedDhList sends. The outcome is relayed to the AccountListCallback. Both
 * collaborators are field-injected and must be set before getChildAccountList runs.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.AccountListCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChildAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.ChildAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class ChildAccountService implements ChildAccountApi2 {
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    public ChildAccountService() {
        //intentionally blank
    }

    @Override
    public void getChildAccountList(int page, final int pageSize, final AccountListCallback callback) {
        // getUserBasicData() is dereferenced without a check, so the provider must already hold
        // user data when this is called.
        String userId = konaPaymentDataProvider.getUserBasicData().getUserId();

        // A missing user id ends the call before any network request. The failure carries a null
        // error code, and with a null callback nothing is reported at all.
        if (userId == null) {
            if (callback != null) {
                callback.onFailure(null, "userId of DSO is null");
            }

            return;
        }

        ChildAccountListRequest childAccountListRequest = new ChildAccountListRequest();
        childAccountListRequest.setPage(page);
        childAccountListRequest.setPageSize(pageSize);
        childAccountListRequest.setRequestorId(userId);

        mobilePlatformDao.getTaggedDhList(childAccountListRequest, new ApiGateWayCallback<ChildAccountListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(apiResponse.getReason(), apiResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ChildAccountListResponse successResponse, Response gatewayResp) {

                if (callback != null) {
                    // Only the response's content reaches the callback; the rest of
                    // ChildAccountListResponse is not passed on.
                    callback.onSuccess(successResponse.getContent());
                }
            }
        });
    }
}
