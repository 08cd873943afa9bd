/*
 * Carries out the two parent/child account transfers in two asynchronous stages. Each public
 * method first asks the injected TxDataGenerator for TxData built from the transfer's amount and
 * PIN. Only when that succeeds does it turn the TxData into a Gson tree, read the user's mobile
 * number from the data provider, build a B2bRequest and send it through MobilePlatformDao.
 * Outcomes from either stage reach the caller's TxCallback, and a null callback silently drops
 * them. All four injected fields are dereferenced, so they must be set before either method runs.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.TransferData;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.B2bRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class B2bTransactionService implements B2bTransactionApi {

  /**
   * Sends the finished request, and its ApiGateWayCallback drives the second stage.
   */
  @Inject MobilePlatformDao mobilePlatformDao;
  /**
   * Builds TxData from the purpose, amount and PIN and reports through a PaymentCallback; the
   * transfer request is only sent from that callback's onSuccess.
   */
  @Inject TxDataGenerator dfsTxDataProviderService;
  @Inject JsonService jsonService;
  @Inject KonaPaymentDataProvider dataProvider;

  /**
   * Empty, because every collaborator arrives by field injection after construction.
   */
  @Inject
  public B2bTransactionService() {
  }

  @Override
  public void b2bToChild(final TransferData transferData, final TxCallback callback) {

    // transferData must be non-null, since its amount and PIN are read before any callback runs.
    dfsTxDataProviderService.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, transferData.getTxAmount(), transferData.getPin(), new PaymentCallback() {
      @Override
      public void onSuccess(TxData txData) {

        // The TxData goes into the request as a JSON tree, not as the object itself.
        JsonElement txDataJson = jsonService.toJsonTree(txData);

        String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();

        // The leading 1 is passed as is, and the destination account number goes through
        // FormatUtils.clearFormatting before it is placed in the request.
        B2bRequest b2bRequest = new B2bRequest(
            1, mobileNumber,
            FormatUtils.clearFormatting(transferData.getDestinationAccountNumber()),
            txDataJson);

        mobilePlatformDao.b2bToChild(b2bRequest, new ApiGateWayCallback<TxResponse>(){
          @Override
          public void onFailure(ApiGateWayResponse apiResponse, ApiError error) {
            if(callback != null) {
              // Only the gateway response's reason and message are forwarded; the ApiError
              // argument is not passed on.
              callback.onFailure(apiResponse.getReason(), apiResponse.getMessage());
            }
          }

          @Override
          public void onSuccess(TxResponse txResponse, Response response) {
            if(callback != null) {
              callback.onSuccess(txResponse);
            }
          }
        });
      }

      // A TxData failure ends the flow here, so no request reaches the DAO.
      @Override
      public void onFailure(String reason, String message) {
        if(callback != null) {
          callback.onFailure(reason, message);
        }
      }
    });
  }

  @Override
  public void b2bToParent(final TransferData transferData, final TxCallback callback) {
    // Same two-stage flow as b2bToChild, but the request is sent through the DAO's b2bToParent.
    dfsTxDataProviderService.generateTxData(
        TransactionPurpose.ACCOUNT_TRANSFER, transferData.getTxAmount(), transferData.getPin(), new PaymentCallback() {
          @Override
          public void onFailure(String reason, String message) {
            if(callback != null) {
              callback.onFailure(reason, message);
            }
          }

          @Override
          public void onSuccess(TxData txData) {
            JsonElement txDataJson = jsonService.toJsonTree(txData);

            String mobileNumber = dataProvider.getUserBasicData().getMobileNumber();
            // No destination account is read from transferData; the third argument is null.
            B2bRequest b2bRequest = new B2bRequest(
                1, mobileNumber, null, txDataJson);

            mobilePlatformDao.b2bToParent(b2bRequest, new ApiGateWayCallback<TxResponse>(){
              @Override
              public void onFailure(ApiGateWayResponse apiResponse, ApiError error) {
                if(callback != null) {
                  callback.onFailure(apiResponse.getReason(), apiResponse.getMessage());
                }
              }

              @Override
              public void onSuccess(TxResponse txResponse, Response response) {
                if(callback != null) {
                  callback.onSuccess(txResponse);
                }
              }
            });
          }
        });
  }


}
