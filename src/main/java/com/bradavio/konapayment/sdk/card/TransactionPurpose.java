package com.bradavio.konapayment.sdk.card;

/** What a payment is for, with its EMV transaction type (tag 9C) in hex: "40" transfer, "00" purchase. */
public enum TransactionPurpose {
    ACCOUNT_TRANSFER("40"), BARCODE_TRANSACTION("00"), ONLINE_PAY_TRANSACTION("00"), QRCODE_TRANSACTION("00");

    private final String value;

    TransactionPurpose(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
