package com.bradavio.konapayment.sdk.card;

import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;

public class EmvDataGenerator {
    public void getMsdVerificationValue(byte[] arg0, short atcShort, VisaTransactionCard arg2) {
        // TODO
    }
}
