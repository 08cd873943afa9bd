/*
 * Contract for loading the APDU handler of a service ahead of a transaction;
 * ServiceApduHandlerLoader stores the loaded handler as the SDK's wallet default.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;

public interface ApduHandlerLoader {
    public void loadApduHandlerForService(String serviceId)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException;
}
