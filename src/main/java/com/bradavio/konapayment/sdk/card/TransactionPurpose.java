package com.bradavio.konapayment.sdk.card;

public enum TransactionPurpose {
    ACCOUNT_TRANSFER, BARCODE_TRANSACTION, ONLINE_PAY_TRANSACTION, QRCODE_TRANSACTION;

    public String getValue() {
        return name();
    }
}
