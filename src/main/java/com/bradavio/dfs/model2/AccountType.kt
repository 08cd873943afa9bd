/*
 * Lists three account kinds, each with a type string equal to its constant name.
 */
package com.bradavio.dfs.model2

enum class AccountType(val type: String) {
    ISLAMIC("ISLAMIC"),
    BASIC("BASIC"),
    CORPORATE("CORPORATE");
}
