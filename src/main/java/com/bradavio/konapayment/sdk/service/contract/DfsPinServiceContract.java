/*
 * Declares a DFS PIN change; note that the new PIN comes before the old one.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface DfsPinServiceContract {
    void changeDfsPin(String newPin, String oldPin, NoResultCallback callback);
}
