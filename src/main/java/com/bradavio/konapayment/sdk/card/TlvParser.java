/*
 * Walks the buffer once, reading a tag, a length and a value in turn and copying each into a Tlv.
 * The list is flat: constructed objects are not descended into.
 */
package com.bradavio.konapayment.sdk.card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Splits BER-TLV encoded data into its data objects. */
public class TlvParser {
    public static Tlv[] decodeTlv(byte[] data) {
        List<Tlv> tlvs = new ArrayList<>();
        int at = 0;
        while (at < data.length) {
            int tagStart = at;
            // Low five bits all set mean more tag bytes follow; each further byte with its high
            // bit set adds one more, so 9F 02 is a two-byte tag.
            if ((data[at++] & 0x1F) == 0x1F) {
                while ((data[at++] & 0x80) != 0) {
                    // further tag bytes
                }
            }
            byte[] tag = Arrays.copyOfRange(data, tagStart, at);
            int length = data[at++] & 0xFF;
            // A length byte above 0x80 gives the number of length bytes that follow, so 81 C8
            // gives 200.
            if (length > 0x80) {
                int count = length - 0x80;
                length = 0;
                while (count-- > 0) {
                    length = (length << 8) | (data[at++] & 0xFF);
                }
            }
            // copyOfRange pads the value with zeros if the declared length runs past the end of
            // the data.
            tlvs.add(new Tlv(tag, Arrays.copyOfRange(data, at, at + length)));
            at += length;
        }
        return tlvs.toArray(new Tlv[0]);
    }
}
