/*
 * Lists the states a DPS referral can be in, as enum constants.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum DpsReferralType {
    ACTIVE, EXPIRED, REFERRED, REJECTED;
}
