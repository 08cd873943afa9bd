package com.bradavio.konapayment.sdk.enums;

public enum TransactionCategory {
    B2B, B2M, BILL_PAY, CI, CO, COMMISSION, CREATE_DMO, DISPUTE_FT_ECOM, DMO2, DONATION, DPS_EMI, DPS_EMI_RECEIVED, DPS_REDEEM, EMI, E_COM_PURCHASE, FEE, FT_FREEZE, FT_RELEASE, LIFTING, LOAN, LOAN_EMI, M2B, M2M, M2M_DISBURSEMENT, P2P, PURCHASE, RECHARGE, RECHARGE_VIA_BANK, RECHARGE_VIA_CARD, REDEEM_DMO, REDEEM_DPO, REMITTANCE, SUBSIDIZED_FEE, SYSTEM_CREDIT, SYSTEM_DEBIT, SYSTEM_FT, TOP_UP, TRANSFER_MONEY, ZAKAT;

    /** The name itself is the code sent to and read from the server. */
    public String getValue() {
        return name();
    }

    /** The category with the given code, or null for an unknown or null code. */
    public static TransactionCategory get(String value) {
        for (TransactionCategory category : values()) {
            if (category.name().equals(value)) {
                return category;
            }
        }
        return null;
    }

}
