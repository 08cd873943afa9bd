/*
 * Per-card profiles, transaction counters and transaction keys. Several parameters are named
 * walletId or serviceId, but the implementation uses each of them as the card id key. Only
 * provisionTransactionKeys and getBasicServiceProfileData declare the not-found exception; the
 * other methods answer an unknown id with null or zero, or change nothing.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.BasicServiceProfileData;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.model.data.ServiceProfileData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

public interface ServiceProfileDao {
    Integer getAtcByCardId(String walletId);

    List<ServiceProfileData> getServiceProfileDataByCardIds(List<String> cardIds);

    void updateAtcByCardId(String walletId, Integer tempATC);

    String saveServiceProfile(String serviceId, String serviceType, JsonObject jsonServiceProfile);

    void deleteAllTransactionKey();

    void deleteAllTransactionKeys(String cardId);

    void deleteNextTransactionKeyForService(String serviceId);

    void deleteServiceByID(String cardId);

    void incrementCurrentKeyUsage(String walletId);

    void provisionTransactionKeys(String cardId, JsonArray transactionKeys) throws ServiceProfileNotFoundException;

    int getTransactionKeyCount(String cardId);

    BasicServiceProfileData getBasicServiceProfileData(String cardId)
            throws ServiceProfileNotFoundException;
}
