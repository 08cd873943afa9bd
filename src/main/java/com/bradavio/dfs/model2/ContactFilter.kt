package com.bradavio.dfs.model2

/**
 * Lists six contact filters, from all contacts to saved agents and merchants.
 */
enum class ContactFilter {
    ALL,
    FAVOURITE,
    RECENT,
    OWN,
    SAVED_AGENT,
    SAVED_MERCHANT
}
