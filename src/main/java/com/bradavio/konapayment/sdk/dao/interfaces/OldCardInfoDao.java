/*
 * Store of the previous device's card list: the set and save methods each take the whole list, and
 * the getters return single values.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import java.util.List;

public interface OldCardInfoDao {
    OldDeviceCardInfo getCardExpYmAndPar();

    void setCardExpYmAndPar(List<OldDeviceCardInfo> oldDeviceCardInfoDataList);

    String getPar();

    void saveOldCardInfoDataList(List<OldDeviceCardInfo> oldDeviceCardInfoDataList);

    void deleteAll();
}
