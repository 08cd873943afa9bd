package com.bradavio.konapayment.sdk.service.replenishment;

public interface TransactionKeyReplenishmentService {
    void replenishKeysAfterRemovingPreviousKeys();

    void replenishTransactionKeyIfRequired(String walletId);

    void replenishTransactionKey(String cardId, boolean arg1, Object /*null*/ arg2, Object /*null*/ arg3);

    void removeAllTransactionKeys();
}
