/*
 * Maps two account kinds to two-digit string codes, kept as strings so the leading zero survives.
 */
package com.bradavio.dfs.model2

enum class AccountCode(val value: String) {
    BASIC("01"),
    ISLAMIC("03");
}
