/*
 * Holds storage key names; NFC_SUPPORT_KEY's value is its own name.
 */
package com.bradavio.konapayment.sdk.config;

public class StorageKeys {
    public static final String NFC_SUPPORT_KEY = "NFC_SUPPORT_KEY";
}
