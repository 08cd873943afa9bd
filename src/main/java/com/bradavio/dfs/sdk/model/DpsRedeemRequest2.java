package com.bradavio.dfs.sdk.model;

/** Redeems a savings (DPS) account, paid out to the card with the given PAR. */
public class DpsRedeemRequest2 {
    private final String dpsNumber;
    private final String par;
    private final String amount;
    private final String pin;

    public DpsRedeemRequest2(String dpsNumber, String par, String amount, String pin) {
        this.dpsNumber = dpsNumber;
        this.par = par;
        this.amount = amount;
        this.pin = pin;
    }

    public String getDpsNumber() {
        return dpsNumber;
    }

    public String getPar() {
        return par;
    }

    public String getAmount() {
        return amount;
    }

    public String getPin() {
        return pin;
    }
}
