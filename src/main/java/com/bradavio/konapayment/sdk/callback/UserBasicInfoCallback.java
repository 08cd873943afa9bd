/*
 * Listener that receives a UserBasicInfo on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.UserBasicInfo;

public interface UserBasicInfoCallback {

    void onSuccess(UserBasicInfo userBasicInfo);

    void onFailure(String code, String message);
}
