/*
 * Declares remote management of card services: wiping keys or a whole service, suspending and
 * resuming by card id, and provisioning a boarding pass, a card profile and transaction keys from
 * Gson JSON. Provisioning the profile returns a string; provisioning keys can throw
 * ServiceProfileNotFoundException.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface RemoteManagementService {
    void wipeTransactionKeySet();

    void remoteWipeService(String cardId);

    void remoteWipeTransactionKeys(String cardId);

    void suspendServiceByCardId(String cardID, String purpose);

    void resumeServiceByCardId(String cardID);

    BoardingPassServiceData provisionBoardingPassService(JsonObject asJsonObject);

    String provisionCardProfile(String cardId, String par, JsonObject cardProvData);

    void provisionTransactionKeys(String cardId, JsonArray ctLimitData) throws ServiceProfileNotFoundException;
}
