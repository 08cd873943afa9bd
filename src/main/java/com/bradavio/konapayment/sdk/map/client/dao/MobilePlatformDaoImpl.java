/*
 * Maps each platform operation to one HTTP call through a single Retrofit 1 interface, and turns
 * the reply into calls on the SDK's callback types. The constructor builds that interface once,
 * with an interceptor that adds headers to every outgoing request at the moment it is sent. Most
 * operation methods follow one pattern: body() builds the JSON payload, api.post sends it under
 * the operation's name, and answer() or loginAnswer() wraps the caller's callback to decode the
 * reply with the shared Gson instance. Three methods differ: the token refresh is blocking and
 * returns only response metadata, the document upload is multipart, and the transaction-log
 * inquiry sends caller-supplied JSON text as it is.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.CardExpireDateExtendData;
import com.bradavio.konapayment.sdk.map.client.model.CustomerData;
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData;
import com.bradavio.konapayment.sdk.map.client.model.MerchantData;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountValidationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentListByLocationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.B2bRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BaseConversionActivationOtpRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardExpireDateExtendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashAcknowlwdgementRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashInRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashOutRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeDfsPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChildAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CustomerInfoRetrievalRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DfsCardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DkycResubmissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.Dmo2Request;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoCreateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleByRangeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsRechargeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteMerchantListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavouriteMerchantUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateDeviceChangeTokenRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycDataStatusUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycListInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.LogoutRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.M2BRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.M2MRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MerchantInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoBundleRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.P2pRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ParentPartnerInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.PaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReferralEligibilityRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RequisitionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RobiOtpVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TokenForOcrRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TopUpRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateDeviceInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UserRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInitializationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountValidationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillReceiptResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerCategoryListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ChildAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsCardDownloadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsChargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsKycListInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DisbursementTypeTitleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpoListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsProductListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsPurchaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRechargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRedeemResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferralListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FavoriteBillResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MnoBundleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductRechargeHistoryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferRejectResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityCheckResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.SetPinResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TokenForOcrResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserBasicInfo;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserRegistrationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDmoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDpoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInfoUpdateResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInitializationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import retrofit.mime.TypedFile;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.model.data.RequestInterceptor;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import com.bradavio.konapayment.sdk.model.data.PushNotificationRequest;
import com.bradavio.konapayment.sdk.model.data.PushNotificationResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.mime.TypedString;

/**
 * The mobile platform client: sends each call with its request as JSON to {@code <base url>/<operation>} (Retrofit 1)
 * and hands the answer, or the platform's error, back through the caller's callback. Every request carries the app's
 * headers (the given interceptor's and the wallet's header provider's) and the session in X-KM-AUTH-TOKEN.
 */
public class MobilePlatformDaoImpl implements MobilePlatformDao {
    /**
     * Shared by body() for encoding and by answer() and loginAnswer() for decoding, so request
     * fields and reply fields use the same Gson defaults. A change to its configuration changes
     * both directions for every operation at once.
     */
    private final Gson gson = new Gson();
    /**
     * Built once in the constructor and never replaced. Every operation below goes through its
     * post or upload methods, so all requests share the endpoint and the interceptor set up here.
     */
    private final PlatformApi api;

    /**
     * The interceptor lambda captures both arguments, so a null interceptor is allowed and is
     * skipped on each request. Nothing on the SDK singleton is read here; it is consulted later,
     * per request.
     */
    public MobilePlatformDaoImpl(String baseUrl, final RequestInterceptor interceptor) {
        api = new RestAdapter.Builder()
                .setEndpoint(baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl)
                .setRequestInterceptor(request -> {
                    // A null interceptor simply means no caller-supplied headers. Its headers are
                    // added first, so the provider and the token header come after them on the
                    // request.
                    if (interceptor != null) {
                        interceptor.intercept(request);
                    }
                    // The singleton is looked up on every request, not kept as a field. A wallet
                    // or token set after this DAO was constructed therefore applies to the next
                    // call with no rebuild.
                    KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();
                    // Both the wallet and its header callback may be absent, for example before a
                    // wallet exists. In that case this step adds nothing and the request still
                    // goes out.
                    if (sdk.getWallet() != null && sdk.getWallet().getRequestHeaderCallback() != null) {
                        // The provider receives the base URL exactly as passed to the constructor,
                        // including any trailing slash, not the trimmed endpoint. It is asked
                        // again on every request, so it can return different headers each time.
                        Map<String, String> headers = sdk.getWallet().getRequestHeaderCallback().provideHeader(baseUrl);
                        // A null map is treated the same as an empty one. Each entry is added with
                        // addHeader, which appends, so a name already set by the caller's
                        // interceptor can appear twice on the request.
                        if (headers != null) {
                            for (Map.Entry<String, String> header : headers.entrySet()) {
                                request.addHeader(header.getKey(), header.getValue());
                            }
                        }
                    }
                    // The session token is read fresh on every call. While it is null, for example
                    // before login, requests go out with no X-KM-AUTH-TOKEN header rather than an
                    // empty one.
                    if (sdk.getXAuthToken() != null) {
                        request.addHeader("X-KM-AUTH-TOKEN", sdk.getXAuthToken());
                    }
                })
                .build()
                .create(PlatformApi.class);
    }

    /** The request's fields with the named values added. */
    private JsonObject body(Object request, Object... named) {
        // A null request yields an empty object, so operations that take only loose parameters
        // start from {}. The request must serialize to a JSON object; one that serializes to a
        // primitive or an array makes getAsJsonObject throw IllegalStateException.
        JsonObject body = request == null ? new JsonObject() : gson.toJsonTree(request).getAsJsonObject();
        // Steps two at a time through the pairs. For example, named = {"userId", "u1", "lang",
        // "en"} runs for i = 0 and i = 2, adding userId = "u1" and lang = "en".
        for (int i = 0; i < named.length; i += 2) {
            // Keys must be Strings, or the cast throws ClassCastException. JsonObject.add replaces
            // an existing member of the same name, so a named value overrides a request field of
            // that name. Values are converted by their runtime class, and a null value becomes
            // JSON null.
            body.add((String) named[i], gson.toJsonTree(named[i + 1]));
        }
        return body;
    }

    /**
     * Copies Retrofit's URL, status, reason and headers into the SDK's own Response type, so
     * callers never see Retrofit classes. A null input stays null, which happens on failures that
     * never got an HTTP reply.
     */
    private static Response toResponse(retrofit.client.Response response) {
        return response == null ? null : new Response(response.getUrl(), response.getStatus(), response.getReason(), response.getHeaders());
    }

    /**
     * Tries to read an error reply's body as the given type. It returns null in two cases: when
     * there was no HTTP reply at all, such as a network failure, and when conversion throws. The
     * cast is unchecked, so the caller must pass a type that matches T.
     */
    private <T> T error(RetrofitError error, Type type) {
        try {
            // getResponse() is null when the request failed before any status arrived. Without
            // this check, getBodyAs would be asked to convert a body that does not exist.
            return error.getResponse() == null ? null : (T) error.getBodyAs(type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The type argument must match T, since the cast from fromJson is unchecked. Each
     * ApiGateWayCallback gets exactly one call per request: onSuccess on a 2xx reply that decodes,
     * and onFailure otherwise.
     */
    private <T> Callback<JsonElement> answer(final Type type, final ApiGateWayCallback<T> callback) {
        return new Callback<JsonElement>() {
            @Override
            public void success(JsonElement body, retrofit.client.Response response) {
                T answer;
                try {
                    // Decodes from the already parsed tree. If body is null, Gson returns null, so
                    // onSuccess can receive a null answer. If the tree does not fit the type, for
                    // example an object decoded as String, Gson throws JsonSyntaxException, which
                    // is a JsonParseException.
                    answer = gson.fromJson(body, type);
                } catch (JsonParseException e) {
                    // A 2xx reply that cannot be decoded is reported as a failure. The body is a
                    // fresh empty ApiGateWayResponse, and the ApiError carries both the HTTP
                    // status and the parse exception.
                    callback.onFailure(new ApiGateWayResponse(), new ApiError(toResponse(response), e));
                    // Without this return, onSuccess would also run with an unassigned answer, and
                    // the callback would be called twice.
                    return;
                }
                callback.onSuccess(answer, toResponse(response));
            }

            @Override
            public void failure(RetrofitError error) {
                // Error replies are read as the generic gateway response whatever type T is. An
                // error body never arrives in the success shape.
                ApiGateWayResponse body = error(error, ApiGateWayResponse.class);
                // Falls back to an empty ApiGateWayResponse, so onFailure here never receives a
                // null body. The ApiError holds a null Response when there was no HTTP reply, for
                // example when the network is unreachable.
                callback.onFailure(body != null ? body : new ApiGateWayResponse(), new ApiError(toResponse(error.getResponse()), error));
            }
        };
    }

    /**
     * Same flow as answer(), but for the login callback and fixed to LoginBaseResponse. The
     * difference is that every failure path here can pass a null body to onFailure instead of an
     * empty object.
     */
    private Callback<JsonElement> loginAnswer(final LoginApiCallback<LoginBaseResponse> callback) {
        return new Callback<JsonElement>() {
            @Override
            public void success(JsonElement body, retrofit.client.Response response) {
                LoginBaseResponse answer;
                try {
                    answer = gson.fromJson(body, LoginBaseResponse.class);
                } catch (JsonParseException e) {
                    // Unlike answer(), an undecodable 2xx login reply gives onFailure a null body,
                    // not an empty object, so login callbacks must check for null.
                    callback.onFailure(null, new ApiError(toResponse(response), e));
                    return;
                }
                callback.onSuccess(answer, toResponse(response));
            }

            @Override
            public void failure(RetrofitError error) {
                // The error body is decoded as LoginBaseResponse, so login failures can carry
                // login-specific fields. The explicit type witness is required because the call is
                // made from inside the anonymous class. The result is null when there is no reply
                // or the body does not convert.
                callback.onFailure(MobilePlatformDaoImpl.this.<LoginBaseResponse>error(error, LoginBaseResponse.class),
                        new ApiError(toResponse(error.getResponse()), error));
            }
        };
    }

    @Override
    public void getAgentInfo(AgentInfoRequest agentInfoRequest, ApiGateWayCallback<AgentData> callback) {
        // The request object is serialized as the whole body. The reply is decoded directly as
        // AgentData, not wrapped in a list or an envelope type.
        api.post("getAgentInfo", body(agentInfoRequest), answer(AgentData.class, callback));
    }

    @Override
    public void getAgentListByLocation(AgentListByLocationRequest request, ApiGateWayCallback<AgentListResponse> callback) {
        // Shares its decoded type, AgentListResponse, with getFavoriteAgentList, so both screens
        // can read the reply the same way.
        api.post("getAgentListByLocation", body(request), answer(AgentListResponse.class, callback));
    }

    @Override
    public void addAgentToFavorite(FavoriteAgentUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // Sends the same request type as removeAgentFromFavorite, and only the operation name
        // differs. The caller gets the generic gateway response back.
        api.post("addAgentToFavorite", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void getAllFavoriteBillList(String userId, String lang, ApiGateWayCallback<FavoriteBillResponse> callback) {
        // With no request object, the body holds only the two named values, for example
        // {"userId":"u1","lang":"en"}.
        api.post("getAllFavoriteBillList", body(null, "userId", userId, "lang", lang), answer(FavoriteBillResponse.class, callback));
    }

    @Override
    public void getAllTouchPoint(ApiGateWayCallback<TouchPointResponse> callback) {
        // Sends an empty JSON object, {}, because body(null) with no pairs adds nothing.
        api.post("getAllTouchPoint", body(null), answer(TouchPointResponse.class, callback));
    }

    @Override
    public void getBillByQuery(String query, String lang, ApiGateWayCallback<BillerListResponse> callback) {
        // Both values go in the JSON body, not in the URL, so the query text needs no URL encoding
        // here.
        api.post("getBillByQuery", body(null, "query", query, "lang", lang), answer(BillerListResponse.class, callback));
    }

    @Override
    public void getBillDetail(String billerId, String accountNumber, ApiGateWayCallback<BillDetailResponse> callback) {
        // Sends only billerId and accountNumber. The reply is decoded as BillDetailResponse.
        api.post("getBillDetail", body(null, "billerId", billerId, "accountNumber", accountNumber), answer(BillDetailResponse.class, callback));
    }

    /**
     * size is a long, so it is sent as a JSON number, while status and productType are sent as
     * strings.
     */
    @Override
    public void getBillPayCategoryList(long size, String status, String productType, ApiGateWayCallback<BillerCategoryListResponse> callback) {
        // Its callers (BillService.getBillerCategoryList) pass the product type listed: BILL_PAY, EMI.
        api.post("getBillPayCategoryList", body(null, "size", size, "status", status, "productType", productType), answer(BillerCategoryListResponse.class, callback));
    }

    @Override
    public void getBillerList(String categoryCode, String categoryIn, String categoryNotIn, int pageNo, int pageSize, Object categoryId, Object billerType, String status, String productType, ApiGateWayCallback<BillerListResponse> callback) {
        // categoryId and billerType are typed as Object, and Gson converts each by its runtime
        // class: a number goes out as a number, a String as a string, and null as JSON null.
        // pageNo and pageSize are sent as numbers.
        api.post("getBillerList", body(null, "categoryCode", categoryCode, "categoryIn", categoryIn, "categoryNotIn", categoryNotIn, "pageNo", pageNo, "pageSize", pageSize, "categoryId", categoryId, "billerType", billerType, "status", status, "productType", productType), answer(BillerListResponse.class, callback));
    }

    @Override
    public void getBillerReceiptList(String userId, String receiptDate, int page, int size, String language, ApiGateWayCallback<BillerReceiptListResponse> callback) {
        // page and size go out as JSON numbers. receiptDate is passed as a string, in whatever
        // format the caller supplies.
        api.post("getBillerReceiptList", body(null, "userId", userId, "receiptDate", receiptDate, "page", page, "size", size, "language", language), answer(BillerReceiptListResponse.class, callback));
    }

    @Override
    public void payBill(BillPayRequest request, ApiGateWayCallback<TxResponse> callback) {
        // The payment reply is decoded into the shared transaction type, TxResponse, also used by
        // the other money-moving calls such as p2pTransaction and cashOut.
        api.post("payBill", body(request), answer(TxResponse.class, callback));
    }

    @Override
    public void dfsChangePin(String mobileNumber, ChangeDfsPinRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // mobileNumber is merged into the serialized request. If ChangeDfsPinRequest has a field
        // of that name, this parameter overwrites it.
        api.post("dfsChangePin", body(request, "mobileNumber", mobileNumber), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void getChildAccountList(ChildAccountListRequest request, ApiGateWayCallback<ChildAccountListResponse> callback) {
        // Uses the same request type as getTaggedDhList, and both decode the reply as
        // ChildAccountListResponse.
        api.post("getChildAccountList", body(request), answer(ChildAccountListResponse.class, callback));
    }

    @Override
    public void dmoCreate(DmoCreateRequest request, ApiGateWayCallback<TxResponse> callback) {
        // The reply is a TxResponse. dmoVerify, dmoRedeem and performDMO2 are separate operations
        // with their own request types.
        api.post("dmoCreate", body(request), answer(TxResponse.class, callback));
    }

    @Override
    public void getCustomerData(CustomerInfoRetrievalRequest request, ApiGateWayCallback<CustomerData> callback) {
        api.post("getCustomerData", body(request), answer(CustomerData.class, callback));
    }

    @Override
    public void getDfsCharge(String chargeId, ApiGateWayCallback<DfsChargeResponse> callback) {
        // The only field sent is chargeId.
        api.post("getDfsCharge", body(null, "chargeId", chargeId), answer(DfsChargeResponse.class, callback));
    }

    @Override
    public void getDisbursementTypeTitles(ApiGateWayCallback<DisbursementTypeTitleResponse> callback) {
        // Takes no input and sends {}.
        api.post("getDisbursementTypeTitles", body(null), answer(DisbursementTypeTitleResponse.class, callback));
    }

    @Override
    public void getDpoList(DpoListRequest request, ApiGateWayCallback<DpoListResponse> callback) {
        api.post("getDpoList", body(request), answer(DpoListResponse.class, callback));
    }

    @Override
    public void getDpsAccountList(String mobileNumber, String status, int page, int size, ApiGateWayCallback<DpsAccountListResponse> callback) {
        // status is a string, while page and size are sent as JSON numbers.
        api.post("getDpsAccountList", body(null, "mobileNumber", mobileNumber, "status", status, "page", page, "size", size), answer(DpsAccountListResponse.class, callback));
    }

    @Override
    public void getDpsProductByProductId(String productId, ApiGateWayCallback<DpsProductData> callback) {
        // The reply is decoded directly as DpsProductData, with no list wrapper.
        api.post("getDpsProductByProductId", body(null, "productId", productId), answer(DpsProductData.class, callback));
    }

    @Override
    public void getDpsProductList(String productType, String status, ApiGateWayCallback<DpsProductListResponse> callback) {
        // Sends only productType and status.
        api.post("getDpsProductList", body(null, "productType", productType, "status", status), answer(DpsProductListResponse.class, callback));
    }

    @Override
    public void getFavoriteAgentList(FavoriteAgentListRequest request, ApiGateWayCallback<AgentListResponse> callback) {
        api.post("getFavoriteAgentList", body(request), answer(AgentListResponse.class, callback));
    }

    @Override
    public void getFavoriteMerchantList(FavoriteMerchantListRequest favoriteMerchantListRequest, ApiGateWayCallback<MerchantListResponse> callback) {
        api.post("getFavoriteMerchantList", body(favoriteMerchantListRequest), answer(MerchantListResponse.class, callback));
    }

    @Override
    public void getFeeCommissionBalance(String mobileNo, String destinationMobileNo, String amount, String transactionType, String merchantId, String productId, String depositAccNo, String m2MType, ApiGateWayCallback<FeeCommissionResponse> callback) {
        // Sends eight named strings. amount is a String, so it goes out as a JSON string, not a
        // number, and any null parameter becomes JSON null.
        api.post("getFeeCommissionBalance", body(null, "mobileNo", mobileNo, "destinationMobileNo", destinationMobileNo, "amount", amount, "transactionType", transactionType, "merchantId", merchantId, "productId", productId, "depositAccNo", depositAccNo, "m2MType", m2MType), answer(FeeCommissionResponse.class, callback));
    }

    @Override
    public void getKycList(KycListInquiryRequest request, ApiGateWayCallback<DfsKycListInquiryResponse> callback) {
        api.post("getKycList", body(request), answer(DfsKycListInquiryResponse.class, callback));
    }

    @Override
    public void getLimit(String accountNo, ApiGateWayCallback<LimitInquiryResponse> callback) {
        // Sends only accountNo. The reply is decoded as LimitInquiryResponse.
        api.post("getLimit", body(null, "accountNo", accountNo), answer(LimitInquiryResponse.class, callback));
    }

    @Override
    public void getMerchantInfo(MerchantInfoRequest merchantInfoRequest, ApiGateWayCallback<MerchantData> callback) {
        api.post("getMerchantInfo", body(merchantInfoRequest), answer(MerchantData.class, callback));
    }

    @Override
    public void addMerchantToFavorite(FavouriteMerchantUpdateRequest req, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // Paired with removeMerchantFromFavorite, which sends the same request type.
        api.post("addMerchantToFavorite", body(req), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void getMnoBundle(MnoBundleRequest request, ApiGateWayCallback<MnoBundleResponse> callback) {
        api.post("getMnoBundle", body(request), answer(MnoBundleResponse.class, callback));
    }

    /**
     * Blocking variant: it runs on the calling thread and returns only status, reason and headers,
     * never a decoded body. The interceptor still applies, so the current X-KM-AUTH-TOKEN, if one
     * is set, is sent along with the refresh token.
     */
    @Override
    public Response getNewXAuthTokenSynchronously(String refreshToken) {
        try {
            // The synchronous post returns Retrofit's response directly, and toResponse converts
            // it into the SDK type.
            return toResponse(api.post("getNewXAuthTokenSynchronously", body(null, "refreshToken", refreshToken)));
        } catch (RetrofitError error) {
            // An HTTP error keeps its real status and headers. With no reply at all, the result
            // has status 0, the error's message as reason and null headers, so callers can tell a
            // network failure from a server refusal.
            return error.getResponse() != null ? toResponse(error.getResponse()) : new Response(error.getUrl(), 0, error.getMessage(), null);
        }
    }

    @Override
    public void getParentPartnerInfo(ParentPartnerInfoRequest parentPartnerInfoRequest, ApiGateWayCallback<PartnerInfoResponse> callback) {
        // The serialized request is sent as the whole body. The reply type, PartnerInfoResponse,
        // is shared with getPartnerInfo.
        api.post("getParentPartnerInfo", body(parentPartnerInfoRequest), answer(PartnerInfoResponse.class, callback));
    }

    @Override
    public void getPartnerInfo(String userId, ApiGateWayCallback<PartnerInfoResponse> callback) {
        // Same reply type as getParentPartnerInfo, but the body holds only userId.
        api.post("getPartnerInfo", body(null, "userId", userId), answer(PartnerInfoResponse.class, callback));
    }

    @Override
    public void setPin(SetPinRequest setPinRequest, ApiGateWayCallback<SetPinResponse> callback) {
        // Shares SetPinRequest and SetPinResponse with robiBaseSetPinAndRegister, and only the
        // operation name differs.
        api.post("setPin", body(setPinRequest), answer(SetPinResponse.class, callback));
    }

    @Override
    public void dpsProductPurchase(DpsPurchaseRequest request, ApiGateWayCallback<DpsPurchaseResponse> callback) {
        // The serialized purchase request is sent as the whole body. The reply is decoded as
        // DpsPurchaseResponse.
        api.post("dpsProductPurchase", body(request), answer(DpsPurchaseResponse.class, callback));
    }

    @Override
    public void getProductRechargeHistory(Map<String,String> queryParams, ApiGateWayCallback<ProductRechargeHistoryResponse> callback) {
        // The map is sent as a nested JSON object under one key, not as URL query parameters. For
        // example, {"page":"1"} goes out as {"queryParams":{"page":"1"}}.
        api.post("getProductRechargeHistory", body(null, "queryParams", queryParams), answer(ProductRechargeHistoryResponse.class, callback));
    }

    @Override
    public void dmoRedeem(DmoRedeemRequest request, ApiGateWayCallback<TxResponse> callback) {
        // The redeem calls for DMO and DPO both return TxResponse, while dpsRedeem below has its
        // own reply type.
        api.post("dmoRedeem", body(request), answer(TxResponse.class, callback));
    }

    @Override
    public void dpoRedeem(DpoRedeemRequest request, ApiGateWayCallback<TxResponse> callback) {
        api.post("dpoRedeem", body(request), answer(TxResponse.class, callback));
    }

    @Override
    public void dpsRedeem(DpsRedeemRequest request, ApiGateWayCallback<DpsRedeemResponse> callback) {
        // The reply is decoded as DpsRedeemResponse, not TxResponse.
        api.post("dpsRedeem", body(request), answer(DpsRedeemResponse.class, callback));
    }

    @Override
    public void getReferralList(String userId, ArrayList<String> statusList, int pageSize, ApiGateWayCallback<DpsReferralListResponse> callback) {
        // statusList is sent as a JSON array, for example ["A","B"], and pageSize as a number.
        api.post("getReferralList", body(null, "userId", userId, "statusList", statusList, "pageSize", pageSize), answer(DpsReferralListResponse.class, callback));
    }

    @Override
    public void getSpecificBillReceipt(String userId, Long receiptId, String language, ApiGateWayCallback<BillReceiptResponse> callback) {
        // receiptId is a boxed Long, so a null id is sent as JSON null rather than failing here.
        api.post("getSpecificBillReceipt", body(null, "userId", userId, "receiptId", receiptId, "language", language), answer(BillReceiptResponse.class, callback));
    }

    @Override
    public void getSpecificDpsAccountInfo(String productId, String dpsAccountNo, ApiGateWayCallback<DpsAccountResponse> callback) {
        // Sends only productId and dpsAccountNo.
        api.post("getSpecificDpsAccountInfo", body(null, "productId", productId, "dpsAccountNo", dpsAccountNo), answer(DpsAccountResponse.class, callback));
    }

    @Override
    public void getTaggedDhList(ChildAccountListRequest childAccountListRequest, ApiGateWayCallback<ChildAccountListResponse> callback) {
        // Same request and reply types as getChildAccountList. Only the operation name differs.
        api.post("getTaggedDhList", body(childAccountListRequest), answer(ChildAccountListResponse.class, callback));
    }

    @Override
    public void b2bToChild(B2bRequest b2bRequest, ApiGateWayCallback<TxResponse> callback) {
        // b2bToChild and b2bToParent take the same request type and differ only in operation name,
        // which alone decides the direction.
        api.post("b2bToChild", body(b2bRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void b2bToParent(B2bRequest b2bRequest, ApiGateWayCallback<TxResponse> callback) {
        api.post("b2bToParent", body(b2bRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void getTokenForOcr(TokenForOcrRequest request, ApiGateWayCallback<TokenForOcrResponse> callback) {
        // The serialized request is sent as the whole body. The reply is decoded as
        // TokenForOcrResponse.
        api.post("getTokenForOcr", body(request), answer(TokenForOcrResponse.class, callback));
    }

    @Override
    public void m2bTransaction(M2BRequest m2BRequest, ApiGateWayCallback<TxResponse> callback) {
        // The merchant transfer calls follow the same request-body and TxResponse pattern.
        api.post("m2bTransaction", body(m2BRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void m2mTransaction(M2MRequest m2MRequest, ApiGateWayCallback<TxResponse> callback) {
        api.post("m2mTransaction", body(m2MRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void p2pTransaction(P2pRequest request, ApiGateWayCallback<TxResponse> callback) {
        // p2pTransaction and referralTransaction send the same P2pRequest type to different
        // operations.
        api.post("p2pTransaction", body(request), answer(TxResponse.class, callback));
    }

    @Override
    public void topUp(TopUpRequest topUpRequest, ApiGateWayCallback<TxResponse> callback) {
        // The serialized request is sent as the whole body. The reply is a TxResponse.
        api.post("topUp", body(topUpRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void getUserAccountInfo(String mobileNumber, ApiGateWayCallback<UserAccountResponse> callback) {
        // These three user lookups each send one identifier under a different key name:
        // mobileNumber, sourceMSISDN and phoneNumber.
        api.post("getUserAccountInfo", body(null, "mobileNumber", mobileNumber), answer(UserAccountResponse.class, callback));
    }

    @Override
    public void getUserBasicInfo(String sourceMSISDN, ApiGateWayCallback<UserBasicInfo> callback) {
        api.post("getUserBasicInfo", body(null, "sourceMSISDN", sourceMSISDN), answer(UserBasicInfo.class, callback));
    }

    @Override
    public void getUserInfo(String phoneNumber, ApiGateWayCallback<UserInfoResponse> callback) {
        api.post("getUserInfo", body(null, "phoneNumber", phoneNumber), answer(UserInfoResponse.class, callback));
    }

    @Override
    public void dmoVerify(DmoVerifyRequest request, ApiGateWayCallback<VerifyDmoResponse> callback) {
        // Each verify call has its own reply type, VerifyDmoResponse or VerifyDpoResponse, rather
        // than the generic gateway response.
        api.post("dmoVerify", body(request), answer(VerifyDmoResponse.class, callback));
    }

    @Override
    public void dpoVerify(DpoVerifyRequest request, ApiGateWayCallback<VerifyDpoResponse> callback) {
        api.post("dpoVerify", body(request), answer(VerifyDpoResponse.class, callback));
    }

    @Override
    public void updateDeviceInfo(UpdateDeviceInfoRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // The update calls for device info, KYC status and MNO info all return only the generic
        // gateway response.
        api.post("updateDeviceInfo", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void updateKycDataAsReceived(KycDataStatusUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        api.post("updateKycDataAsReceived", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void updateMnoInfo(MnoInfoUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        api.post("updateMnoInfo", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void updateWalletInfo(WalletInfoUpdateRequest request, ApiGateWayCallback<WalletInfoUpdateResponse> callback) {
        // Unlike the other update calls, this decodes a dedicated WalletInfoUpdateResponse.
        api.post("updateWalletInfo", body(request), answer(WalletInfoUpdateResponse.class, callback));
    }

    @Override
    public void checkAccountStatus(String mobileNumber, ApiGateWayCallback<CheckAccountStatusResponse> callback) {
        // Sends only mobileNumber.
        api.post("checkAccountStatus", body(null, "mobileNumber", mobileNumber), answer(CheckAccountStatusResponse.class, callback));
    }

    @Override
    public void checkOtp(String requestorId, String otpEventType, String otp, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // Sends the requestor id, the event type and the OTP as three string fields. The reply is
        // only the generic gateway response.
        api.post("checkOtp", body(null, "requestorId", requestorId, "otpEventType", otpEventType, "otp", otp), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void getDfsBalance(String par, ApiGateWayCallback<BalanceInfo> callback) {
        // Sends par as given under the key "par". The reply is decoded as BalanceInfo.
        api.post("getDfsBalance", body(null, "par", par), answer(BalanceInfo.class, callback));
    }

    @Override
    public void inquiryChildBalance(List<String> accountNoList, ApiGateWayCallback<BalanceInfo> callback) {
        // The account numbers are sent as one JSON array, and the reply is a single BalanceInfo,
        // the same type getDfsBalance returns.
        api.post("inquiryChildBalance", body(null, "accountNoList", accountNoList), answer(BalanceInfo.class, callback));
    }

    @Override
    public void getPushNotificationList(PushNotificationRequest request, ApiGateWayCallback<PushNotificationResponse> callback) {
        // The serialized request is sent as the whole body. The reply is decoded as
        // PushNotificationResponse.
        api.post("getPushNotificationList", body(request), answer(PushNotificationResponse.class, callback));
    }

    @Override
    public void checkReferralEligibility(ReferralEligibilityRequest request, ApiGateWayCallback<ReferralEligibilityResponse> callback) {
        // checkReferralEligibility and checkReferralRecipientEligibility decode into different
        // reply types.
        api.post("checkReferralEligibility", body(request), answer(ReferralEligibilityResponse.class, callback));
    }

    @Override
    public void checkReferralRecipientEligibility(String customerMobile, ApiGateWayCallback<ReferralEligibilityCheckResponse> callback) {
        // Sends only customerMobile.
        api.post("checkReferralRecipientEligibility", body(null, "customerMobile", customerMobile), answer(ReferralEligibilityCheckResponse.class, callback));
    }

    @Override
    public void sendActivationOtpForBaseConversion(BaseConversionActivationOtpRequest activationOtpRequest, ApiGateWayCallback<CheckAccountResponse> callback) {
        // The reply is decoded as CheckAccountResponse, not the generic gateway response.
        api.post("sendActivationOtpForBaseConversion", body(activationOtpRequest), answer(CheckAccountResponse.class, callback));
    }

    @Override
    public void sendRequisition(RequisitionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // The serialized request is sent as the whole body. Only the generic gateway response
        // comes back.
        api.post("sendRequisition", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void makeDonation(PaymentRequest paymentRequest, ApiGateWayCallback<TxResponse> callback) {
        // makeDonation and makePayment send the same PaymentRequest type, and only the operation
        // name tells them apart.
        api.post("makeDonation", body(paymentRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void makePayment(PaymentRequest paymentRequest, ApiGateWayCallback<TxResponse> callback) {
        api.post("makePayment", body(paymentRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void rejectReferral(String referralId, DpsReferRequest request, ApiGateWayCallback<ReferRejectResponse> callback) {
        // referralId is merged into the serialized DpsReferRequest and replaces any field of the
        // same name. referDps sends the same request type without it.
        api.post("rejectReferral", body(request, "referralId", referralId), answer(ReferRejectResponse.class, callback));
    }

    @Override
    public void extendCardsExpiryDate(CardExpireDateExtendRequest carpReq, ApiGateWayCallback<CardExpireDateExtendData> callback) {
        // The serialized request is sent as the whole body. The reply is decoded as
        // CardExpireDateExtendData.
        api.post("extendCardsExpiryDate", body(carpReq), answer(CardExpireDateExtendData.class, callback));
    }

    @Override
    public void referDps(DpsReferRequest request, ApiGateWayCallback<DpsReferResponse> callback) {
        // The reply is decoded as DpsReferResponse.
        api.post("referDps", body(request), answer(DpsReferResponse.class, callback));
    }

    @Override
    public void generateBlinkOtp(String mobileNumber, String channel, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // This and the next two OTP generators send the same body shape,
        // {"mobileNumber":..,"channel":..}, and differ only in operation name.
        api.post("generateBlinkOtp", body(null, "mobileNumber", mobileNumber, "channel", channel), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void generateGpOtp(String mobileNumber, String channel, ApiGateWayCallback<ApiGateWayResponse> callback) {
        api.post("generateGpOtp", body(null, "mobileNumber", mobileNumber, "channel", channel), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void generateRobiOtp(String mobileNumber, String channel, ApiGateWayCallback<ApiGateWayResponse> callback) {
        api.post("generateRobiOtp", body(null, "mobileNumber", mobileNumber, "channel", channel), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void generateSecurityTokenV2(GenerateDeviceChangeTokenRequestV2 request, String userId, String secret, String nonce, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // userId, secret and nonce are merged into the serialized request, so they travel in the
        // JSON body and override request fields of the same names.
        api.post("generateSecurityTokenV2", body(request, "userId", userId, "secret", secret, "nonce", nonce), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void referralTransaction(P2pRequest request, ApiGateWayCallback<TxResponse> callback) {
        // Shares P2pRequest with p2pTransaction and returns a TxResponse.
        api.post("referralTransaction", body(request), answer(TxResponse.class, callback));
    }

    @Override
    public void reSetPin(ResetPinRequest resetPinRequest, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // The serialized request is sent as the whole body. Only the generic gateway response
        // comes back.
        api.post("reSetPin", body(resetPinRequest), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void performDMO2(Dmo2Request dmo2Request, ApiGateWayCallback<TxResponse> callback) {
        // The serialized request is sent as the whole body. The reply is a TxResponse.
        api.post("performDMO2", body(dmo2Request), answer(TxResponse.class, callback));
    }

    @Override
    public void cashIn(CashInRequest request, ApiGateWayCallback<TxResponse> callback) {
        // cashIn and cashOut each send their own request type and both decode a TxResponse.
        api.post("cashIn", body(request), answer(TxResponse.class, callback));
    }

    @Override
    public void cashOut(CashOutRequest cashOutRequest, ApiGateWayCallback<TxResponse> callback) {
        api.post("cashOut", body(cashOutRequest), answer(TxResponse.class, callback));
    }

    @Override
    public void rechargeDpsProduct(DpsRechargeRequest request, ApiGateWayCallback<DpsRechargeResponse> callback) {
        // The reply is decoded as DpsRechargeResponse.
        api.post("rechargeDpsProduct", body(request), answer(DpsRechargeResponse.class, callback));
    }

    @Override
    public void robiBaseSetPinAndRegister(SetPinRequest setPinRequest, ApiGateWayCallback<SetPinResponse> callback) {
        // Same types as setPin, sent under a different operation name.
        api.post("robiBaseSetPinAndRegister", body(setPinRequest), answer(SetPinResponse.class, callback));
    }

    @Override
    public void robiOtpVerifyAndUpdateProfile(RobiOtpVerifyRequest robiOtpVerifyRequest, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // The serialized request is sent as the whole body. Only the generic gateway response
        // comes back.
        api.post("robiOtpVerifyAndUpdateProfile", body(robiOtpVerifyRequest), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void validateAccount(AccountValidationRequest request, ApiGateWayCallback<AccountValidationResponse> callback) {
        // The reply is decoded as AccountValidationResponse.
        api.post("validateAccount", body(request), answer(AccountValidationResponse.class, callback));
    }

    @Override
    public void verifyAuthCode(VerifyAuthCodeRequest requestModel, String userId, String mobileNumber, String channelId, ApiGateWayCallback<LoginBaseResponse> callback) {
        // Decodes a LoginBaseResponse, but through answer() rather than loginAnswer(). Its
        // failures therefore pass an empty gateway response, not a null or a login-shaped body.
        // userId, mobileNumber and channelId are merged into the request.
        api.post("verifyAuthCode", body(requestModel, "userId", userId, "mobileNumber", mobileNumber, "channelId", channelId), answer(LoginBaseResponse.class, callback));
    }

    @Override
    public void verifyBill(String billId, BillPayVerifyRequest request, ApiGateWayCallback<BillPayVerifyResponse> callback) {
        // billId is merged into the serialized verify request and replaces any field of the same
        // name.
        api.post("verifyBill", body(request, "billId", billId), answer(BillPayVerifyResponse.class, callback));
    }

    @Override
    public void login(LoginRequest loginRequest, LoginApiCallback<LoginBaseResponse> callback) {
        // The only operation that uses loginAnswer(), so its callback may receive a null body on
        // failure.
        api.post("login", body(loginRequest), loginAnswer(callback));
    }

    @Override
    public void registerDFSUserPhysical(UserRegistrationRequest registrationRequest, ApiGateWayCallback<UserRegistrationResponse> callback) {
        // registerDFSUserPhysical and customerSelfRegistration share the same request and reply
        // types.
        api.post("registerDFSUserPhysical", body(registrationRequest), answer(UserRegistrationResponse.class, callback));
    }

    @Override
    public void sellDpoByRange(DpoSaleByRangeRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // sellDpoByRange and sellDpo use separate request types but both return the generic
        // gateway response.
        api.post("sellDpoByRange", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void sellDpo(DpoSaleRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        api.post("sellDpo", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void downloadDfsCard(DfsCardDownloadRequest request, ApiGateWayCallback<DfsCardDownloadResponse> callback) {
        // The reply is decoded as DfsCardDownloadResponse.
        api.post("downloadDfsCard", body(request), answer(DfsCardDownloadResponse.class, callback));
    }

    @Override
    public void acknowledgeCash(CashAcknowlwdgementRequest dto, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // The serialized request is sent as the whole body. Only the generic gateway response
        // comes back.
        api.post("acknowledgeCash", body(dto), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void uploadRegistrationDocument(TypedFile file, String jsonMetaData, ApiGateWayCallback<RegistrationDocumentUploadResponse> callback) {
        // The file and metadata go through api.upload rather than body(). The metadata string is
        // sent as given, so the caller must supply JSON text that is already complete.
        api.upload("uploadRegistrationDocument", file, new TypedString(jsonMetaData), answer(RegistrationDocumentUploadResponse.class, callback));
    }

    @Override
    public void logout(LogoutRequest logoutRequest, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // The serialized request is sent as the whole body. The reply is the generic gateway
        // response.
        api.post("logout", body(logoutRequest), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void removeAgentFromFavorite(FavoriteAgentUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        api.post("removeAgentFromFavorite", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void removeFavoriteProduct(String favouriteProductId, ApiGateWayCallback<String> callback) {
        // The reply is decoded as a plain String. A JSON string reply succeeds, while an object
        // reply makes Gson throw JsonSyntaxException and is reported through onFailure.
        api.post("removeFavoriteProduct", body(null, "favouriteProductId", favouriteProductId), answer(String.class, callback));
    }

    @Override
    public void removeMerchantFromFavorite(FavouriteMerchantUpdateRequest req, ApiGateWayCallback<ApiGateWayResponse> callback) {
        api.post("removeMerchantFromFavorite", body(req), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void getpProductFeeCommissionWithBalance(String mobileNumber, String ownerAcctNo, ApiGateWayCallback<ProductFeeCommissionResponse> callback) {
        // Sends only mobileNumber and ownerAcctNo.
        api.post("getpProductFeeCommissionWithBalance", body(null, "mobileNumber", mobileNumber, "ownerAcctNo", ownerAcctNo), answer(ProductFeeCommissionResponse.class, callback));
    }

    @Override
    public void initializeWallet(WalletInitializationRequest walletInitRequest, String initSign, String tokenCode, ApiGateWayCallback<WalletInitializationResponse> callback) {
        // initSign and tokenCode are merged into the serialized initialization request, next to
        // its own fields, and take precedence on any name clash.
        api.post("initializeWallet", body(walletInitRequest, "initSign", initSign, "tokenCode", tokenCode), answer(WalletInitializationResponse.class, callback));
    }

    @Override
    public void customerSelfRegistration(UserRegistrationRequest request, ApiGateWayCallback<UserRegistrationResponse> callback) {
        api.post("customerSelfRegistration", body(request), answer(UserRegistrationResponse.class, callback));
    }

    @Override
    public void resubmitCustomerData(DkycResubmissionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // resubmitCustomerData and resubmitKYC both return only the generic gateway response.
        api.post("resubmitCustomerData", body(request), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void resubmitKYC(CustomerData data, ApiGateWayCallback<ApiGateWayResponse> callback) {
        // The whole CustomerData object is serialized as the request body.
        api.post("resubmitKYC", body(data), answer(ApiGateWayResponse.class, callback));
    }

    @Override
    public void inquiryDfsTransactionLog(String apiRequest, ApiGateWayCallback<DfsTransactionLogInquiryResponse> callback) {
        // The caller's text is parsed directly, with no merging through body(). Text that is not a
        // JSON object throws JsonSyntaxException or IllegalStateException on the calling thread,
        // before any request is sent and without the callback being called.
        api.post("inquiryDfsTransactionLog", new JsonParser().parse(apiRequest).getAsJsonObject(), answer(DfsTransactionLogInquiryResponse.class, callback));
    }
}
