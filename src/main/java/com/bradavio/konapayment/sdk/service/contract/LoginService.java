/*
 * Declares login with credentials, logout, and a synchronous fetch of a new X-Auth token, which is
 * returned directly as a string.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.UserCredentials;

public interface LoginService {
    String getNewXAuthTokenSynchronously();

    void login(UserCredentials credentials, LoginCallback callback);

    void performLogOut();
}
