package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.TransactionHistory;

/** Stores the history of the card transactions made on this device. */
public interface TransactionHistoryDao {
    void saveTransactionHistory(TransactionHistory transactionHistory);
}
