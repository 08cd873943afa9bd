/*
 * Builds the APDU handler for a stored service profile. The profile is read through the DAO
 * factory and checked for validity. Its profile type then picks one of three handler classes, each
 * given the profile's transaction data cast to the type that handler needs. Callers pick the
 * remote flag; the loader and the transaction service in this package both pass false.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.konaprepay.card.KonaPrepayTransactionData;
import com.bradavio.konapayment.sdk.model.data.BasicServiceProfileData;
import com.bradavio.konapayment.sdk.payment.card.engine.core.transaction.data.MastercardTransactionData;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.visacard.CardDataStore;

public class ApduHandlerFactory {
    private static final String logTag = "a";

    /**
     * Throws InvalidServiceProfileException when the profile reports itself invalid. The other two
     * declared exceptions are not thrown here directly and come from the calls this method makes.
     */
    public static ApduHandler getApduHandler(String serviceId, boolean isRemote)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException {
        KonaLogger.logMethodName(logTag, "Loading payment Service apduHandler");
        BasicServiceProfileData serviceProfile2 =
                KonaPaymentDaoFactory.getInstance().getServiceProfileDao()
                        .getBasicServiceProfileData(serviceId);
        if (!serviceProfile2.isValidProfile()) {
            throw new InvalidServiceProfileException();
        }
        ApduHandler handler = null;

        // The Mastercard handler is keyed by the service id, the Visa and prepay handlers by the
        // profile's card id. Each cast assumes the transaction data matches the profile type, and
        // a mismatch throws ClassCastException. A type with no case here leaves handler null, and
        // null is returned.
        switch (serviceProfile2.getServiceProfileType()) {
            case MASTERCARD:
                handler =
                        new MastercardApduHandler(serviceId, (MastercardTransactionData) serviceProfile2
                                .getTransactionData(), isRemote);
                break;

            case VISA:
                handler = new VisaApduHandler(serviceProfile2.getCardId(),
                        (CardDataStore) serviceProfile2.getTransactionData(), isRemote);
                break;
            case KONA_PREPAY:
                handler =
                        new KonaPrePayApduHandler(serviceProfile2.getCardId(),
                                (KonaPrepayTransactionData) serviceProfile2
                                        .getTransactionData(), isRemote);
                break;
        }
        return handler;
    }
}
