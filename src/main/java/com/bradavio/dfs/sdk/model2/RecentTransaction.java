package com.bradavio.dfs.sdk.model2;

/**
 * Holder with no validation. This class does not fix the unit of timeStamp, so code comparing
 * times must agree on it.
 */
public class RecentTransaction {
    private String billerId;
    private String logoUrl;
    private String name;
    private String recipientNo;
    private long timeStamp;
    private String transactionType;
    /**
     * trxId reads 0 when unset.
     */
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

    public void setBillerId(String str) {
        this.billerId = str;
    }

    public void setLogoUrl(String str) {
        this.logoUrl = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setRecipientNo(String str) {
        this.recipientNo = str;
    }

    public void setTimeStamp(long j) {
        this.timeStamp = j;
    }

    public void setTransactionType(String str) {
        this.transactionType = str;
    }

    public void setTrxId(int i) {
        this.trxId = i;
    }
}
