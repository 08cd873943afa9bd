/*
 * One set of filters for a transaction-log search, meant as an element of the list in
 * DfsTransactionLogInquiryRequest. Each of the eight fields has only a setter, so nothing in this
 * class reads them back.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.List;

public class TransactionLogSearchCriteriaContent {
    private String transactionType;
    private String responseCode;
    /**
     * Three filters are lists and can hold several values for one criterion; the other five hold a
     * single string each.
     */
    private List<String> targetAccountType;
    private List<String> transactionCategory;
    private String accountNo;
    private List<String> targetUserId;
    private String txnMonth;
    private String accountNoType;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountNoType(String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setTargetAccountType(List<String> targetAccountType) {
        this.targetAccountType = targetAccountType;
    }

    public void setTargetUserId(List<String> targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTransactionCategory(List<String> transactionCategory) {
        this.transactionCategory = transactionCategory;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTxnMonth(String txnMonth) {
        this.txnMonth = txnMonth;
    }
}
