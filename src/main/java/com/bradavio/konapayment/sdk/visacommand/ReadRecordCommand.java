/*
 * Answers the single record only in the PROCESSING state that GET PROCESSING OPTIONS leaves. It
 * then returns to IDLE and ends the transaction as approved, so a second read gets
 * conditions-not-satisfied.
 */
package com.bradavio.konapayment.sdk.visacommand;

import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;
import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

/**
 * READ RECORD of the one record (SFI 1, record 1) the AFL names: PAN, expiry and PSN. Reading it
 * ends the transaction as approved.
 */
public class ReadRecordCommand implements Command {
    @Override
    public byte[] execute(byte[] cAPDU, TransactionCard card, StateHolder stateHolder) {
        if (stateHolder.getState() != StateHolder.PROCESSING) {
            return Constants.ISO7816_SW_CONDITIONS_NOT_SATISFIED.clone();
        }
        // P1 is the record number; P2 0x0C is SFI 1 (1 << 3 = 0x08) plus the 04 flag that marks P1
        // as a record number. Any other pair gets record-not-found and leaves the state unchanged.
        if (cAPDU[2] != 0x01 || cAPDU[3] != 0x0C) {
            return Constants.ISO7816_SW_RECORD_NOT_FOUND.clone();
        }
        byte[] record = new Tlv("70", Util.concat(new Tlv("5A", card.getData("5A")).getEncoded(),
                new Tlv("5F24", card.getData("5F24")).getEncoded(),
                new Tlv("5F34", card.getData("5F34")).getEncoded())).getEncoded();
        stateHolder.setState(StateHolder.IDLE);
        card.endTransaction(true);
        return Util.concat(record, Constants.ISO7816_SW_NO_ERROR);
    }
}
