/*
 * Kinds of identity document; the service tags its split both-side results as NID.
 */
package com.bradavio.dfs.ui.idcard

enum class IdCardType {
    NID,
    SMART_NID,
    PASSPORT,
    DRIVING_LICENSE,
    UNKNOWN
}
