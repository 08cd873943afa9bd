/*
 * Carries a USSD request: the destination mobile number and destinationMno value, a UserRole, a
 * SubscriptionType for the account, the amount and the pin. The enum fields limit role and account
 * type to their declared constants, while the amount and pin stay free strings, so numeric or
 * format checks fall to the code that uses them.
 */
package com.bradavio.dfs.sdk.model;

import com.bradavio.dfs.sdk.enums.SubscriptionType;
import com.bradavio.dfs.sdk.enums.UserRole;

public class UssdRequestData {

    private String destinationMobileNo;
    private String destinationMno;
    private UserRole role;
    private SubscriptionType ussdAccountType;
    private String txAmount;
    private String pin;

    public String getDestinationMno() {
        return destinationMno;
    }

    public String getDestinationMobileNo() {
        return destinationMobileNo;
    }

    public String getPin() {
        return pin;
    }


    public UserRole getRole() {
        return role;
    }

    public String getTxAmount() {
        return txAmount;
    }

    /**
     * The getter and setter are named after the field ussdAccountType, even though its type is
     * SubscriptionType.
     */
    public SubscriptionType getUssdAccountType() {
        return ussdAccountType;
    }

    public void setDestinationMno(String destinationMno) {
        this.destinationMno = destinationMno;
    }

    public void setDestinationMobileNo(String destinationMobileNo) {
        this.destinationMobileNo = destinationMobileNo;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRole(UserRole role) {
        this.role = role;
    }

    public void setTxAmount(String txAmount) {
        this.txAmount = txAmount;
    }

    public void setUssdAccountType(SubscriptionType ussdAccountType) {
        this.ussdAccountType = ussdAccountType;
    }
}
