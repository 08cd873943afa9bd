/*
 * Declares no methods; the interface exists only as a type.
 */
package com.bradavio.konapayment.sdk.service.contract;

public interface TransactionDataGeneratorService {
}
