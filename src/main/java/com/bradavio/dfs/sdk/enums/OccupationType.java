/*
 * Five occupation choices, kept in mixed case, with no code accessor.
 */
package com.bradavio.dfs.sdk.enums;

public enum OccupationType {
    Service, Business, Student, Housewife, Other
}
