/*
 * Saves disbursement types and looks up their count and titles.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.KeyApprovalRecord;

import java.util.List;

public
interface DisbursementTypeDao {

    void saveDisbursementTypes(List<KeyApprovalRecord> keyRecords);

    /**
     * Returns a row count, not a boolean; 0 means no data is stored.
     */
    int isDisbursementDataExist();


    String getDisbursementTitleEnById(String disbursementName);

    String getDisbursementTitleBnById(String disbursementName);
}
