/*
 * Records one past transaction as a mutable bean with direct accessors: its type, counterpart name
 * and number, a biller id and logo, a time stamp and a numeric id. LocalDataRepository returns
 * lists of these from its recent and frequent transaction queries and stores them through
 * saveRecentTransactionList.
 */
package com.bradavio.dfs.sdk.model2;

public class RecentTransaction {
    private String billerId;
    private String logoUrl;
    private String name;
    private String recipientNo;
    /**
     * A long whose unit is not fixed here; any ordering by recency depends on the values the
     * producer writes.
     */
    private long timeStamp;
    private String transactionType;
    private int trxId;

    public String getBillerId() {
        return this.billerId;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getRecipientNo() {
        return this.recipientNo;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public int getTrxId() {
        return this.trxId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecipientNo(String recipientNo) {
        this.recipientNo = recipientNo;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTrxId(int trxId) {
        this.trxId = trxId;
    }
}
