/*
 * Declares an update of the RNS id data, with completion reported through a callback that has no
 * result.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.model.data.RnsIdData;

public interface RnsIdUpdateService {
    void updateRnsId(RnsIdData rnsIdData, NoResultCallback callback);
}
