/*
 * Lists the OCR schemes known to this client; only VISION is defined.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum OcrSchemeType {
VISION;}
