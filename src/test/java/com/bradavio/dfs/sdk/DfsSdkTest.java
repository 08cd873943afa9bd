package com.bradavio.dfs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start runs DfsSdk.init against the stand-in server; the distributor's first steps through its DfsApiService
 * (account status, login, wallet initialisation, card download, balance, logout) reach that server and come back.
 */
@RunWith(RobolectricTestRunner.class)
public class DfsSdkTest extends StandInServer {
    @Test
    public void distributorLogsInAndSeesTheBalanceOfItsCard() throws Exception {
        DfsSdk sdk = DfsSdk.getInstance();
        assertTrue(sdk.isInitialized());
        // Account status, login (both answer the distributor's type), wallet initialisation, card download.
        DfsApiService service = SignedIn.as("01711000001", "1357", "PAR0000000000001");
        // The facade keeps the downloaded card's PAR; the balance is asked for it.
        assertEquals("PAR0000000000001", sdk.getDfsRepository().findBasicCardPar());

        BalanceCallback balance = new BalanceCallback() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                SignedIn.answer(balanceInfo.getAccountNo() + " " + balanceInfo.getAvailableBalance());
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(message);
            }
        };
        service.getBalance(balance);
        assertEquals("PAR0000000000001 500000.00", SignedIn.await());

        // Logout ends the session on the server and on the device: the balance is refused afterwards.
        service.performLogOut();
        waitFor(() -> KonaPaymentSdk.getInstance().getXAuthToken() == null);
        service.getBalance(balance);
        assertEquals("Your session has expired, please log in again", SignedIn.await());
    }
}
