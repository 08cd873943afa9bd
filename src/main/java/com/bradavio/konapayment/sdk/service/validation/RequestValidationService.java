/*
 * Declares a check of the wallet's initialisation status; the check returns nothing.
 */
package com.bradavio.konapayment.sdk.service.validation;

public interface RequestValidationService {
    void checkWalletInitializationStatus();
}
