/*
 * Sends a paged transaction log search to the mobile platform and hands the result to a
 * DfsTransactionLogInquiryCallback. The criteria list and the optional paging values go into a
 * DfsTransactionLogInquiryRequest. That request is serialized with Gson and passed to
 * mobilePlatformDao as a JSON string. The gateway callback then sends a response with content to
 * onInquirySuccess and anything else to onFailure. The fields are set through injection in
 * setupComponent, which must run before an inquiry.
 */
package com.bradavio.konapayment.sdk.component;

import com.google.gson.Gson;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.DfsTransactionLogInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.TransactionLogInquirer;

import java.util.List;

import javax.inject.Inject;

class TransactionLogInquiryService extends BaseService implements TransactionLogInquirer{

    /**
     * Tag passed to KonaLogger when the gateway reports a failure.
     */
    private final static String LOG_TAG = "c1";

    // Dao
    @Inject
    TransactionLogDao transactionLogDao;
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    OldCardInfoDao oldCardInfoDao;
    @Inject
    WalletPropertiesDao walletPropertiesDao;

    // Services
    @Inject
    MessageCodeToMessageConverterService messageCodeToMessageConverterService;


    /**
     * A null list throws RequiredDataNotPresentException synchronously; an empty list is sent as
     * it is.
     */
    @Override
    public void inquiryDfsTransactionLog(List<TransactionLogSearchCriteriaContent> criteriaList,
            int start, int pageSize, final DfsTransactionLogInquiryCallback callback) {

        if(criteriaList == null) {
            throw new RequiredDataNotPresentException("Transaction Log Criteria content not present");
        }

        DfsTransactionLogInquiryRequest dfsTransactionLogInquiryRequest = new DfsTransactionLogInquiryRequest();
        dfsTransactionLogInquiryRequest.setSearchCriteriaContentList(criteriaList);

        // A negative start leaves page unset, so the request keeps its default; zero is sent as
        // page 0.
        if (start >= 0) {
            dfsTransactionLogInquiryRequest.setPage(start);
        }

        // Only positive sizes are sent. For example, start 0 and pageSize 20 send page 0 and size
        // 20, while start -1 and pageSize 0 send only the criteria.
        if (pageSize > 0) {
            dfsTransactionLogInquiryRequest.setPageSize(pageSize);
        }

        // A new Gson instance serializes the request; the DAO takes the JSON string, not the
        // object.
        String apiRequest = new Gson().toJson(dfsTransactionLogInquiryRequest);

        ApiGateWayCallback<DfsTransactionLogInquiryResponse> apiGateWayCallback = new ApiGateWayCallback<DfsTransactionLogInquiryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse cause, ApiError error) {
                KonaLogger.logMethodName(LOG_TAG, "Registration failed.");

                String reason = null;
                String message = null;

                // A null cause yields a null reason and message rather than an exception.
                if (cause != null) {
                    reason = cause.getReason();
                    message = cause.getMessage();
                }

                if (callback != null) {
                    callback.onFailure(reason, message);
                }
            }

            @Override
            public void onSuccess(final DfsTransactionLogInquiryResponse transactionLogInquiryResponse, Response response) {
                // Success needs both a response and its content; if either is null, the failure is
                // reported with a null code and the SDK default message.
                if(transactionLogInquiryResponse!=null && transactionLogInquiryResponse.getContent()!=null){
                        if (callback != null) {
                            callback.onInquirySuccess(transactionLogInquiryResponse);
                        }
                }
                else{
                    String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_default_error_message);
                    if (callback != null) {
                        callback.onFailure(null, errorMessage);
                    }
                }
            }

        };


        // Only this call starts network work; the callbacks above fire when it completes.
        mobilePlatformDao.inquiryDfsTransactionLog(apiRequest, apiGateWayCallback);
    }

    /**
     * Builds a Dagger component from the SDK component and injects this instance's fields.
     */
    @Override
    public void setupComponent(KonaPaymentComponent sdkComponent) {
        DaggerSdkComponent.Builder daoComponentBuilder = DaggerSdkComponent.builder();
        daoComponentBuilder.konaPaymentComponent(sdkComponent);
        SdkComponent serviceComponent = daoComponentBuilder.build();
        serviceComponent.inject(this);
    }
}
