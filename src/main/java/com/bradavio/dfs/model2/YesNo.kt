package com.bradavio.dfs.model2

/**
 * Holds a two-valued yes-or-no answer as enum constants.
 */
enum class YesNo {
    YES,
    NO
}
