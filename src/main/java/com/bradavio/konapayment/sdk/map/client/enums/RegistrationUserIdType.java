package com.bradavio.konapayment.sdk.map.client.enums;

/** What the registration user id of a wallet is. */
public enum RegistrationUserIdType {
    MSISDN
}
