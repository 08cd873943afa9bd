/*
 * Runs a merchant transfer in two chained callback steps: transaction data is first generated from
 * the amount and PIN for an account-transfer purpose, then serialized to JSON and sent with the
 * merchant fields as an M2M request to the platform DAO. Failures from either step reach the
 * caller's TxCallback as an error code and message, and only the DAO's TxResponse reaches
 * onSuccess. The collaborators are set by field injection, so the empty constructor leaves them
 * null until injection has run.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.MerchantTransferData;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.M2MRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class M2bTransactionServiceImpl2 implements M2bTransactionService {

  @Inject
  MobilePlatformDao mobilePlatformDao;

  @Inject
  TxDataGenerator txDataGenerator;

  @Inject
  KonaPaymentDataProvider dataProvider;

  @Inject
  JsonService jsonSerializer;

  @Inject
  public M2bTransactionServiceImpl2() {}

  /**
   * m2b transaction.
   *
   * @param merchantTransferData merchant TransferData Object
   * @param callback transaction callback.
   */
  @Override
  public void m2bTransaction(final MerchantTransferData merchantTransferData,
      final TxCallback callback) {
    // The request is built only inside the generator's success callback, so a generation failure
    // is reported without any call reaching the DAO.
    txDataGenerator.generateTxData(TransactionPurpose.ACCOUNT_TRANSFER, merchantTransferData.getTxAmount(),
        merchantTransferData.getPin(), new PaymentCallback() {
          @Override
          public void onFailure(String errorCode, String message) {
            // A null callback is allowed here and in every result path; the outcome is then
            // dropped.
            if (callback != null) {
              callback.onFailure(errorCode, message);
            }
          }

          @Override
          public void onSuccess(TxData txData) {
            JsonElement txDataObject = jsonSerializer.toJsonTree(txData);

            String sourceAccountNo = dataProvider.getUserBasicData().getMobileNumber();
            M2MRequest m2MRequest = new M2MRequest();

            m2MRequest.setFromMerchantType(merchantTransferData.getFromMerchantType());
            m2MRequest.setToMerchantType(merchantTransferData.getToMerchantType());
            m2MRequest.setDestinationAccountNo(merchantTransferData.getDestinationAccountNumber());
            // The transaction data travels as a JSON tree produced by the injected serializer, not
            // as the TxData object itself.
            m2MRequest.setTxData(txDataObject);
            m2MRequest.setUserRefMessage(merchantTransferData.getUserRefMessage());
            m2MRequest.setM2MType(merchantTransferData.getM2MType());
            mobilePlatformDao.m2mTransaction(m2MRequest, new ApiGateWayCallback<TxResponse>() {
              @Override
              public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback != null) {
                  // The gateway response's reason becomes the error code handed to the caller,
                  // with its message as the text.
                  callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                }
              }

              @Override
              public void onSuccess(TxResponse data, Response response) {
                if (callback != null) {
                  callback.onSuccess(data);
                }
              }
            });
          }
        });
  }

}
