/*
 * Loads a service's handler through ApduHandlerFactory as a local rather than a remote handler. It
 * then makes that handler the SDK's wallet default, which TransactionService reads later.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.card.KonaLogger;

public class ServiceApduHandlerLoader implements ApduHandlerLoader {
    public static String logTag = "com.bradavio.konapayment.sdk.n0.d";

    public ServiceApduHandlerLoader(SeModelDao apduCardDao) {

    }

    /**
     * A null service id is logged and then ignored, leaving the current default handler untouched.
     * Any exception from the factory propagates before the default is replaced.
     */
    @Override
    public void loadApduHandlerForService(String serviceId)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException {
        KonaLogger.logMethodName(logTag, "serviceID :" + serviceId);
        if (serviceId != null) {
            ApduHandler apduHandler = ApduHandlerFactory.getApduHandler(serviceId, false);
            KonaPaymentSdk.getInstance().setWalletDefaultApduHandler(apduHandler);
        }
    }
}
