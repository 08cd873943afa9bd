/*
 * Carries the inputs of a recharge to the item identified by dpsNumber: the paying side (recharger
 * account number, user id and user type), the owner account, the amount and the pin. Every value,
 * including the amount, is a string, so any numeric parsing or validation must happen where the
 * data is used.
 */
package com.bradavio.dfs.sdk.model;

public class DpsRechargeData {

    private String dpsNumber;
    private String rechargerAccNo;
    private String rechargerUserId;
    /**
     * Kept as text, so no format or range is enforced here. An unset amount is null.
     */
    private String amount;
    private String pin;
    private String rechargerUserType;
    private String ownerAccNo;

    public String getAmount() {
        return amount;
    }

    public String getDpsNumber() {
        return dpsNumber;
    }

    public String getOwnerAccNo() {
        return ownerAccNo;
    }

    public String getPin() {
        return pin;
    }

    public String getRechargerAccNo() {
        return rechargerAccNo;
    }

    public String getRechargerUserId() {
        return rechargerUserId;
    }

    public String getRechargerUserType() {
        return rechargerUserType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDpsNumber(String dpsNumber) {
        this.dpsNumber = dpsNumber;
    }

    public void setOwnerAccNo(String ownerAccNo) {
        this.ownerAccNo = ownerAccNo;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRechargerAccNo(String rechargerAccNo) {
        this.rechargerAccNo = rechargerAccNo;
    }

    public void setRechargerUserId(String rechargerUserId) {
        this.rechargerUserId = rechargerUserId;
    }

    public void setRechargerUserType(String rechargerUserType) {
        this.rechargerUserType = rechargerUserType;
    }
}
