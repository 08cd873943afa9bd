package com.bradavio.konapayment.sdk.notification;

public interface NotificationService {
}
