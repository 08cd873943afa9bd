/*
 * A Mastercard handler that can never be created: its constructor always throws
 * InvalidServiceProfileException, with the service id in the message, so callers must handle that
 * checked exception.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.payment.card.engine.core.transaction.data.MastercardTransactionData;

/** The SDK emulates no Mastercard card, so a Mastercard profile can't be used for payment. */
public class MastercardApduHandler implements ApduHandler {
    public MastercardApduHandler(String serviceId, MastercardTransactionData transactionData, boolean isRemote)
            throws InvalidServiceProfileException {
        throw new InvalidServiceProfileException("No Mastercard card engine for service " + serviceId);
    }

    /**
     * Both interface methods throw IllegalStateException. Because every construction fails,
     * including one through a subclass that must call this constructor, no instance exists to
     * reach them.
     */
    @Override
    public Object getService() {
        throw new IllegalStateException();
    }

    @Override
    public byte[] handleApdu(byte[] command) {
        throw new IllegalStateException();
    }
}
