package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.RecentTransaction;

import java.util.List;

/**
 * Saves transactions and lists their recipients by type, one row per recipient number: by latest
 * use, or by how often the number was used.
 */
public interface RecentTransactionDao {

    void save(RecentTransaction transaction);

    void saveAll(List<RecentTransaction> transactions);

    List<RecentTransaction> getRecentTransactionByTypeAndLimit(String transactionType, int limit);

    List<RecentTransaction> getFrequentTransaction(String transactionType, int limit);
}
