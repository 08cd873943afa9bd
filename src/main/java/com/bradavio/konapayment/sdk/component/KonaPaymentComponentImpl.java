/*
 * Implements the KonaPaymentComponent that DaggerSdkComponent reads while filling services'
 * fields. Every getter looks its value up afresh on each call, from the KonaPaymentSdk singleton,
 * the DAO factory or the ServiceLocator, so the class holds no state of its own.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.transaction.ApduHandlerLoader;
import com.bradavio.konapayment.sdk.transaction.ServiceApduHandlerLoader;

/** What the SDK provides to its services: its network client, its stores and its shared services. */
public class KonaPaymentComponentImpl implements KonaPaymentComponent {
    @Override
    public ApduHandlerLoader getDefaultCardSelectionService() {
        // Builds a new ServiceApduHandlerLoader over the SE model store on every call, whereas the
        // other getters hand back what the SDK, factory or locator returns.
        return new ServiceApduHandlerLoader(KonaPaymentDaoFactory.getInstance().getSeModelDao());
    }

    @Override
    public TransactionKeyReplenishmentService getKeyReplenishmentService() {
        return ServiceLocator.getInstance().getTransactionKeyReplenishmentService();
    }

    @Override
    public MessageCodeToMessageConverterService getMessageCodeToMessageConverterService() {
        return ServiceLocator.getInstance().getMessageCodeToMessageConverterService();
    }

    @Override
    public MobilePlatformDao getMobilePlatformDao() {
        // Read from KonaPaymentSdk rather than the DAO factory, so it is whatever client the SDK
        // instance holds when the call is made.
        return KonaPaymentSdk.getInstance().getMobilePlatformDao();
    }

    @Override
    public RequestValidationService getRequestValidationService() {
        return ServiceLocator.getInstance().getRequestValidationService();
    }

    @Override
    public ServiceModelDao getServiceModelDao() {
        return KonaPaymentDaoFactory.getInstance().getServiceModelDao();
    }

    @Override
    public ServiceProfileDao getServiceProfileDao() {
        return KonaPaymentDaoFactory.getInstance().getServiceProfileDao();
    }

    @Override
    public WalletPropertiesDao getWalletInitializationDao() {
        // Returns the factory's wallet properties store, which DaggerSdkComponent assigns to
        // fields named walletPropertiesDao.
        return KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao();
    }
}
