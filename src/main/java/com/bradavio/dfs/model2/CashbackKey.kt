/*
 * Names cashback-usage fields as constants in groups of four per S_ or R_ prefixed service:
 * eligible and used, each as amount and count. Nested enums add account-wide amount bounds and
 * per-transaction limits. The order inside a group is not the same everywhere; the R_ADD_MONEY and
 * R_REMITTANCE groups differ from the rest. Ordinals therefore cannot pair fields, so look
 * constants up by name.
 */
package com.bradavio.dfs.model2

enum class CashbackKey {
    S_P2P_CU_ELIGIBLE_AMOUNT,
    S_P2P_CU_ELIGIBLE_COUNT,
    S_P2P_CU_USED_AMOUNT,
    S_P2P_CU_USED_COUNT,


    S_CO_CU_ELIGIBLE_AMOUNT,
    S_CO_CU_ELIGIBLE_COUNT,
    S_CO_CU_USED_AMOUNT,
    S_CO_CU_USED_COUNT,

    R_P2P_CU_ELIGIBLE_AMOUNT,
    R_P2P_CU_ELIGIBLE_COUNT,
    R_P2P_CU_USED_AMOUNT,
    R_P2P_CU_USED_COUNT,

    R_CI_CU_ELIGIBLE_AMOUNT,
    R_CI_CU_ELIGIBLE_COUNT,
    R_CI_CU_USED_AMOUNT,
    R_CI_CU_USED_COUNT,

    R_ADD_MONEY_CU_ELIGIBLE_COUNT,
    R_ADD_MONEY_CU_ELIGIBLE_AMOUNT,
    R_ADD_MONEY_CU_USED_AMOUNT,
    R_ADD_MONEY_CU_USED_COUNT,

    S_TRANSFER_MONEY_CU_ELIGIBLE_COUNT,
    S_TRANSFER_MONEY_CU_ELIGIBLE_AMOUNT,
    S_TRANSFER_MONEY_CU_USED_AMOUNT,
    S_TRANSFER_MONEY_CU_USED_COUNT,

    S_T_UP_CU_ELIGIBLE_AMOUNT,
    S_T_UP_CU_ELIGIBLE_COUNT,
    S_T_UP_CU_USED_AMOUNT,
    S_T_UP_CU_USED_COUNT,


    R_REMITTANCE_CU_ELIGIBLE_COUNT,
    R_REMITTANCE_CU_USED_COUNT,
    R_REMITTANCE_CU_ELIGIBLE_AMOUNT,
    R_REMITTANCE_CU_USED_AMOUNT;

    /**
     * AmountBound is a separate nested type, referenced as CashbackKey.AmountBound, with one
     * maximum and one minimum.
     */
    enum class AmountBound {
        ACC_MAX_AMOUNT,
        ACC_MIN_AMOUNT
    }

    /**
     * PerTxnLimit gives a MAX and a MIN for each service group, but R_REMITTANCE lists MIN first.
     */
    enum class PerTxnLimit {
        S_P2P_CU_PER_TXN_MAX,
        S_P2P_CU_PER_TXN_MIN,

        R_P2P_CU_PER_TXN_MAX,
        R_P2P_CU_PER_TXN_MIN,

        S_CO_CU_PER_TXN_MAX,
        S_CO_CU_PER_TXN_MIN,

        R_CI_CU_PER_TXN_MAX,
        R_CI_CU_PER_TXN_MIN,

        R_ADD_MONEY_CU_PER_TXN_MAX,
        R_ADD_MONEY_CU_PER_TXN_MIN,

        S_TRANSFER_MONEY_CU_PER_TXN_MAX,
        S_TRANSFER_MONEY_CU_PER_TXN_MIN,

        S_T_UP_CU_PER_TXN_MAX,
        S_T_UP_CU_PER_TXN_MIN,

        R_REMITTANCE_CU_PER_TXN_MIN,
        R_REMITTANCE_CU_PER_TXN_MAX


    }
}
