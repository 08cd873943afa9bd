/*
 * Gender choices, kept in mixed case and with no code accessor.
 */
package com.bradavio.dfs.sdk.enums;

public enum GenderType {
    Male, Female, Other
}
