/*
 * One page of push notifications as returned to the caller; it extends the empty ResultData.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.util.List;

/** A page of push notifications. */
public class PushNotificationResponse extends ResultData {
    /**
     * With no setters, pageIndex and pageItemSize stay 0 and the list stays null unless filled
     * from outside this class.
     */
    private int pageIndex;
    private int pageItemSize;
    private List<PushNotificationData> pushNotificationDataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageItemSize() {
        return pageItemSize;
    }

    public List<PushNotificationData> getPushNotificationDataList() {
        return pushNotificationDataList;
    }
}
