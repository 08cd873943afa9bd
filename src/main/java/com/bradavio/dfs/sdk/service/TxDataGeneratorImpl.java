/*
 * Builds TxData for a payment through the payment SDK's transaction service and hands it to a
 * PaymentCallback. Both public methods run the work in a Callable off the main thread. Each one
 * builds the data, reports it, then asks DfsClient to replenish transaction keys if required. If
 * the build throws TxDataGenerationException, it requests a key replenishment for the card and
 * retries the build once when that succeeds. The two methods differ in where the card id comes
 * from, either the repository's basic card or the caller, and in the scheduler they use.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.util.TxAmountUtil;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class TxDataGeneratorImpl implements TxDataGenerator {
  static final String TAG = "n1";

  /**
   * Source of the basic card id used by generateTxData and buildTxData.
   */
  @Inject KycRepository dfsRepository;
  /**
   * Replenishes transaction keys, either on demand after a build failure or when required after a
   * success.
   */
  @Inject DfsClient konaPaymentServiceProvider;
  @Inject KonaPaymentSdk konaPayment;

  @Inject
  public TxDataGeneratorImpl() {
  }

  @Override
  public void generateTxData(
      final TransactionPurpose purpose,
      final String amount,
      final String pin,
      final PaymentCallback callback) {

    Callable<Object> callable = new Callable<Object>() {
      @Override
      public Object call() {
        KonaLogger.logMethodName(TAG);
        // The card id is read here for the key calls and read again inside buildTxData; both reads
        // go to the repository.
        final String pan = dfsRepository.findBasicCardId();
        try {
          // The callback runs on the worker thread executing this Callable, because observeOn
          // moves only the subscriber's result and error consumers to the main thread.
          callback.onSuccess(buildTxData(purpose, amount, pin));
          // Runs only after a successful build and after the callback has returned.
          konaPaymentServiceProvider.replenishTransactionKeyIfRequired(pan);
        } catch (TxDataGenerationException e) {
          // A build failure triggers a key replenishment for the card; the retry happens only in
          // its success callback, so each call retries the build at most once.
          konaPaymentServiceProvider.replenishKey(pan, new NoResultCallback() {
            @Override
            public void onSuccess() {
              try {
                callback.onSuccess(buildTxData(purpose, amount, pin));
              } catch (TxDataGenerationException tx_e) {
                // A second build failure reports an empty reason with a fixed message instead of
                // the exception's details.
                callback.onFailure("", "Can not generate Tx Data");
              }
            }

            @Override
            public void onFailure(String reason, String message) {
              callback.onFailure(reason, message);
            }
          });
        }
        // The subscriber ignores this value; a non-null result is returned because fromCallable
        // treats a null result as an error.
        return Boolean.TRUE;
      }
    };

    // generateTxData runs on the computation scheduler; any exception escaping call() reaches the
    // error consumer, which reports an empty reason and a fixed message.
    Observable.fromCallable(callable)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread()).
            subscribe(result -> { }, throwable ->
                callback.onFailure("", "Can not generate Tx Data"));

  }

  @Override
  public void generateTxDataWithCardId(
      final TransactionPurpose purpose,
      final String amount,
      final String pin,
      final String pan,
      final PaymentCallback callback) {


    Callable<Object> callable = new Callable<Object>() {
      @Override
      public Object call() {
        KonaLogger.logMethodName(TAG);

        try {
          // Follows the same build, notify, then replenish-if-required order as generateTxData,
          // but with the caller's card id.
          callback.onSuccess(buildTxDataWithCardId(purpose, amount, pin, pan));
          konaPaymentServiceProvider.replenishTransactionKeyIfRequired(pan);
        } catch (TxDataGenerationException e) {
          konaPaymentServiceProvider.replenishKey(pan, new NoResultCallback() {
            @Override
            public void onSuccess() {
              try {
                callback.onSuccess(buildTxDataWithCardId(purpose, amount, pin, pan));
              } catch (TxDataGenerationException tx_e) {
                callback.onFailure("", "Can not generate Tx Data");
              }
            }

            @Override
            public void onFailure(String reason, String message) {
              callback.onFailure(reason, message);
            }
          });
        }
        return Boolean.TRUE;
      }
    };

    // Unlike generateTxData, this variant runs on the io scheduler.
    Observable.fromCallable(callable)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).
            subscribe(result -> { }, throwable ->
                callback.onFailure("", "Can not generate Tx Data"));

  }

  private TxData buildTxDataWithCardId(
      TransactionPurpose purpose, String txAmount, String pin, String cardId)
      throws TxDataGenerationException {
    KonaLogger.logMethodName(TAG);

    // A null card id fails before any SDK call, so it takes the replenish-and-retry path in the
    // caller.
    if (cardId == null) {
      throw new TxDataGenerationException("Can not find Card", null);
    }
    // The conversion sits outside the try below, so any exception it throws is not wrapped as
    // TxDataGenerationException and bypasses the retry; in the public methods it reaches the error
    // consumer.
    long amount = TxAmountUtil.toZeroPaddedTxAmountLong(txAmount, 2);
    PaymentInputData paymentInputData = new PaymentInputData();
    paymentInputData.setAmount(amount);
    // The date is the device clock at build time, so a retry after replenishment carries a later
    // timestamp.
    paymentInputData.setTransactionDate(System.currentTimeMillis());
    paymentInputData.setTransactionPurpose(purpose);
    // Currency code and terminal country code are both the fixed value 50.
    paymentInputData.setCurrencyCode(50);
    paymentInputData.setTerminalCountryCode(50);

    try {
      // The service is looked up for the card, the transaction is started with a null second
      // argument, and then the TxData is read; any exception from these three calls becomes a
      // TxDataGenerationException.
      TransactionService2 konaPaymentSdk = konaPayment.getKonaTransactionService(cardId);
      konaPaymentSdk.initiateTransaction(cardId, null);
      return konaPaymentSdk.getBasicTxData(cardId, paymentInputData, pin);
    } catch (Exception e) {
      throw new TxDataGenerationException("Can not generate Tx Data", e);
    }
  }

  /**
   * Same steps as buildTxDataWithCardId, except the card id is the repository's basic card.
   */
  private TxData buildTxData(TransactionPurpose purpose, String txAmount, String pin)
      throws TxDataGenerationException {
    KonaLogger.logMethodName(TAG);
    // Read on every build, so a retry after replenishment sees the card id as stored at that
    // moment.
    final String cardId = dfsRepository.findBasicCardId();

    if (cardId == null) {
      throw new TxDataGenerationException("Can not find Basic Card", null);
    }
    long amount = TxAmountUtil.toZeroPaddedTxAmountLong(txAmount, 2);
    PaymentInputData paymentInputData = new PaymentInputData();
    paymentInputData.setAmount(amount);
    paymentInputData.setTransactionDate(System.currentTimeMillis());
    paymentInputData.setTransactionPurpose(purpose);
    paymentInputData.setCurrencyCode(50);
    paymentInputData.setTerminalCountryCode(50);

    try {
      TransactionService2 konaPaymentSdk = konaPayment.getKonaTransactionService(cardId);
      konaPaymentSdk.initiateTransaction(cardId, null);
      return konaPaymentSdk.getBasicTxData(cardId, paymentInputData, pin);
    } catch (Exception e) {
      throw new TxDataGenerationException("Can not generate Tx Data", e);
    }
  }
}
