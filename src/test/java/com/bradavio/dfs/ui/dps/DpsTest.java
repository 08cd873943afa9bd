package com.bradavio.dfs.ui.dps;

import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.transaction.WizardTypesTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.dps.confirmation.AgentReferralActivity;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositActivity;
import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemActivity;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.dfs.ui.transaction.ConfirmationFragment;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.konapayment.sdk.callback.DpsAccountListCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData;
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData;
import com.bradavio.konapayment.sdk.map.client.model.DpsReferralData;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The DPS jobs as their screens run them against the stand-in server: the DPS home opened from its intent, a
 * customer's subscription redeemed at the amount the redeem screen had quoted, an installment deposited for a
 * customer through the deposit form.
 */
@RunWith(RobolectricTestRunner.class)
public class DpsTest extends StandInServer {
    /** The signed-in customer subscribes to a product (the first installment is paid) and gets the new DPS back. */
    private static DpsAccountData subscribe(DfsApiService service, String productId, String pin) throws Exception {
        TransactionViewModel viewModel = SignedIn.wizard(service);
        DpsProductData product = new DpsProductData();
        product.setProductId(productId);
        viewModel.setDpsProductData(product);
        viewModel.setTxInputPin(pin);
        viewModel.purchaseDps();
        assertEquals(MessageEventType.DPS_PURCHASE_SUCCESS, SignedIn.await());
        return lastDps(service);
    }

    /** The newest of the signed-in user's own DPS accounts, as the server lists them. */
    static DpsAccountData lastDps(DfsApiService service) throws InterruptedException {
        service.getOwnDpsAccountList(new DpsAccountListCallback() {
            @Override
            public void onSuccess(DpsAccountListResponse response) {
                SignedIn.answer(response.getContent().get(response.getContent().size() - 1));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                SignedIn.answer(errorCode + " " + errorMessage);
            }
        });
        return (DpsAccountData) SignedIn.await();
    }

    @Test
    public void dpsHomeOpensFromItsIntentAndLoadsTheProducts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What a device does: it creates the manifest's providers (the activities log their events through Facebook's).
        StartApp.createProviders(app);
        DpsHomeActivity home = Robolectric.buildActivity(DpsHomeActivity.class, new Intent(app, DpsHomeActivity.class))
                .setup().get();
        DpsViewModel viewModel = new ViewModelProvider(home).get(DpsViewModel.class);

        // With the app's remote config defaults the products are offered: the section opens on the server's products,
        // each card naming its figures.
        tap(home, home.getString(R.string.text_dps_product));
        waitFor(viewModel::isProductLoaded);
        row(home.findViewById(R.id.rv_product_list), "Savings 12 months");
        assertEquals(View.VISIBLE, home.findViewById(R.id.product_container).getVisibility());
        View window = home.getWindow().getDecorView();
        assertSame(seen(window, home.getString(R.string.text_total_instalment)).getParent(), seen(window, "12").getParent());

        // The distributor build deposits for others: the deposit card opens the agent deposit form.
        tap(home, home.getString(R.string.text_dps_deposit_for_agent));
        assertEquals(AgentDpsDepositActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerRedeemsAtTheAmountTheServerQuoted() throws Exception {
        // The customer's own DPS is a job of the customer build, whose application type the SDK then has.
        DfsApiService service = SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        BigDecimal before = server.balanceOf("01911000004");
        DpsAccountData account = subscribe(service, "DPS-12-500", "4321");
        assertEquals(before.subtract(new BigDecimal("500.00")), server.balanceOf("01911000004"));

        // The redeem screen asks for the encashment quote and hands it to the wizard, which pays it out with the PIN.
        Application app = RuntimeEnvironment.getApplication();
        DpsRedeemActivity screen = Robolectric.buildActivity(DpsRedeemActivity.class,
                new Intent(app, DpsRedeemActivity.class).putExtra("DPS_ACCOUNT", account)).setup().get();
        // Its title on the bar; the button below reads the same word.
        String redeem = screen.getString(R.string.activity_title_redeem);
        assertTrue(seen(screen.getWindow().getDecorView(), redeem).getParent() instanceof Toolbar);
        seen(screen.getWindow().getDecorView(), view -> view instanceof Button && redeem.contentEquals(((Button) view).getText()),
                "no button reads " + redeem).performClick();
        Intent quote = nextStarted(screen);
        assertEquals(DpsTransactionActivity.class.getName(), quote.getComponent().getClassName());
        ProductFeeCommissionResponse fee = quote.getParcelableExtra("DPS_FEE_COMMISSION_DATA");
        // One installment of 500 paid, before maturity: no profit, the 1% closing fee taken.
        assertEquals("5.00", fee.getClosingFee());
        assertEquals("495.00", fee.getEncashmentAmount());

        // The wizard: the PIN, then the confirmation, whose hold ends in onCompleted.
        DpsTransactionActivity wizard = Robolectric.buildActivity(DpsTransactionActivity.class, quote).setup().get();
        View window = wizard.getWindow().getDecorView();
        assertSame(seen(window, wizard.getString(R.string.dps_redeem_fee_text)).getParent(), seen(window, "৳ 5.00").getParent());
        assertSame(seen(window, wizard.getString(R.string.text_total)).getParent(), seen(window, "৳ 495.00").getParent());
        ((EditText) wizard.findViewById(R.id.pin_input_view)).setText("4321");
        wizard.findViewById(R.id.progress_btn).performClick();
        Fragment[] confirmation = new Fragment[1];
        waitFor(() -> (confirmation[0] = wizard.getSupportFragmentManager().findFragmentByTag("DPS_PAY_CONFIRMATION_FRAGMENT")) != null
                && confirmation[0].isResumed());
        assertEquals(View.VISIBLE, confirmation[0].requireView().findViewById(R.id.tx_detail_dps_redeem_fl).getVisibility());
        ((ConfirmationFragment) confirmation[0]).onCompleted();
        assertEquals(TransactionSuccessActivity.class.getName(), nextStarted(wizard).getComponent().getClassName());
        assertEquals(before.subtract(new BigDecimal("5.00")), server.balanceOf("01911000004"));
    }

    @Test
    public void redeemWithoutConnectionSaysSoAndStaysOnTheConfirmation() throws Exception {
        DfsApiService service = SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        DpsAccountData account = subscribe(service, "DPS-12-500", "4321");
        Application app = RuntimeEnvironment.getApplication();
        DpsRedeemActivity screen = Robolectric.buildActivity(DpsRedeemActivity.class,
                new Intent(app, DpsRedeemActivity.class).putExtra("DPS_ACCOUNT", account)).setup().get();
        String redeem = screen.getString(R.string.activity_title_redeem);
        seen(screen.getWindow().getDecorView(), view -> view instanceof Button && redeem.contentEquals(((Button) view).getText()),
                "no button reads " + redeem).performClick();
        DpsTransactionActivity wizard = Robolectric.buildActivity(DpsTransactionActivity.class, nextStarted(screen)).setup().get();
        ((EditText) wizard.findViewById(R.id.pin_input_view)).setText("4321");
        wizard.findViewById(R.id.progress_btn).performClick();
        Fragment[] confirmation = new Fragment[1];
        waitFor(() -> (confirmation[0] = wizard.getSupportFragmentManager().findFragmentByTag("DPS_PAY_CONFIRMATION_FRAGMENT")) != null
                && confirmation[0].isResumed());

        // The connection drops before the hold ends: the wizard tells the user and waits for another hold.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((ConfirmationFragment) confirmation[0]).onCompleted();
        seen(sheet(wizard).requireDialog().getWindow().getDecorView(), wizard.getString(R.string.common_no_internet_text));
        assertEquals(View.VISIBLE, confirmation[0].requireView().findViewById(R.id.tap_hold_tv).getVisibility());
    }

    @Test
    public void distributorDepositsAnInstallmentIntoACustomersDps() throws Exception {
        // The customer subscribed from their own phone: the purchase request the customer app sends.
        String dpsNumber = DpsCustomerTest.subscribed("DPS-24-1000");
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        BigDecimal before = server.balanceOf("01711000001");

        // The form: the owner's number, the DPS number and the PIN; submit looks the DPS up and quotes the fee.
        AgentDpsDepositActivity screen = Robolectric.buildActivity(AgentDpsDepositActivity.class).setup().get();
        field(screen, R.string.form_hint_customer_number).setText("01911000004");
        field(screen, R.string.text_dps_account).setText(dpsNumber);
        field(screen, R.string.login_pin_hint).setText("1357");
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        tap(screen, screen.getString(R.string.common_submit_text));
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals(before.subtract(new BigDecimal("1000.00")), server.balanceOf("01711000001"));
    }

    @Test
    public void distributorRefersAProductToACustomer() throws Exception {
        DfsApiService service = SignedIn.as("01711000001", "1357", "PAR0000000000001");
        DpsProductData product = new DpsProductData();
        product.setProductId("DPS-12-500");
        product.setProductName("Savings 12 months");
        product.setFaceAmount("500");
        product.setMaturedAmount("6360");
        product.setTotalInstallmentCnt("12");
        Application app = RuntimeEnvironment.getApplication();
        // The distributor's product page: no subscribing, its Refer entry opens the referral form.
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent(app, ProductDetailsActivity.class)
                .putExtra("DPS_PRODUCT", product)).setup().get();
        assertFalse(shownTexts(details.getWindow().getDecorView(), new ArrayList<>()).contains(details.getString(R.string.text_subscribe)));
        tap(details, details.getString(R.string.text_refer));
        AgentReferralActivity screen = Robolectric.buildActivity(AgentReferralActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.mobile_no_input_view)).setText("01911000004");
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        screen.findViewById(R.id.progress_btn).performClick();
        waitTicking(screen::isFinishing);

        // The referral is the distributor's now, waiting for the customer.
        DpsReferralData referral = DpsCustomerTest.lastReferral(service);
        assertEquals("01911000004", referral.getReferredAccountNo());
        assertEquals("REFERRED", referral.getReferralStatus());
        assertEquals("Savings 12 months", referral.getProductName());
    }
}
