/*
 * Dagger component that draws dependencies from KonaPaymentComponent. Its inject methods fill the
 * @Inject fields of each of the three transaction services.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;

import dagger.Component;

@Component(dependencies = {KonaPaymentComponent.class}, modules = {KonaTransactionServiceModule.class})
public interface TransactionComponent {

    void inject(TransactionService transactionService);

    void inject(WalletTransactionService transactionService);

    void inject(PrePayTransactionService prePayTransactionService);
}
