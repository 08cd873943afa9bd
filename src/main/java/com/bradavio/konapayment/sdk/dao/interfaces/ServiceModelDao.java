/*
 * Card service records by card id, with queries by status code or status enum, single lookups, and
 * flag updates for card-life extension. There are separate calls for the default card and the
 * boarding passes. The enum query compares the enum's code, so both query forms select the same
 * records.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.enums.ServiceInstanceStatus;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.CardLifeExtendData;
import java.util.ArrayList;
import java.util.List;

public interface ServiceModelDao {
    List<CardLifeExtendData> getActiveCardLifeExtendRequiredServiceDataList();

    ArrayList<String> getAllCardIdByState(ServiceInstanceStatus status);

    List<CardLifeExtendData> getAllServiceDataByState(String code);

    void setDefaultService(String cardId);

    CardLifeExtendData getServiceDataByCardId(String cardId);

    void updateActiveCardsExpiryDateAndEnableReplenish(List<CardLifeExtendData> services);

    void cardLifeExtendRequired(String cardId);

    void saveBoardingPassService(BoardingPassServiceData boardingPassService);

    void saveServiceModel(CardLifeExtendData serviceData);
}
