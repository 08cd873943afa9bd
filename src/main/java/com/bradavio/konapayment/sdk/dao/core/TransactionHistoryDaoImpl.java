/*
 * Appends each transaction to one JSON list under a single key, reading and rewriting the whole
 * list each time, so a save costs more as the history grows.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.model.data.TransactionHistory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The card transactions made on this device. */
class TransactionHistoryDaoImpl implements TransactionHistoryDao {
    private static final String TRANSACTION_HISTORY = "TRANSACTION_HISTORY";

    @Override
    public void saveTransactionHistory(TransactionHistory transactionHistory) {
        List<TransactionHistory> history = SdkStore.read(TRANSACTION_HISTORY, new TypeToken<ArrayList<TransactionHistory>>() {
        }.getType());
        if (history == null) {
            history = new ArrayList<>();
        }
        // There is no limit and no duplicate check: every call adds one entry, and nothing here
        // removes entries.
        history.add(transactionHistory);
        SdkStore.write(TRANSACTION_HISTORY, history);
    }
}
