/*
 * An empty base class with no members; PushNotificationResponse extends it.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ResultData {
}
