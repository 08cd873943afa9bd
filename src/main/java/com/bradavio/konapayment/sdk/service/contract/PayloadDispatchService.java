/*
 * Declares one operation, dispatching a payload given as a string message.
 */
package com.bradavio.konapayment.sdk.service.contract;

public interface PayloadDispatchService {

    void dispatchPayload(String message);
}
