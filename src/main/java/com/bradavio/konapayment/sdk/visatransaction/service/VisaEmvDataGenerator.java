package com.bradavio.konapayment.sdk.visatransaction.service;

import com.bradavio.konapayment.sdk.card.EmvDataGenerator;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

import visa.VisaNative;

/**
 * The MSD verification value (three digits) for a key and transaction counter, bound to the card's
 * PAN; the computation is the native library's.
 */
public class VisaEmvDataGenerator implements EmvDataGenerator {
    @Override
    public String getMsdVerificationValue(byte[] key, short atc, TransactionCard card) {
        byte[] data = Util.concat(card.getData("5A"), new byte[] {(byte) (atc >>> 8), (byte) atc});
        return VisaNative.verificationValue(key, data);
    }
}
