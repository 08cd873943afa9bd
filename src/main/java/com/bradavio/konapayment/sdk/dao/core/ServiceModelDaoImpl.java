/*
 * Card service records live in one JSON map keyed by card id; each call rereads the whole map and
 * each update rewrites it. The state queries filter that map by status code. The life-extension
 * methods set or clear a per-card flag, and the active-card query then selects on that flag. The
 * default card id and the boarding passes sit under their own keys, apart from the map.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.enums.ServiceInstanceStatus;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.CardLifeExtendData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The wallet's card services (state, PAR, expiry) by card id, the default card and the boarding passes. */
class ServiceModelDaoImpl implements ServiceModelDao {
    private static final String SERVICE_MODELS = "SERVICE_MODELS";
    private static final String DEFAULT_SERVICE = "DEFAULT_SERVICE";
    private static final String BOARDING_PASSES = "BOARDING_PASSES";

    /**
     * A missing key gives an empty map, so lookups return null and filters return empty lists
     * rather than failing. LinkedHashMap keeps the stored order, so results come out in the order
     * the cards were first saved.
     */
    private Map<String, CardLifeExtendData> load() {
        Map<String, CardLifeExtendData> services = SdkStore.read(SERVICE_MODELS,
                new TypeToken<LinkedHashMap<String, CardLifeExtendData>>() {
                }.getType());
        return services == null ? new LinkedHashMap<String, CardLifeExtendData>() : services;
    }

    @Override
    public List<CardLifeExtendData> getActiveCardLifeExtendRequiredServiceDataList() {
        List<CardLifeExtendData> result = new ArrayList<>();
        // Filters on top of the state query, so a card must be both activated and flagged. For
        // example, three cards, two of them activated and one of those flagged, give a list of
        // one.
        for (CardLifeExtendData service : getAllServiceDataByState(ServiceInstanceStatus.ACTIVATED.getCode())) {
            if (service.isCardLifeExtendRequired()) {
                result.add(service);
            }
        }
        return result;
    }

    @Override
    public ArrayList<String> getAllCardIdByState(ServiceInstanceStatus status) {
        ArrayList<String> cardIds = new ArrayList<>();
        for (CardLifeExtendData service : getAllServiceDataByState(status.getCode())) {
            cardIds.add(service.getCardId());
        }
        return cardIds;
    }

    @Override
    public List<CardLifeExtendData> getAllServiceDataByState(String code) {
        List<CardLifeExtendData> result = new ArrayList<>();
        // Calling equals on the argument means a null code throws, while a record whose status is
        // null simply does not match.
        for (CardLifeExtendData service : load().values()) {
            if (code.equals(service.getServiceInsStatus())) {
                result.add(service);
            }
        }
        return result;
    }

    @Override
    public void setDefaultService(String cardId) {
        // Stores the id alone without checking it against the service map, so an unknown id is
        // kept as given.
        SdkStore.write(DEFAULT_SERVICE, cardId);
    }

    @Override
    public CardLifeExtendData getServiceDataByCardId(String cardId) {
        return load().get(cardId);
    }

    @Override
    public void updateActiveCardsExpiryDateAndEnableReplenish(List<CardLifeExtendData> services) {
        Map<String, CardLifeExtendData> stored = load();
        for (CardLifeExtendData service : services) {
            // Cards missing from the stored map are skipped silently, and the map is written back
            // even when nothing matched.
            CardLifeExtendData record = stored.get(service.getCardId());
            if (record != null) {
                record.setCardExpiryTime(service.getCardExpiryTime());
                // Clearing the flag removes the card from
                // getActiveCardLifeExtendRequiredServiceDataList.
                record.setCardLifeExtendRequired(false);
            }
        }
        SdkStore.write(SERVICE_MODELS, stored);
    }

    @Override
    public void cardLifeExtendRequired(String cardId) {
        Map<String, CardLifeExtendData> stored = load();
        // Unknown card ids are ignored and nothing is written.
        if (stored.containsKey(cardId)) {
            stored.get(cardId).setCardLifeExtendRequired(true);
            SdkStore.write(SERVICE_MODELS, stored);
        }
    }

    @Override
    public void saveBoardingPassService(BoardingPassServiceData boardingPassService) {
        List<BoardingPassServiceData> passes = SdkStore.read(BOARDING_PASSES,
                new TypeToken<ArrayList<BoardingPassServiceData>>() {
                }.getType());
        if (passes == null) {
            passes = new ArrayList<>();
        }
        // Passes are appended with no duplicate check, unlike card services, which are replaced by
        // card id.
        passes.add(boardingPassService);
        SdkStore.write(BOARDING_PASSES, passes);
    }

    @Override
    public void saveServiceModel(CardLifeExtendData serviceData) {
        Map<String, CardLifeExtendData> stored = load();
        // put replaces a record with the same card id and keeps its place in the map order; a new
        // id goes to the end.
        stored.put(serviceData.getCardId(), serviceData);
        SdkStore.write(SERVICE_MODELS, stored);
    }
}
