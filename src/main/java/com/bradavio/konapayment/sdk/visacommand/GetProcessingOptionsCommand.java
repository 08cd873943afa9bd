/*
 * Acts only in the SELECTED state and otherwise answers conditions-not-satisfied without touching
 * the card. It then writes the seven PDOL values into the card and starts the transaction. It
 * raises the ATC and has the native library compute the cryptogram before building the template,
 * then moves to PROCESSING so that ReadRecordCommand will accept the next command.
 */
package com.bradavio.konapayment.sdk.visacommand;

import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;
import com.bradavio.konapayment.sdk.visatransaction.service.TransactionNativeLibraryImpl;
import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;
import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

import java.util.Arrays;

/**
 * GET PROCESSING OPTIONS after SELECT: takes the reader's PDOL data, starts the transaction, raises
 * the ATC and answers AIP, AFL (one record), track 2, ATC, issuer application data and cryptogram.
 */
public class GetProcessingOptionsCommand implements Command {
    /**
     * These must match the PDOL that SelectCommand sends, tag for tag and length for length,
     * because the values are read from the command in this order; the lengths add up to 24 bytes.
     */
    private static final String[] PDOL_TAGS = {"9F02", "9F37", "5F2A", "9A", "9C", "9F1A", "9F03"};
    private static final int[] PDOL_LENGTHS = {6, 4, 2, 3, 1, 2, 6};

    @Override
    public byte[] execute(byte[] cAPDU, TransactionCard card, StateHolder stateHolder) {
        if (stateHolder.getState() != StateHolder.SELECTED) {
            // Cloned so that a caller changing the returned array cannot alter the shared
            // constant.
            return Constants.ISO7816_SW_CONDITIONS_NOT_SATISFIED.clone();
        }
        // command data: 83 L PDOL values, from offset 5
        int offset = 7;
        // Starting at 7 skips the five header bytes plus the 83 tag and its length byte; with 24
        // value bytes, the last copy ends at offset 31. copyOfRange zero-fills any bytes past the
        // command's end, and it throws if a start offset lies beyond the end.
        for (int i = 0; i < PDOL_TAGS.length; i++) {
            card.putData(PDOL_TAGS[i], Arrays.copyOfRange(cAPDU, offset, offset + PDOL_LENGTHS[i]));
            offset += PDOL_LENGTHS[i];
        }
        // The order matters: the ATC is raised before the cryptogram is prepared, and the
        // cryptogram input includes 9F36, so the new count is covered and is also the one sent in
        // the response.
        card.startTransaction();
        card.incrementAtc();
        // The cast throws ClassCastException for any other TransactionCard type, because the
        // native library calls take a VisaTransactionCard.
        VisaTransactionCard visaCard = (VisaTransactionCard) card;
        TransactionNativeLibraryImpl.getInstance().prepareTxDataForAdditionalPayment(visaCard);
        // The AFL 08 01 01 00 names SFI 1 (1 shifted left by 3 gives 08), from record 1 to record
        // 1, with no records for offline authentication; ReadRecordCommand accepts exactly that
        // record. 9F26 is read after the call above has written it.
        byte[] template = new Tlv("77", Util.concat(new Tlv("82", card.getData("82")).getEncoded(),
                new Tlv("94", new byte[] {0x08, 0x01, 0x01, 0x00}).getEncoded(),
                new Tlv("57", TransactionNativeLibraryImpl.getInstance().generateTrack2DataForTxData(visaCard))
                        .getEncoded(),
                new Tlv("9F36", card.getData("9F36")).getEncoded(),
                new Tlv("9F10", card.getData("9F10")).getEncoded(),
                new Tlv("9F26", card.getData("9F26")).getEncoded())).getEncoded();
        stateHolder.setState(StateHolder.PROCESSING);
        return Util.concat(template, Constants.ISO7816_SW_NO_ERROR);
    }
}
