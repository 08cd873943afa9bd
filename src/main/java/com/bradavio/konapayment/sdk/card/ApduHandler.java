package com.bradavio.konapayment.sdk.card;

/** Routes a reader's command APDUs to a card; getService gives the card itself. */
public interface ApduHandler {
    Object getService();

    byte[] handleApdu(byte[] command);
}
