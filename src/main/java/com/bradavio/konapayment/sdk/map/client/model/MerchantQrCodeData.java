/*
 * An empty model type: no fields, methods or constructors.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class MerchantQrCodeData {
}
