/*
 * Declares the two card-expiry extensions; each takes a valid-days threshold and reports
 * completion through a callback with no result.
 */
package com.bradavio.konapayment.sdk.service.card;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface CardExpiryService {
    void extendExpiryDateIfCardExpiredOnDeviceChanged(int validDaysThreshold, NoResultCallback callback);

    void extendExpiryIfEnabled(int validDaysThreshold, NoResultCallback callback);
}
