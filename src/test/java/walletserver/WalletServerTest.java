package walletserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server over HTTP: a movement changes both balances and the history, and its error paths. */
public class WalletServerTest {
    private WalletServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String op, String body, int status) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + op).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("X-KM-AUTH-TOKEN", token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(status, c.getResponseCode());
        if (c.getHeaderField("X-KM-AUTH-TOKEN") != null) token = c.getHeaderField("X-KM-AUTH-TOKEN");
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    private void login(String mobile, String pin, int status) throws Exception {
        post("login", "{\"username\":\"" + mobile + "\",\"password\":\"" + Ledger.sha256(pin) + "\"}", status);
    }

    @Test
    public void transferMovesMoneyWithFeeAndShowsInHistory() throws Exception {
        login("01911000004", "4321", 200);
        JsonObject tx = post("p2pTransaction",
                "{\"recipientMobileNo\":\"01711000002\",\"txData\":{\"amountTransaction\":\"000000050000\"}}", 200);
        assertEquals(new BigDecimal("2495.00"), tx.getAsJsonObject("txInfo").get("fromAccountBalance").getAsBigDecimal());
        assertEquals(new BigDecimal("20500.00"), server.balanceOf("01711000002"));
        JsonObject log = post("inquiryDfsTransactionLog",
                "{\"searchCriteriaContentList\":[{\"accountNo\":\"PAR0000000000004\"}],\"page\":0,\"pageSize\":20}", 200);
        JsonObject entry = log.getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("DEBIT", entry.get("transactionType").getAsString());
        assertEquals(new BigDecimal("5.00"), entry.get("fee").getAsBigDecimal());
    }

    @Test
    public void wrongPinLocksAfterThreeTriesAndShortBalanceAndBadOtpAreRefused() throws Exception {
        assertEquals(2, post("login", "{\"username\":\"01811000003\",\"password\":\"00\"}", 403).get("loginAttemptLeft").getAsInt());
        login("01811000003", "0000", 403);
        assertEquals(Ledger.WRONG_PIN, post("login", "{\"username\":\"01811000003\",\"password\":\"00\"}", 403).get("reason").getAsString());
        assertEquals(Ledger.LOCKED, post("login", "{\"username\":\"01811000003\",\"password\":\"" + Ledger.sha256("1122") + "\"}", 403)
                .get("reason").getAsString());

        login("01911000004", "4321", 200);
        assertEquals(Ledger.SHORT_BALANCE, post("cashOut",
                "{\"destinationAccountNo\":\"01711000002\",\"txData\":{\"amountTransaction\":\"000000300000\"}}", 400).get("reason").getAsString());
        assertEquals(new BigDecimal("3000.00"), server.balanceOf("01911000004"));

        post("checkAccountStatus", "{\"mobileNumber\":\"01911000007\"}", 200);
        assertTrue(server.otpOf("01911000007") != null);
        assertEquals(Ledger.BAD_OTP, post("setPin", "{\"msisdn\":\"01911000007\",\"otp\":\"x\",\"pin\":\"p\"}", 400).get("reason").getAsString());
    }
}
