/*
 * Carries a notification message as a Gson JsonElement, which may be an object, array, primitive
 * or JsonNull.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.google.gson.JsonElement;

public class RetrievedNotificationData {
    private JsonElement message;

    public JsonElement getMessage() {
        return message;
    }
}
