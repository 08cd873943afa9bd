/*
 * Static setters that put the DfsClient, the payment SDK and the KYC repository into the fields of
 * TxDataGeneratorImpl. generateTxData reads all three, so each must be set before it runs;
 * injectMembers does nothing.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.provider.DfsClient;

import dagger.MembersInjector;

public final class TxDataGeneratorInjector implements MembersInjector<TxDataGeneratorImpl> {
  @Override
  public void injectMembers(TxDataGeneratorImpl instance) {
  }

  public static void injectKonaPaymentServiceProvider(TxDataGeneratorImpl instance, DfsClient konaPaymentServiceProvider) {
    instance.konaPaymentServiceProvider = konaPaymentServiceProvider;
  }
  public static void injectKonaPayment(TxDataGeneratorImpl instance, KonaPaymentSdk konaPayment) {
    instance.konaPayment = konaPayment;
  }
  public static void injectDfsRepository(TxDataGeneratorImpl instance, KycRepository repository) {
    instance.dfsRepository = repository;
  }
}
