/*
 * Nine transfer routes, each named source_TO_target, among HO, BO, IND, WL and ANY.
 */
package com.bradavio.dfs.model2

enum class TransferType {
    HO_TO_BO,
    HO_TO_ANY,
    HO_TO_WL,
    BO_TO_BO,
    BO_TO_HO,
    BO_TO_ANY,
    BO_TO_WL,
    IND_TO_ANY,
    IND_TO_WL
}
