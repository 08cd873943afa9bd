package com.bradavio.dfs.model2

/**
 * Splits requests into two kinds, LOGIN and TX, neither carrying a value.
 */
enum class RequestKind {
    LOGIN,
    TX
}
