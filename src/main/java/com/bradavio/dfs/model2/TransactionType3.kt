/*
 * Twenty-eight transaction kinds as plain constants, ranging from CI and P2P to BILL_PAY, EMI and
 * ZAKAT.
 */
package com.bradavio.dfs.model2

enum class TransactionType3{
    CI,CO,P2P,B2B,PURCHASE,FT_FREEZE,FT_RELEASE,
    SYSTEM_FT,SYSTEM_DEBIT,SYSTEM_CREDIT,CREATE_DMO,
    REDEEM_DMO,REDEEM_DPO,LIFTING,EMONEY,
    TOP_UP, BILL_PAY, EMI, TRANSFER_MONEY,
    LOAN_EMI, DPS_EMI,
    FEE,COMMISSION,
    DMO2,
    DONATION,
    ZAKAT,M2M,M2B
}
