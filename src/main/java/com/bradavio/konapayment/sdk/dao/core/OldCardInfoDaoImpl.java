/*
 * Keeps the card list as one JSON array under a single key and rereads it whole on each call. The
 * getters look only at the first entry, and the set and save methods both overwrite the whole
 * list.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The cards (PAR, expiry) the platform named at wallet initialisation, from the user's previous device. */
class OldCardInfoDaoImpl implements OldCardInfoDao {
    private static final String OLD_CARD_INFO = "OLD_CARD_INFO";

    /**
     * A missing key reads as an empty list, so the getters below get no null from here.
     */
    private List<OldDeviceCardInfo> load() {
        List<OldDeviceCardInfo> cards = SdkStore.read(OLD_CARD_INFO, new TypeToken<ArrayList<OldDeviceCardInfo>>() {
        }.getType());
        return cards == null ? new ArrayList<OldDeviceCardInfo>() : cards;
    }

    @Override
    public OldDeviceCardInfo getCardExpYmAndPar() {
        List<OldDeviceCardInfo> cards = load();
        // Returns only the first card; later entries are stored but cannot be reached through
        // these getters.
        return cards.isEmpty() ? null : cards.get(0);
    }

    @Override
    public void setCardExpYmAndPar(List<OldDeviceCardInfo> oldDeviceCardInfoDataList) {
        saveOldCardInfoDataList(oldDeviceCardInfoDataList);
    }

    @Override
    public String getPar() {
        OldDeviceCardInfo card = getCardExpYmAndPar();
        return card == null ? null : card.getPar();
    }

    @Override
    public void saveOldCardInfoDataList(List<OldDeviceCardInfo> oldDeviceCardInfoDataList) {
        SdkStore.write(OLD_CARD_INFO, oldDeviceCardInfoDataList);
    }

    @Override
    public void deleteAll() {
        // Hands a null value to SdkStore.write, which passes null instead of JSON to the
        // preference layer.
        SdkStore.write(OLD_CARD_INFO, null);
    }
}
