package com.bradavio.konapayment.sdk.visacommand;

import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;
import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

/**
 * SELECT of the payment application: answers its FCI, with the PDOL asking the reader for amount,
 * unpredictable number, currency, date, type, country and other amount, in that order.
 */
public class SelectCommand implements Command {
    static final String AID = "A0000000031010";
    static final String PDOL = "9F02069F37045F2A029A039C019F1A029F0306";

    @Override
    public byte[] execute(byte[] cAPDU, TransactionCard card, StateHolder stateHolder) {
        byte[] fci = new Tlv("6F", Util.concat(new Tlv("84", Util.convertHexStringToBytes(AID)).getEncoded(),
                new Tlv("A5", new Tlv("9F38", Util.convertHexStringToBytes(PDOL)).getEncoded()).getEncoded()))
                .getEncoded();
        stateHolder.setState(StateHolder.SELECTED);
        return Util.concat(fci, Constants.ISO7816_SW_NO_ERROR);
    }
}
