/*
 * Payment purposes: zakat, donation, or recharge via card or bank.
 */
package com.bradavio.dfs.model2

enum class PurposeType{
    ZAKAT,DONATION,RECHARGE_VIA_CARD,RECHARGE_VIA_BANK
}
