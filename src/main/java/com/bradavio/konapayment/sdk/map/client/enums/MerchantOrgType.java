/*
 * Lists three merchant organisation types by their short codes.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum MerchantOrgType {
BO, HO, IND;}
