package com.bradavio.konapayment.sdk.enums;

/** The card scheme of a service profile, which picks its APDU handler and transaction service. */
public enum TransactionServiceType {
    MASTERCARD, VISA, KONA_PREPAY
}
