/*
 * Feeds two fixed merchant QR strings to EmvQrParser's companion parser and checks either the
 * fields it fills or the exception it throws. The two strings are the same up to the tag 88
 * template. In one, that template carries the same guid as the tag 26 account template; in the
 * other it carries a different guid. The strings also differ in their trailing checksum. So each
 * test turns on that one guid, and both need no setup or shared state.
 */
package com.bradavio.dfs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bradavio.dfs.model.DfsEmvMerchantQrData;
import com.bradavio.emv.merchant.qr.code.exception.UnsupportedQrCodeVersionException;

import org.junit.Test;

/** Merchant EMV QR codes as the scanner reads them: template 26 fallback and the ROOT_88 guid check. */
public class EmvQrParserTest {
    private static final String MERCHANT = "00020101021126490011com.dfs.pay0305M12345111017112233445206RETAIL"
            + "5204541153030505802BD5908Shop One6005Dhaka62320211018112233440703T01080600000064240002bn0105Dokan"
            + "0205Dhaka88400011com.dfs.pay0403SIG0514http://p/x.png63042A49";
    private static final String MERCHANT_OTHER_GUID = "00020101021126490011com.dfs.pay0305M12345111017112233445206RETAIL"
            + "5204541153030505802BD5908Shop One6005Dhaka62320211018112233440703T01080600000064240002bn0105Dokan"
            + "0205Dhaka88390010other.guid0403SIG0514http://p/x.png6304CA27";

    /**
     * With no template 45 in the string, the guid, merchant id, account number and merchant type
     * asserted below can only have come from the tag 26 template.
     */
    @Test
    public void merchantCodeWithoutTemplate45ReadsAccountFromTemplate26() throws Exception {
        DfsEmvMerchantQrData data = EmvQrParser.Companion.parseEncodedDfsEmvMerchantQrData(MERCHANT);

        assertEquals("com.dfs.pay", data.getMerchantAccountInfo().getGuid());
        assertEquals("M1234", data.getMerchantAccountInfo().getMerchantId());
        assertEquals("01711223344", data.getMerchantAccountInfo().getAccountNumber());
        assertEquals("RETAIL", data.getMerchantAccountInfo().getMerchantType());
        assertEquals("Shop One", data.getMerchantName());
        assertEquals("5411", data.getMerchantCategoryCode());
        assertEquals("01811223344", data.getAdditionalDataFieldTemplate().getNotificationMobileno());
        assertEquals("Dokan", data.getMerchantLanguageTemplate().getMerchantNameLocal());
        assertEquals("SIG", data.getSignature());
        assertEquals("http://p/x.png", data.getPhotoUrl());
    }

    @Test
    public void merchantCodeWhoseRoot88GuidDiffersIsRejected() throws Exception {
        // fail sits inside the try, so a parse that returns normally ends the test as a failure.
        // The catch also pins the message, so a rejection with any other message still fails.
        try {
            EmvQrParser.Companion.parseEncodedDfsEmvMerchantQrData(MERCHANT_OTHER_GUID);
            fail("a code whose ROOT_88 guid differs from the account guid must be rejected");
        } catch (UnsupportedQrCodeVersionException expected) {
            assertEquals("Guid Mismatched", expected.getMessage());
        }
    }
}
