/*
 * Implements the DPS operations of DpsApi by building requests for MobilePlatformDao and passing
 * its asynchronous results to the caller's callback. Most methods are direct pass-throughs: a
 * server failure is reported as the gateway response's reason and message, a success forwards the
 * response object unchanged, and a null callback silently drops either result. Recharge and redeem
 * run in stages: TxDataGenerator first produces transaction data from the amount and PIN, then
 * JsonService serializes it, and the result is embedded in the platform request. Redeem has an
 * extra first stage that resolves a card id for the request's PAR, downloading the card through
 * DfsClient when no id is stored locally. The user's mobile number from KonaPaymentDataProvider
 * serves as the account number and as the key for PIN encoding.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.DpsRechargeData;
import com.bradavio.dfs.sdk.model.DpsRedeemRequest2;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.callback.DpsAccountCallback;
import com.bradavio.konapayment.sdk.callback.DpsAccountListCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductDataCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductListCallback;
import com.bradavio.konapayment.sdk.callback.DpsPurchaseCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferralListCallback;
import com.bradavio.konapayment.sdk.callback.DpsRechargeCallback;
import com.bradavio.konapayment.sdk.callback.DpsRedeemCallback;
import com.bradavio.konapayment.sdk.callback.ProductFeeCommissionCallback;
import com.bradavio.konapayment.sdk.callback.ProductRechargeHistoryCallback;
import com.bradavio.konapayment.sdk.callback.ReferRejectCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.enums.DpsReferralType;
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsRechargeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsProductListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsPurchaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRechargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRedeemResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferralListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductRechargeHistoryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferRejectResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DpsServiceImpl implements DpsApi {

    @Inject
    MobilePlatformDao platformDao;
    /**
     * Source of the logged-in user's mobile number and user id, and of locally stored card ids
     * keyed by PAR.
     */
    @Inject
    KonaPaymentDataProvider dataProvider;
    /**
     * Produces transaction data for recharge and redeem before their platform requests are built.
     */
    @Inject
    TxDataGenerator txDataGenerator;
    /**
     * Used only by redeemDps, to fetch a card by PAR when no card id is stored locally.
     */
    @Inject
    DfsClient cardDownloader;
    /**
     * Converts TxData into a JSON tree so that it can be embedded in request objects.
     */
    @Inject
    JsonService jsonSerializer;

    @Inject
    public DpsServiceImpl() {

    }

    /**
     * Shared by both branches of redeemDps once a card id is known. Generates ACCOUNT_TRANSFER
     * transaction data for the redeem amount and PIN against that card, then sends the redeem
     * request. Errors from transaction data generation are forwarded with their own code and
     * message, so the caller receives either those or the gateway's reason and message, never
     * both.
     */
    private void redeemWithCardId(String cardId, final DpsRedeemRequest2 dpsRequest, final DpsRedeemCallback callback) {
        txDataGenerator.generateTxDataWithCardId(TransactionPurpose.ACCOUNT_TRANSFER, dpsRequest.getAmount(),
                dpsRequest.getPin(), cardId, new PaymentCallback() {
            @Override
            public void onSuccess(TxData txData) {
                JsonElement data = jsonSerializer.toJsonTree(txData);
                String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();
                DpsRedeemRequest request = new DpsRedeemRequest();
                request.setDpsNumber(dpsRequest.getDpsNumber());
                // The owner and destination accounts are both the user's mobile number, with the
                // destination typed as MOBILE_NUMBER.
                request.setOwnerAccNo(mobileNumber);
                request.setToAccNo(mobileNumber);
                request.setToAccNoType("MOBILE_NUMBER");
                // The plain PIN is sent only as an ISO 9564 format 0 PIN block keyed with the
                // mobile number; purchase and recharge use the same encoding.
                request.setInitiatorPaymentPin(HexUtils.encodeIso9564Format0WithKeyPadding(dpsRequest.getPin(), mobileNumber));
                request.setTxData(data);
                // The destination user type is the application code of UserType.CU.
                request.setToUserType(UserType.CU.getApplicationCode());
                platformDao.dpsRedeem(request, new ApiGateWayCallback<DpsRedeemResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                        if (callback != null) {
                            callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(DpsRedeemResponse getBalanceResponse, Response response) {

                        if (callback != null) {
                            callback.onSuccess(getBalanceResponse);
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

    /**
     * Fetches a single DPS product by id and forwards the DpsProductData exactly as returned.
     */
    @Override
    public void getDpsProductByProductId(String productId, final DpsProductDataCallback callback) {

        platformDao.getDpsProductByProductId(productId, new ApiGateWayCallback<DpsProductData>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(DpsProductData getBalanceResponse, Response response) {

                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    /**
     * Requests the current user's referrals in the four listed statuses as one call with a page
     * size of 2000; no further pages are requested here.
     */
    @Override
    public void getDpsReferralList(final DpsReferralListCallback callback) {

        String userId = dataProvider.getUserBasicData().getUserId();
        // Statuses are sent as enum constant names, such as "ACTIVE", in this fixed order.
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add(DpsReferralType.ACTIVE.name());
        statusList.add(DpsReferralType.REFERRED.name());
        statusList.add(DpsReferralType.EXPIRED.name());
        statusList.add(DpsReferralType.REJECTED.name());
        int pageSize = 2000;
        platformDao.getReferralList(userId, statusList, pageSize, new ApiGateWayCallback<DpsReferralListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(DpsReferralListResponse getBalanceResponse, Response response) {

                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    /**
     * Lists the user's ACTIVE DPS accounts, keyed by mobile number, and passes the fixed values 0
     * and 500 for the remaining numeric parameters.
     */
    @Override
    public void getOwnDpsAccountList(final DpsAccountListCallback callback) {
        String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();
        platformDao.getDpsAccountList(mobileNumber, "ACTIVE", 0, 500, new ApiGateWayCallback<DpsAccountListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(DpsAccountListResponse getBalanceResponse, Response response) {

                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    @Override
    public void getProductList(final DpsProductListCallback callback) {

        // The filters are the fixed strings "DPS" and "ACTIVE"; the caller cannot change them.
        platformDao.getDpsProductList("DPS", "ACTIVE", new ApiGateWayCallback<DpsProductListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(DpsProductListResponse getBalanceResponse, Response response) {

                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    /**
     * History is queried with two parameters: the user's mobile number as ownerAccNo and the
     * productId argument sent as dpsNumber.
     */
    @Override
    public void getProductRechargeHistory(String productId, final ProductRechargeHistoryCallback callback) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ownerAccNo", dataProvider.getUserBasicData().getMobileNumber());
        queryParams.put("dpsNumber", productId);
        platformDao.getProductRechargeHistory(queryParams, new ApiGateWayCallback<ProductRechargeHistoryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(ProductRechargeHistoryResponse getBalanceResponse, Response response) {

                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    /**
     * Pass-through lookup: both identifiers go to the DAO unchanged, and the DpsAccountResponse is
     * forwarded as is.
     */
    @Override
    public void getSpecificDpsAccountInfo(String productId, String dpsAccountNo, final DpsAccountCallback callback) {
        platformDao.getSpecificDpsAccountInfo(productId, dpsAccountNo, new ApiGateWayCallback<DpsAccountResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(DpsAccountResponse getBalanceResponse, Response response) {

                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    /**
     * The user's mobile number is passed first and the caller's ownerAcctNo second; neither value
     * is checked here.
     */
    @Override
    public void getpProductFeeCommissionWithBalance(String ownerAcctNo, final ProductFeeCommissionCallback callback) {

        String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();
        platformDao.getpProductFeeCommissionWithBalance(mobileNumber, ownerAcctNo,
                new ApiGateWayCallback<ProductFeeCommissionResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                        if (callback != null) {
                            callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(ProductFeeCommissionResponse getBalanceResponse, Response response) {

                        if (callback != null) {
                            callback.onSuccess(getBalanceResponse);
                        }
                    }
                });
    }

    /**
     * Changes the caller's request in place: the account number is overwritten with the user's
     * mobile number, and the plain PIN it carries is replaced by its encoded PIN block, so passing
     * the same object again would encode the already-encoded value a second time.
     */
    @Override
    public void purchaseDpsProduct(DpsPurchaseRequest request, final DpsPurchaseCallback callback) {

        String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();
        request.setAccountNo(mobileNumber);
        request.setInitiatorPaymentPin(HexUtils.encodeIso9564Format0WithKeyPadding(request.getInitiatorPaymentPin(),
                mobileNumber));
        platformDao.dpsProductPurchase(request, new ApiGateWayCallback<DpsPurchaseResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(DpsPurchaseResponse getBalanceResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    /**
     * Runs in two asynchronous stages: transaction data is generated from the amount, converted to
     * a string, and the PIN, with no card id. The recharge request is built and sent only if that
     * stage succeeds.
     */
    @Override
    public void rechargeDpsProduct(final DpsRechargeData rechargeObject, final DpsRechargeCallback callback) {

        txDataGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, String.valueOf(rechargeObject.getAmount())
                , rechargeObject.getPin(), new PaymentCallback() {
                    @Override
                    public void onSuccess(TxData data) {


                        String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();
                        String userId = dataProvider.getUserBasicData().getUserId();
                        JsonElement dataObj = jsonSerializer.toJsonTree(data);
                        DpsRechargeRequest request = new DpsRechargeRequest();
                        request.setTxData(dataObj);
                        request.setAmount(rechargeObject.getAmount());
                        request.setDpsNumber(rechargeObject.getDpsNumber());
                        // The owner and recharger fields are copied from the caller's data rather
                        // than taken from the logged-in user; only the PIN encoding uses the
                        // current user's mobile number.
                        request.setOwnerAccNo(rechargeObject.getOwnerAccNo());
                        request.setInitiatorPaymentPin(HexUtils.encodeIso9564Format0WithKeyPadding(rechargeObject.getPin(), mobileNumber));
                        // The request date is the device clock in epoch milliseconds at the moment
                        // the transaction data arrives, not at the moment rechargeDpsProduct was
                        // called.
                        long timeinMili = System.currentTimeMillis();
                        request.setRechargeRequestDate(timeinMili);
                        request.setRechargerAccNo(rechargeObject.getRechargerAccNo());
                        request.setRechargerUserId(rechargeObject.getRechargerUserId());
                        request.setRechargerUserType(rechargeObject.getRechargerUserType());

                        platformDao.rechargeDpsProduct(request, new ApiGateWayCallback<DpsRechargeResponse>() {
                            @Override
                            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                                if (callback != null) {
                                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(DpsRechargeResponse getBalanceResponse, Response response) {
                                if (callback != null) {
                                    callback.onSuccess(getBalanceResponse);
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

    /**
     * Looks up a card id for the request's PAR in local data first; a null id means the card must
     * be downloaded before redeeming.
     */
    @Override
    public void redeemDps(final DpsRedeemRequest2 dpsRequest, final DpsRedeemCallback callback) {
        String cardId = dataProvider.getCardIdByPar(dpsRequest.getPar());
        if (cardId != null) {
            redeemWithCardId(cardId, dpsRequest, callback);
        } else {
            try {

                // A successful download continues into the same redeemWithCardId path, using the
                // card id the download returns.
                cardDownloader.downloadCardByPar(dpsRequest.getPar(), new StringResultCallback() {
                    @Override
                    public void onSuccess(String cardId, String data) {
                        redeemWithCardId(cardId, dpsRequest, callback);
                    }

                    @Override
                    public void onFailure(String code, String message) {

                        if (callback != null) {
                            // Download failures lose their code: the callback receives null as the
                            // code, together with the message.
                            callback.onFailure(null, message);
                        }

                    }
                });
            } catch (Exception e) {
                // Any exception thrown while starting the download is reported with a null code
                // and the SDK's generic unknown-error text, taken from the application's
                // resources.
                if (callback != null) {
                    callback.onFailure(null,
                            KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_unknown_error_message));
                }
            }
        }
    }

    /**
     * Fills in the referrer on the caller's request from the logged-in user. Integer.parseInt
     * throws NumberFormatException for a user id that is not a decimal integer, so "42" works but
     * "u42" aborts before any request is sent.
     */
    @Override
    public void referDps(DpsReferRequest request, final DpsReferCallback callback) {
        String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();
        String userId = dataProvider.getUserBasicData().getUserId();
        request.setReferrerAccountNo(mobileNumber);
        request.setReferrerUserId(Integer.parseInt(userId));
        platformDao.referDps(request, new ApiGateWayCallback<DpsReferResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(DpsReferResponse getBalanceResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }

    @Override
    public void rejectFeferredDps(String referralId, final ReferRejectCallback callback) {

        // Sends an empty DpsReferRequest as the body, so the referral is identified only by
        // referralId.
        platformDao.rejectReferral(referralId, new DpsReferRequest(), new ApiGateWayCallback<ReferRejectResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse retrofitError, ApiError body) {
                if (callback != null) {
                    callback.onFailure(retrofitError.getReason(), retrofitError.getMessage());
                }
            }

            @Override
            public void onSuccess(ReferRejectResponse getBalanceResponse, Response response) {
                if (callback != null) {
                    callback.onSuccess(getBalanceResponse);
                }
            }
        });
    }
}
