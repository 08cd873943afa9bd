/*
 * Implements the bill-payment operations by forwarding each request to MobilePlatformDao and
 * passing the asynchronous result to a callback supplied by the caller. Most methods pass the
 * gateway response through unchanged and reduce a failure to the error response's reason and
 * message. getAllFavoriteBillList instead copies each favourite product and its saved attributes
 * into SDK model objects. payBill alone chains two asynchronous steps: TxDataGenerator must first
 * produce transaction data from the draft's amount and PIN, and JsonService then turns that data
 * into JSON for the BillPayRequest. The three collaborators are field-injected and shared by every
 * call, so all must be set before any method runs.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.callback.DocumentUploadCallback;
import com.bradavio.dfs.sdk.callback.FavoriteBillListCallback;
import com.bradavio.dfs.sdk.callback.RemoveFavoriteCallback;
import com.bradavio.dfs.sdk.model.BillPayDraft;
import com.bradavio.dfs.sdk.model.SavedProductInfo;
import com.bradavio.konapayment.sdk.callback.BillDetailCallback;
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback;
import com.bradavio.konapayment.sdk.callback.BillReceiptCallback;
import com.bradavio.konapayment.sdk.callback.BillerCategoryListCallback;
import com.bradavio.konapayment.sdk.callback.BillerListCallback;
import com.bradavio.konapayment.sdk.callback.BillerReceiptListCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.DocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillReceiptResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerCategoryListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FavoriteBillResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

public class BillPayService implements BillService {
    /**
     * Gateway client behind every method's network call; like the other two fields it stays null
     * until injection, because the constructor sets nothing.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;

    /**
     * Used only by payBill, to build transaction data from the draft's amount and PIN before
     * anything is sent.
     */
    @Inject
    TxDataGenerator dfsTxDataProvider;

    /**
     * Serializes the transaction data in payBill and the document metadata in
     * uploadCustomerDocument.
     */
    @Inject
    JsonService jsonService;

    @Inject
    public BillPayService() {
        //intentionally blank
    }

    @Override
    public void getAllBillerList(int pageNo, final int pageSize, final String tenantId, String userId, final String lang,
        String keyword, final BillerListCallback callback) {
        // The two arguments after pageSize are always null and the status is always ACTIVE, so
        // callers cannot change them. Only paging, tenant, user, language and keyword come from
        // the caller.
        mobilePlatformDao.getBillerList(tenantId, userId, lang, pageNo, pageSize, null, null, "ACTIVE",
            keyword, new ApiGateWayCallback<BillerListResponse>() {
                @Override
                public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                    // A null callback turns both outcomes into no-ops. On failure the ApiError
                    // argument is dropped and only the error response's reason and message are
                    // passed on; most other methods here follow the same pattern.
                    if (callback != null) {
                        callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                    }
                }

                @Override
                public void onSuccess(BillerListResponse successResponse, Response metaResponse) {
                    if (callback != null) {
                        callback.onSuccess(successResponse);
                    }
                }
            });
    }

    @Override
    public void getAllFavoriteBillList(String userId, final String lang, final FavoriteBillListCallback callback) {
        // This callback is invoked without a null check in both branches, so callers must pass a
        // non-null one.
        mobilePlatformDao.getAllFavoriteBillList(userId, lang, new ApiGateWayCallback<FavoriteBillResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
            }

            @Override
            public void onSuccess(FavoriteBillResponse successResponse, Response metaResponse) {
                // Each FavouriteProduct is rebuilt field by field as a SavedProductInfo, so
                // callers get SDK model objects rather than gateway types. For example, a
                // favourite with two saved attributes becomes one SavedProductInfo holding a
                // two-element attribute list.
                List<SavedProductInfo> productList = new ArrayList<>();
                // Both loops iterate the response lists directly, so those lists must be non-null.
                // An empty favourites list simply produces an empty result list.
                for (FavoriteBillResponse.FavouriteProduct favouriteProduct : successResponse.getFavouriteProducts()) {
                    SavedProductInfo product = new SavedProductInfo();
                    product.setFavouriteProductId(favouriteProduct.getFavouriteProductId());
                    product.setProductId(favouriteProduct.getProductId());
                    product.setProductLogoUrl(favouriteProduct.getProductLogoUrl());
                    product.setProductName(favouriteProduct.getProductName());
                    product.setProductLocalizedNameEn(favouriteProduct.getProductLocalizedNameEn());
                    product.setProductLocalizedNameBn(favouriteProduct.getProductLocalizedNameBn());
                    product.setProductNumber(favouriteProduct.getProductNumber());
                    product.setProductType(favouriteProduct.getProductType());
                    product.setReferenceMobileNo(favouriteProduct.getReferenceMobileNo());
                    product.setReferenceName(favouriteProduct.getReferenceName());
                    product.setStatus(favouriteProduct.getStatus());
                    product.setCreated(favouriteProduct.getCreated());
                    List<SavedProductInfo.ProductAttribute> attributeList = new ArrayList<>();
                    for (FavoriteBillResponse.FavouriteProduct.UserSavedData savedData : favouriteProduct
                        .getUserSavedDataList()) {
                        SavedProductInfo.ProductAttribute attribute = new SavedProductInfo.ProductAttribute();
                        attribute.setAttributeKey(savedData.getAttributeKey());
                        attribute.setAttributeValue(savedData.getAttributeValue());
                        attribute.setDisplayNameEn(savedData.getDisplayNameEn());
                        attribute.setDisplayNameBn(savedData.getDisplayNameBn());
                        attribute.setDisplayTxt(savedData.getDisplayTxt());
                        attribute.setDisplayType(savedData.getDisplayType());
                        attribute.setOptionData(savedData.getOptionData());
                        attributeList.add(attribute);
                    }
                    product.setUserSavedDataList(attributeList);
                    productList.add(product);
                }
                // The converted list is delivered together with the response's last-update time,
                // not the raw response.
                callback.onSuccess(productList, successResponse.getLastUpdateTime());
            }
        });
    }

    @Override
    public void getBillDetail(String billerId, String accountNumber, final BillDetailCallback callback) {
        // The bill for one biller and account number is fetched and passed through unchanged.
        mobilePlatformDao.getBillDetail(billerId, accountNumber, new ApiGateWayCallback<BillDetailResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(BillDetailResponse successResponse, Response gatewayResp) {
                if (callback != null) {
                    callback.onSuccess(successResponse);
                }
            }
        });
    }

    @Override
    public void getBillReceiptList(String userId, String receiptDate, int page, int size, String language,
        final BillerReceiptListCallback callback) {
        // receiptDate, page and size go straight to the gateway with no validation or defaulting
        // here.
        mobilePlatformDao.getBillerReceiptList(userId, receiptDate, page, size, language,
            new ApiGateWayCallback<BillerReceiptListResponse>() {
                @Override
                public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                    if (callback != null) {
                        callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                    }
                }

                @Override
                public void onSuccess(BillerReceiptListResponse successResponse, Response gatewayResp) {
                    if (callback != null) {
                        callback.onSuccess(successResponse);
                    }
                }
            });
    }

    @Override
    public void getBillerCategoryList(String lang, final BillerCategoryListCallback callback) {
        // The fixed value 1000L and status ACTIVE are always sent; only the language comes from
        // the caller.
        mobilePlatformDao.getBillPayCategoryList(1000L, "ACTIVE", lang, new ApiGateWayCallback<BillerCategoryListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(BillerCategoryListResponse successResponse, Response metaResponse) {
                if (callback != null) {
                    callback.onSuccess(successResponse);
                }
            }
        });
    }

    @Override
    public void getBillerListByQuery(String query, String lang, final BillerListCallback callback) {
        // Free-text search, with no paging or status argument, unlike getAllBillerList.
        mobilePlatformDao.getBillByQuery(query, lang, new ApiGateWayCallback<BillerListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(BillerListResponse successResponse, Response gatewayResp) {
                if (callback != null) {
                    callback.onSuccess(successResponse);
                }
            }
        });
    }

    @Override
    public void getSpecificBillReceipt(String userId, Long receiptId, String language, final BillReceiptCallback callback) {
        // receiptId is a boxed Long and is forwarded as given.
        mobilePlatformDao.getSpecificBillReceipt(userId, receiptId, language, new ApiGateWayCallback<BillReceiptResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(BillReceiptResponse successResponse, Response metaResponse) {
                if (callback != null) {
                    callback.onSuccess(successResponse);
                }
            }
        });

    }

    @Override
    public void payBill(final BillPayDraft draft, final String requestReference, final TxCallback callback) {
        // Step one: transaction data is generated under ACCOUNT_TRANSFER from the draft's amount
        // and PIN, so draft must be non-null. If generation fails, its error code and message go
        // straight to the callback and no bill request is ever sent.
        dfsTxDataProvider.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, draft.getTxAmount(), draft.getPin(), new PaymentCallback() {
            @Override
            public void onSuccess(com.bradavio.konapayment.sdk.model.data.TxData txData) {
                // The draft combines the transaction data, as a JSON tree, with requestReference
                // to build the BillPayRequest.
                JsonElement txDataJson = jsonService.toJsonTree(txData);
                BillPayRequest request = draft.generateBillPayRequest(txDataJson, requestReference);
                // Step two is started only from inside the success path, so the payment is
                // submitted strictly after the transaction data exists.
                mobilePlatformDao.payBill(request, new ApiGateWayCallback<TxResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                        if (callback != null) {
                            callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(TxResponse successResponse, Response gatewayResp) {
                        if (callback != null) {
                            callback.onSuccess(successResponse);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onFailure(errorCode, errorMessage);
                }
            }
        });
    }

    @Override
    public void removeFavoriteProduct(String favouriteProductId, final RemoveFavoriteCallback callback) {
        // The String success body is discarded and onSuccess receives no arguments. The callback
        // is used without a null check, so it must be non-null.
        mobilePlatformDao.removeFavoriteProduct(favouriteProductId, new ApiGateWayCallback<String>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
            }

            @Override
            public void onSuccess(String successResponse, Response metaResponse) {
                callback.onSuccess();
            }
        });

    }

    @Override
    public void uploadCustomerDocument(TypedFile file, final DocumentMetaData metaData,
        final DocumentUploadCallback callback) {
        // The metadata is serialized to a JSON string before the upload so it can be sent
        // alongside the file. Every later callback also receives the original metaData object,
        // which lets callers match results to uploads.
        String jsonMetaData = jsonService.toJsonTree(metaData).toString();
        // onUploadStarted fires synchronously before the network call, so callers always see it
        // before either completion or failure.
        callback.onUploadStarted(metaData);
        mobilePlatformDao.uploadRegistrationDocument(file, jsonMetaData,
            new ApiGateWayCallback<RegistrationDocumentUploadResponse>() {
                @Override
                public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                    callback.onFailure(metaData, errorResponse.getReason(), errorResponse.getMessage());

                }

                @Override
                public void onSuccess(RegistrationDocumentUploadResponse successResponse, Response metaResponse) {
                    // A success without a body is reported as a failure, using metaResponse's
                    // status as a string and its reason. For example, a status of 204 reaches
                    // onFailure with code "204".
                    if (successResponse != null) {
                        callback.onUploadCompleted(metaData, successResponse);
                    } else {
                        callback.onFailure(metaData, Integer.toString(metaResponse.getStatus()),
                            metaResponse.getReason());
                    }
                }
            });

    }

    @Override
    public void verifyBill(final String billId, final Map<String, String> map, final BillPayVerifyCallback callback) {
        // The key-value map goes into the request as given, while billId travels as a separate
        // argument to the gateway call.
        final BillPayVerifyRequest request = new BillPayVerifyRequest(map);

        mobilePlatformDao.verifyBill(billId, request, new ApiGateWayCallback<BillPayVerifyResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(errorResponse.getReason(), errorResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(BillPayVerifyResponse successResponse, Response gatewayResp) {
                if (callback != null) {
                    callback.onSuccess(successResponse);
                }
            }
        });

    }
}
