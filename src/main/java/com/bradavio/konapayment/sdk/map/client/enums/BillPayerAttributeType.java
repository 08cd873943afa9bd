/*
 * Lists the kinds of value a bill payer attribute can hold or show.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum BillPayerAttributeType {
AMOUNT, DAY, MOBILE_NUMBER, MONTH, NUMBER, OPTIONS, TEXT, YEAR;}
