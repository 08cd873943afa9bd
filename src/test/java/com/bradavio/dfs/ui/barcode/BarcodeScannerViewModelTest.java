/*
 * Checks what the QR scanner's view model posts for a raw code. Each case builds a view model for
 * the expected content type, feeds it the code and reads the event it posts. An agent code must
 * yield the agent's number, a merchant code must yield merchant data holding the account number,
 * and an altered merchant code must yield a failure naming the invalid merchant text.
 */
package com.bradavio.dfs.ui.barcode;

import static org.junit.Assert.assertEquals;

import com.bradavio.dfs.model.DfsEmvMerchantQrData;
import com.bradavio.dfs.ui.event.MessageEvent;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.dfs.ui.event.PushContentType;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR scanner's answer: the agent's number out of an agent EMV QR, the merchant data out of a merchant QR. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerViewModelTest {
    /**
     * A raw agent QR string; the test expects the number 01911223344 out of it.
     */
    private static final String AGENT_QR = "00020101021145360011com.dfs.pay0211019112233440302AG5204601153030505802BD"
            + "5907Agent A6005Dhaka62190305Store5006Road 16304E47B";
    private static final String MERCHANT_QR = "00020101021126490011com.dfs.pay0305M12345111017112233445206RETAIL"
            + "5204541153030505802BD5908Shop One6005Dhaka62320211018112233440703T01080600000064240002bn0105Dokan"
            + "0205Dhaka88400011com.dfs.pay0403SIG0514http://p/x.png63042A49";

    /**
     * A new view model is made per call, so no event carries over between cases; the returned
     * value is whatever its message event sender holds after the single scan.
     */
    private MessageEvent scan(PushContentType type, String code) {
        BarcodeScannerViewModel viewModel = new BarcodeScannerViewModel(RuntimeEnvironment.getApplication(), type);
        viewModel.onScanRawQrCode(code);
        return viewModel.getMessageEventSender().getValue();
    }

    @Test
    public void agentQrGivesTheAgentsNumber() {
        MessageEvent event = scan(PushContentType.AGENT_NUMBER, AGENT_QR);
        assertEquals(MessageEventType.QR_CODE_SCAN_SUCCESS, event.getEventType());
        assertEquals("01911223344", event.getArg1());
    }

    @Test
    public void merchantQrGivesTheMerchantData() {
        MessageEvent event = scan(PushContentType.MERCHANT_PAYMENT, MERCHANT_QR);
        assertEquals(MessageEventType.QR_CODE_SCAN_SUCCESS, event.getEventType());
        // For a merchant the data travels as arg4, the parsed merchant object, rather than a plain
        // number in arg1.
        assertEquals("01711223344", ((DfsEmvMerchantQrData) event.getArg4()).getMerchantAccountInfo().getAccountNumber());
    }

    @Test
    public void tamperedMerchantQrIsRejected() {
        // "Shop One" and "Shop Two" have the same length, so only the content differs; the scanner
        // must still reject the code.
        MessageEvent event = scan(PushContentType.MERCHANT_PAYMENT, MERCHANT_QR.replace("Shop One", "Shop Two"));
        assertEquals(MessageEventType.QR_CODE_SCAN_FAILURE, event.getEventType());
        // The failure carries the message's string resource id as arg3.
        assertEquals(Integer.valueOf(R.string.scanner_invalid_merchant_qr_code), event.getArg3());
    }
}
