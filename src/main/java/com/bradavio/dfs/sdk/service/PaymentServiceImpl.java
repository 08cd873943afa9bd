/*
 * Sends QR payments and donations for the current user. Both methods first ask TxDataGenerator for
 * ACCOUNT_TRANSFER TxData built from the amount and PIN in QrPaymentData. Only on success do they
 * build a PaymentRequest from that TxData as JSON, the stored user's mobile number and ID, and the
 * merchant details, and post it through MobilePlatformDao. Results from either step reach the
 * optional TxCallback as onSuccess or onFailure(code, message). The constructor is
 * package-private, so instances come from PaymentServiceImplFactory or Dagger, and all four
 * injected fields must be set first.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.enums.PoiMethod;
import com.bradavio.dfs.sdk.model.QrPaymentData;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.PaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class PaymentServiceImpl implements PaymentService {
  @Inject TxDataGenerator txGenerator;
  @Inject JsonService jsonConverter;

  @Inject MobilePlatformDao platformDao;
  @Inject KonaPaymentDataProvider dataProvider;

  @SuppressWarnings("WeakerAccess")
  @Inject
  PaymentServiceImpl() {}

  @Override
  public void makeDonation(final QrPaymentData data, final String donationType, final TxCallback callback) {
    txGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, data.getTxAmount(), data.getPin(),
        new PaymentCallback() {
          @Override
          public void onSuccess(TxData txData) {
            // The user's mobile number and ID are read from stored user data when the callback
            // runs, after generation succeeds.
            JsonElement txDataInformation = jsonConverter.toJsonTree(txData);
            String customerMobileNo = dataProvider.getUserBasicData().getMobileNumber();
            String userId = dataProvider.getUserBasicData().getUserId();

            PaymentRequest paymentRequest = new PaymentRequest();
            paymentRequest.setCustomerMobileNo(customerMobileNo);
            paymentRequest.setCounterNo(data.getCounterNo());
            // The QR data's destination account number is used as the merchant mobile number.
            paymentRequest.setMerchantMobileNo(data.getDestinationAccountNumber());
            paymentRequest.setTxData(txDataInformation);
            paymentRequest.setUserId(userId);
            paymentRequest.setUserRefMessage(data.getUserRef());
            // A donation differs from pay only by setting the donation type and sending through
            // makeDonation; no POI method and no QR code info are set.
            paymentRequest.setDonationType(donationType);

            platformDao.makeDonation(paymentRequest, new ApiGateWayCallback<TxResponse>() {
              @Override public void onSuccess(TxResponse txResponse, Response response) {
                if (callback != null) {
                  callback.onSuccess(txResponse);
                }
              }

              // Gateway failures forward only the reason and message from the response; the
              // ApiError is dropped.
              @Override public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                if (callback != null) {
                  callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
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
  public void pay(QrPaymentData data, TxCallback callback) {
    txGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, data.getTxAmount(), data.getPin(),
        new PaymentCallback() {
          @Override public void onSuccess(TxData txData) {
            JsonElement txDataInformation = jsonConverter.toJsonTree(txData);
            String customerMobileNo = dataProvider.getUserBasicData().getMobileNumber();
            String userId = dataProvider.getUserBasicData().getUserId();

            PaymentRequest paymentRequest = new PaymentRequest();
            paymentRequest.setCustomerMobileNo(customerMobileNo);
            paymentRequest.setCounterNo(data.getCounterNo());
            paymentRequest.setMerchantMobileNo(data.getDestinationAccountNumber());
            paymentRequest.setTxData(txDataInformation);
            paymentRequest.setUserId(userId);
            paymentRequest.setUserRefMessage(data.getUserRef());
            // getPoiMethod() must return a non-null value here, because its code is read
            // unconditionally.
            paymentRequest.setPoiMethod(data.getPoiMethod().getCode());

            // in case of QR code scanning, set QR information
            if (data.getPoiMethod() == PoiMethod.DYNAMIC_EMV_QR || data.getPoiMethod() == PoiMethod.STATIC_EMV_QR) {
              paymentRequest.setQrCodeInfo(jsonConverter.toJsonTree(data.getMerchantQrCodeData()));
            }

            platformDao.makePayment(paymentRequest, new ApiGateWayCallback<TxResponse>() {
              @Override public void onSuccess(TxResponse txResponse, Response response) {
                if (callback != null) {
                  callback.onSuccess(txResponse);
                }
              }

              @Override public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                if (callback != null) {
                  callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                }
              }
            });
          }

          // Generation failures arrive with their own error code and message and end the flow
          // before any network call.
          @Override public void onFailure(String errorCode, String errorMessage) {
            if (callback != null) {
              callback.onFailure(errorCode, errorMessage);
            }
          }
        });
  }
}
