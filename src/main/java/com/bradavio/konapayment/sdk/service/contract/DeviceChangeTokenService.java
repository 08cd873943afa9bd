/*
 * Declares generation of a DFS device-change token from a secret and a nonce.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface DeviceChangeTokenService {
    void generateDeviceChangeTokenDfs(String dfsSecret, String dfsNonce, NoResultCallback noResultCallback);
}
