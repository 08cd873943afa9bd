package com.bradavio.dfs.ui.dps;

import static com.bradavio.dfs.ui.transaction.WizardTypesTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.sdk.model.ContactInfo;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationActivity;
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsActivity;
import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryActivity;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.konapayment.sdk.callback.DpsReferralListCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData;
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData;
import com.bradavio.konapayment.sdk.map.client.model.DpsReferralData;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferralListResponse;
import com.bradavio.nagad.dh.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The customer build's DPS screens against the stand-in server: a product fetched by its id and referred to a
 * friend, a referral the customer rejects, the installments of a subscription in its recharge history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class DpsCustomerTest extends StandInServer {
    private DfsApiService service;

    @Before
    public void customerSignsIn() throws Exception {
        service = SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Posts a request as another user's app sends it; the server's answer. */
    private static JsonObject post(String operation, String json) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(server.baseUrl() + operation).openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.setRequestProperty("Content-Type", "application/json");
        request.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, request.getResponseCode());
        return new JsonParser().parse(new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The customer subscribes to the product from their own phone (the first installment paid); the DPS number. */
    static String subscribed(String productId) throws Exception {
        return post("dpsProductPurchase", "{\"accountNo\":\"01911000004\",\"productId\":\"" + productId + "\",\"initiatorPaymentPin\":\""
                + HexUtils.encodeIso9564Format0WithKeyPadding("4321", "01911000004") + "\"}").get("dpsNumber").getAsString();
    }

    /** The newest referral the signed-in user made or was offered, as the server lists them. */
    static DpsReferralData lastReferral(DfsApiService service) throws InterruptedException {
        service.getDpsReferralList(new DpsReferralListCallback() {
            @Override
            public void onSuccess(DpsReferralListResponse response) {
                SignedIn.answer(response.getContent().get(response.getContent().size() - 1));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                SignedIn.answer(errorCode + " " + errorMessage);
            }
        });
        return (DpsReferralData) SignedIn.await();
    }

    @Test
    public void customerOpensAProductByItsIdAndRefersItToAContact() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DpsHomeActivity home = Robolectric.buildActivity(DpsHomeActivity.class, new Intent(app, DpsHomeActivity.class)).setup().get();
        // The product cards are shown only when remote config enables subscribing (no value on this machine): a
        // card's tap asks the server for the product by its id, as done here.
        new ViewModelProvider(home).get(DpsViewModel.class).getProductById("DPS-12-500");
        Intent product = nextStarted(home);
        assertEquals("Savings 12 months", product.<DpsProductData>getParcelableExtra("DPS_PRODUCT").getProductName());
        ProductDetailsActivity details = open(ProductDetailsActivity.class, product);
        // The product's card names it and its figures; Subscribe has its word; the Refer entry is tapped by its own.
        View window = details.getWindow().getDecorView();
        seen(window, "Savings 12 months");
        assertSame(seen(window, details.getString(R.string.text_maturity_amount)).getParent(), seen(window, "৳ 6,360.00").getParent());
        seen(window, details.getString(R.string.text_subscribe));
        // The terms, worded as on the redeem page.
        seen(window, details.getString(R.string.text_terms_and_condition_redeem, "Terms and conditions apply."));
        tap(details, details.getString(R.string.text_refer));
        RecipientPickerActivity picker = open(RecipientPickerActivity.class, nextStarted(details));
        // The contact row's tap.
        picker.onPickContact(new ContactInfo("Karim", Collections.singletonList("01911000007")));
        DpsReferConfirmationActivity confirmation = open(DpsReferConfirmationActivity.class, nextStarted(picker));
        // The product referred, by its label.
        View shown = confirmation.getWindow().getDecorView();
        assertSame(seen(shown, confirmation.getString(R.string.dps_product_id_label)).getParent(), seen(shown, "DPS-12-500").getParent());
        tap(confirmation, confirmation.getString(R.string.text_refer));
        Intent success = nextStarted(confirmation);
        assertEquals(TransactionSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(TransactionType2.DPS_REFER.name(), success.getStringExtra("FEATURE_NAME"));

        DpsReferralData referral = lastReferral(service);
        assertEquals("01911000007", referral.getReferredAccountNo());
        assertEquals("REFERRED", referral.getReferralStatus());
        assertEquals("DPS-12-500", referral.getProductId());
    }

    @Test
    public void customerRejectsAReferralMadeToThem() throws Exception {
        // The distributor refers a product to the customer from its own app.
        post("referDps", "{\"referrerAccountNo\":\"01711000001\",\"referredAccountNo\":\"01911000004\",\"productId\":\"DPS-24-1000\"}");
        DpsReferralData referral = lastReferral(service);
        // What the home's referral card sends.
        DpsProductData product = new DpsProductData();
        product.setFaceAmount(referral.getFaceAmount());
        product.setProductId(referral.getProductId());
        product.setProductName(referral.getProductName());
        product.setMaturedAmount(referral.getMaturedAmount());
        product.setShortDescription(referral.getShortDescription());
        product.setTotalInstallmentCnt(referral.getTotalInstallmentCnt());
        Application app = RuntimeEnvironment.getApplication();
        ProductDetailsActivity details = open(ProductDetailsActivity.class, new Intent(app, ProductDetailsActivity.class)
                .putExtra("DPS_PRODUCT", product).putExtra("REFERRAL_ID", String.valueOf(referral.getId())));
        tap(details, details.getString(R.string.text_reject));
        SuccessActivity done = open(SuccessActivity.class, nextStarted(details));
        assertEquals("REJECTED", lastReferral(service).getReferralStatus());
        tap(done, done.getString(R.string.common_continue_text));
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rechargeHistoryListsTheInstallmentsPaid() throws Exception {
        // The customer subscribed (first installment) and a distributor paid the second.
        subscribed("DPS-12-500");
        DpsAccountData account = DpsTest.lastDps(service);
        post("rechargeDpsProduct", "{\"dpsNumber\":\"" + account.getDpsNumber() + "\",\"rechargerAccNo\":\"01711000001\",\"initiatorPaymentPin\":\""
                + HexUtils.encodeIso9564Format0WithKeyPadding("1357", "01711000001") + "\"}");

        Application app = RuntimeEnvironment.getApplication();
        DpsTransactionHistoryActivity history = open(DpsTransactionHistoryActivity.class,
                new Intent(app, DpsTransactionHistoryActivity.class).putExtra("DPS_ACCOUNT", account));
        RecyclerView list = history.findViewById(R.id.tx_log_recycler_view);
        waitTicking(() -> list.getVisibility() == View.VISIBLE);
        // The two installments and the list's footer row.
        assertEquals(2 + 1, list.getAdapter().getItemCount());

        // The account's page names its figures. Its balance button reads Check balance; tapped, it shows what the account
        // holds (the two installments), then reads Check balance again, once.
        DpsAccountDetailsActivity details = open(DpsAccountDetailsActivity.class,
                new Intent(app, DpsAccountDetailsActivity.class).putExtra("DPS_ACCOUNT", account));
        View window = details.getWindow().getDecorView();
        assertSame(seen(window, details.getString(R.string.text_instalments_left)).getParent(), seen(window, "11").getParent());
        String check = details.getString(R.string.dashboard_current_balance_button_text);
        tap(details, check);
        TextView balance = details.findViewById(R.id.balance_inquiry_text);
        waitTicking(() -> FormatUtils.formatAsDisplayBalanceWithCurrency(details, "1000.00").equals(balance.getText().toString()));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, Collections.frequency(shownTexts(window, new ArrayList<>()), check));
    }
}
