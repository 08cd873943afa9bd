/*
 * Declares transaction key replenishment: without a card id after removing earlier keys, for one
 * card only when required, or for one card on demand with a purpose and a choice to remove earlier
 * keys. It also declares removing all keys.
 */
package com.bradavio.konapayment.sdk.service.replenishment;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface TransactionKeyReplenishmentService {
    void replenishKeysAfterRemovingPreviousKeys();

    void replenishTransactionKeyIfRequired(String cardId);

    void replenishTransactionKey(String cardId, boolean removePreviousKeys, String purpose, NoResultCallback callback);

    void removeAllTransactionKeys();
}
