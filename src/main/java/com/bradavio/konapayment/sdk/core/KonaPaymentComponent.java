/*
 * Declares getters that each hand out one SDK object: a card selection loader, a key replenishment
 * service, a message converter, a platform client, a request validator and three local stores. The
 * interface holds no state and sets no order of calls.
 */
package com.bradavio.konapayment.sdk.core;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.transaction.ApduHandlerLoader;

/**
 * What the SDK provides to the services it injects (the dependency of the SDK's Dagger component).
 */
public interface KonaPaymentComponent {
    /**
     * Returns an ApduHandlerLoader, not a type named for card selection, so callers work with the
     * loader's own methods.
     */
    ApduHandlerLoader getDefaultCardSelectionService();

    TransactionKeyReplenishmentService getKeyReplenishmentService();

    MessageCodeToMessageConverterService getMessageCodeToMessageConverterService();

    MobilePlatformDao getMobilePlatformDao();

    RequestValidationService getRequestValidationService();

    ServiceModelDao getServiceModelDao();

    ServiceProfileDao getServiceProfileDao();

    /**
     * Returns the WalletPropertiesDao, which keeps the wallet properties, the refresh token and
     * the device's private key, despite the getter's name.
     */
    WalletPropertiesDao getWalletInitializationDao();
}
