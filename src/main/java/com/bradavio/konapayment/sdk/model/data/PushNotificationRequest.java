/*
 * Describes a query for push notifications as an audience type, the notification types wanted, a
 * page position and a lower time bound, all set through plain setters with no checks.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationAudienceType;
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType;

import java.util.List;

/** One page of the push notifications sent to the user, by audience and type, since a time. */
public class PushNotificationRequest {
    private PushNotificationAudienceType notificationAudienceType;
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through this request.
     */
    private List<PushNotificationType> notificationTypeList;
    /**
     * pageIndex and pageSize are ints and stay 0 until set; no range check is made here.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Boxed Long, so it can be left null when never set, unlike the int page fields that default
     * to 0.
     */
    private Long updatedFrom;

    public PushNotificationAudienceType getNotificationAudienceType() {
        return notificationAudienceType;
    }

    public void setNotificationAudienceType(PushNotificationAudienceType notificationAudienceType) {
        this.notificationAudienceType = notificationAudienceType;
    }

    public List<PushNotificationType> getNotificationTypeList() {
        return notificationTypeList;
    }

    public void setNotificationTypeList(List<PushNotificationType> notificationTypeList) {
        this.notificationTypeList = notificationTypeList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Long getUpdatedFrom() {
        return updatedFrom;
    }

    public void setUpdatedFrom(Long updatedFrom) {
        this.updatedFrom = updatedFrom;
    }
}
