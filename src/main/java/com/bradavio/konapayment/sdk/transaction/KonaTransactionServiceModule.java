/*
 * Dagger module with no bindings, passed to the transaction component builder.
 */
package com.bradavio.konapayment.sdk.transaction;

import dagger.Module;

@Module
public class KonaTransactionServiceModule {

}
