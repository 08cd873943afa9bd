/*
 * Two transfer purposes; this enum defines no getCode accessor.
 */
package com.bradavio.dfs.sdk.enums;

public enum TxPurposeType {
    PERSONAL, OTHER
}
