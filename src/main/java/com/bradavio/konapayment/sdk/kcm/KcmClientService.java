/*
 * Declares an empty class with no fields or methods.
 */
package com.bradavio.konapayment.sdk.kcm;

public class KcmClientService {
}
