package com.bradavio.dfs.model2

/**
 * Lists service kinds, each with a value string equal to its constant name. Renaming a constant
 * changes name() but not value, and the two would then differ.
 */
enum class ServiceType(val value: String) {
    B2B("B2B"),
    CASH_IN("CASH_IN"),
    CASH_OUT("CASH_OUT"),
    P2P("P2P"),
    TOP_UP("TOP_UP"),
    DMO("DMO"),
    PAYMENT("PAYMENT"),
    DMO2("DMO2"),
    DPO("DPO"),
    BILL_PAY("BILL_PAY"),
    REFERRAL("REFERRAL"),
    DPS_REFERRAL("DPS_REFERRAL"),
    DPS_INSTALLMENT_PAY("DPS_INSTALLMENT_PAY"),
    ADD_MONEY_VIA_CARD("ADD_MONEY_VIA_CARD"),
    ADD_MONEY_VIA_BANK("ADD_MONEY_VIA_BANK");
}
