/*
 * Turns KYC list and status requests into calls on the payment SDK's MobilePlatformDao. Each
 * public method picks a KycStatus code and passes it to one of four private helpers. A helper
 * reads the current user's id from KonaPaymentDataProvider, fills a request object and gives the
 * DAO a callback that adapts the gateway result to the caller's KycListCallback or
 * NoResultCallback. Both injected fields must be set before any method runs, and a null callback
 * means the outcome is dropped.
 */
package com.bradavio.dfs.sdk.kyc.data;

import com.bradavio.dfs.sdk.enums.KycStatus;
import com.bradavio.dfs.sdk.callback.KycListCallback;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycDataStatusUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycListInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsKycListInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class KycListRemoteDataSource implements KycListDataSource {

    /**
     * Both fields are package-private so KycListRemoteDataSourceMembersInjector can set them. They
     * are null right after the constructor, so calling a method before injection throws
     * NullPointerException.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    KycListRemoteDataSource() {
    }

    /**
     * Sets requestor, status and tracking number only, and leaves page, page size and user id
     * unset on the request.
     */
    private void fetchKycByTrackingNo(String trackingNo, String statusCode, final KycListCallback callback) {
        UserBasicData userBasicData = konaPaymentDataProvider.getUserBasicData();
        // A missing UserBasicData yields a null requestor id, and the request is still sent with
        // it.
        String requestorID = userBasicData != null ? userBasicData.getUserId() : null;

        KycListInquiryRequest request = new KycListInquiryRequest();
        request.setRequestorId(requestorID);
        request.setStatusCode(statusCode);
        request.setKycTrackingNo(trackingNo);

        mobilePlatformDao.getKycList(request, new ApiGateWayCallback<DfsKycListInquiryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    // The gateway response may be null on failure; in that case the caller gets
                    // onFailure with both reason and message null.
                    String reason = null, message = null;
                    if (response != null) {
                        reason = response.getReason();
                        message = response.getMessage();
                    }
                    callback.onFailure(reason, message);
                }
            }

            @Override
            public void onSuccess(DfsKycListInquiryResponse dfsKycListInquiryResponse, Response response) {
                // A response with null content counts as a failure: the caller gets onFailure with
                // a null reason and the SDK's default error text, so onInquirySuccess only ever
                // sees non-null content.
                if (dfsKycListInquiryResponse != null && dfsKycListInquiryResponse.getContent() != null) {
                    if (callback != null) {
                        callback.onInquirySuccess(dfsKycListInquiryResponse);
                    }
                } else {
                    // The text comes from the payment SDK's application context through
                    // KonaPaymentSdk.getInstance(), not from the injected fields. It is read
                    // before the callback null check, so the lookup happens even without a
                    // callback.
                    String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext().
                            getString(SdkResources.konapayment_sdk_default_error_message);
                    if (callback != null) {
                        callback.onFailure(null, errorMessage);
                    }
                }
            }
        });
    }

    /**
     * Paged query for records owned by userId in the given status, with the current user as
     * requestor. page and pageSize are sent as decimal strings without range checks: page 2 and
     * pageSize 20 become "2" and "20", and a page of -1 is sent as "-1".
     */
    private void fetchKycListByUser(String userId, String statusCode, final int page, final int pageSize, final KycListCallback callback) {
        UserBasicData userBasicData = konaPaymentDataProvider.getUserBasicData();
        String requestorID = userBasicData != null ? userBasicData.getUserId() : null;

        KycListInquiryRequest request = new KycListInquiryRequest();
        request.setRequestorId(requestorID);
        request.setStatusCode(statusCode);
        request.setUserId(userId);
        request.setPage(Integer.toString(page));
        request.setPageSize(Integer.toString(pageSize));

        mobilePlatformDao.getKycList(request, new ApiGateWayCallback<DfsKycListInquiryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    String reason = null, message = null;
                    if (response != null) {
                        reason = response.getReason();
                        message = response.getMessage();
                    }
                    callback.onFailure(reason, message);
                }
            }

            @Override
            public void onSuccess(DfsKycListInquiryResponse dfsKycListInquiryResponse, Response response) {
                if (dfsKycListInquiryResponse != null && dfsKycListInquiryResponse.getContent() != null) {
                    if (callback != null) {
                        callback.onInquirySuccess(dfsKycListInquiryResponse);
                    }
                } else {
                    String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext().
                            getString(SdkResources.konapayment_sdk_default_error_message);
                    if (callback != null) {
                        callback.onFailure(null, errorMessage);
                    }
                }
            }
        });
    }

    /**
     * Differs from fetchKycListByUser in two ways: the current user's id goes into the userId
     * field, and no requestor id is set. If UserBasicData is missing, userId is null and the query
     * is still sent.
     */
    private void fetchOwnKycList(String statusCode, final int page, final int pageSize, final KycListCallback callback) {
        UserBasicData userBasicData = konaPaymentDataProvider.getUserBasicData();
        String requestorID = userBasicData != null ? userBasicData.getUserId() : null;

        KycListInquiryRequest request = new KycListInquiryRequest();
        request.setStatusCode(statusCode);
        request.setUserId(requestorID);
        request.setPage(Integer.toString(page));
        request.setPageSize(Integer.toString(pageSize));

        mobilePlatformDao.getKycList(request, new ApiGateWayCallback<DfsKycListInquiryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    String reason = null, message = null;
                    if (response != null) {
                        reason = response.getReason();
                        message = response.getMessage();
                    }
                    callback.onFailure(reason, message);
                }
            }

            @Override
            public void onSuccess(DfsKycListInquiryResponse dfsKycListInquiryResponse, Response response) {
                if (dfsKycListInquiryResponse != null && dfsKycListInquiryResponse.getContent() != null) {
                    if (callback != null) {
                        callback.onInquirySuccess(dfsKycListInquiryResponse);
                    }
                } else {
                    String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext().
                            getString(SdkResources.konapayment_sdk_default_error_message);
                    if (callback != null) {
                        callback.onFailure(null, errorMessage);
                    }
                }
            }
        });
    }

    /**
     * Sends the status code as the record's new status, with the current user as requestor. Both
     * public update methods go through the same DAO method, updateKycDataAsReceived, and differ
     * only in the code they pass.
     */
    private void updateKycStatus(String trackingNo, String statusCode, final NoResultCallback callback) {
        UserBasicData userBasicData = konaPaymentDataProvider.getUserBasicData();
        String requestorID = userBasicData != null ? userBasicData.getUserId() : null;

        KycDataStatusUpdateRequest request = new KycDataStatusUpdateRequest();
        request.setKycTrackingNo(trackingNo);
        request.setRequestorId(requestorID);
        request.setKycStatus(statusCode);
        mobilePlatformDao.updateKycDataAsReceived(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(response.getReason(), response.getMessage());
                }
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // Success carries no data, so the gateway response object is not passed on.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void getKycCollectedListByAgent(String agentId, int page, int pageSize, KycListCallback kycListCallback) {
        // Collected and pending agent lists share fetchKycListByUser, with the agent id sent as
        // userId; only the status code differs.
        fetchKycListByUser(agentId, KycStatus.DSO_COLLECTED.getCode(), page, pageSize, kycListCallback);
    }

    @Override
    public void getKycPendingListByAgent(String agentId, int page, int pageSize, KycListCallback kycListCallback) {
        fetchKycListByUser(agentId, KycStatus.REGISTERED.getCode(), page, pageSize, kycListCallback);
    }

    @Override
    public void getOwnPendingKycList(int page, int pageSize, KycListCallback kycListCallback) {
        // The current user's own pending list uses REGISTERED through fetchOwnKycList.
        fetchOwnKycList(KycStatus.REGISTERED.getCode(), page, pageSize, kycListCallback);
    }

    @Override
    public void getPendingKycDataByKycTrackingNo(String trackingNo, KycListCallback kycListCallback) {
        // Only the REGISTERED status code is sent along with the tracking number.
        fetchKycByTrackingNo(trackingNo, KycStatus.REGISTERED.getCode(), kycListCallback);
    }

    @Override
    public void updateKycStatusAsDSORejected(String trackingNo, NoResultCallback noResultCallback) {
        // Sends REGISTERED as the new status for the given tracking number.
        updateKycStatus(trackingNo, KycStatus.REGISTERED.getCode(), noResultCallback);
    }

    @Override
    public void updateKycStatusAsReceived(String trackingNo, NoResultCallback noResultCallback) {
        // Marks the record DSO_COLLECTED, the status that getKycCollectedListByAgent queries for.
        updateKycStatus(trackingNo, KycStatus.DSO_COLLECTED.getCode(), noResultCallback);
    }
}
