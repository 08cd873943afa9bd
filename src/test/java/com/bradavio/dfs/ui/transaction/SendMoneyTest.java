package com.bradavio.dfs.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradavio.dfs.model.RecipientData;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.service.ServiceFactory;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.nagad.dh.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Send money through the transaction wizard: amount (the server quotes the fee), PIN, tap-and-hold confirmation,
 * then the success screen, with the money moved on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest extends StandInServer {
    private static Fragment awaitStep(TransactionActivity wizard, String step) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            Fragment fragment = wizard.getSupportFragmentManager().findFragmentByTag(step);
            if (fragment != null && fragment.isResumed()) return fragment;
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("the wizard did not reach " + step);
    }

    @Test
    public void distributorSendsMoneyThroughTheWizard() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class)
                .putExtra("RECIPIENT", new RecipientData("Nasrin Akter", "01911000004", null, TransactionType2.SEND_MONEY));
        TransactionActivity wizard = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();

        awaitStep(wizard, "AMOUNT_INPUT_FRAGMENT");
        ((EditText) wizard.findViewById(R.id.amount_input_view)).setText("1000");
        wizard.findViewById(R.id.next_btn).performClick();
        awaitStep(wizard, "PIN_INPUT_FRAGMENT");
        assertEquals("৳ 5.00", wizard.txViewModel.getDisplayableTxCharge().get());
        ((EditText) wizard.findViewById(R.id.pin_input_view)).setText("1357");
        wizard.findViewById(R.id.next_btn_pin_fgmt).performClick();
        // The hold on the confirm area completes.
        ((ConfirmationFragment) awaitStep(wizard, "CONFIRMATION_FRAGMENT")).onCompleted();

        Intent success = null;
        for (int i = 0; i < 400 && success == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            success = shadowOf(wizard).getNextStartedActivity();
        }
        assertEquals(new BigDecimal("4000.00"), server.balanceOf("01911000004"));
        Activity shown = Robolectric.buildActivity(TransactionSuccessActivity.class, success).setup().get();
        assertEquals("৳ 1,000.00", ((TextView) shown.findViewById(R.id.row_tx_amount_content_tv)).getText().toString());
        assertEquals(wizard.txViewModel.getTxSuccessResponse().getTrxReferenceNumber(),
                ((TextView) shown.findViewById(R.id.row_tx_id_content_tv)).getText().toString());
    }

    @Test
    public void aPinOfThreeDigitsIsStoppedBeforeTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TransactionViewModel viewModel = new TransactionViewModel(app, DfsSdk.getInstance().getDfsServiceProvider(),
                DfsSdk.getInstance().getLocalDataRepository(), FirebaseRemoteConfig.getInstance(),
                KonaPaymentSdk.getInstance().getKonaPaymentDataProvider(), ServiceFactory.newInstance(app),
                FirebaseRemoteConfig.getInstance());
        viewModel.setRecipientData(new RecipientData("Nasrin Akter", "01911000004", null, TransactionType2.SEND_MONEY));
        viewModel.getRecipientNumber().set("01911000004");
        viewModel.getTxAmount().set("1000");
        viewModel.setTxInputPin("135");
        // The progress view shows at once; the outcome is what the wizard acts on.
        viewModel.getMessageBroadcaster().observeForever(event -> {
            if (event.getEventType() != MessageEventType.SHOW_PROGRESS_VIEW) SignedIn.answer(event.getEventType());
        });
        BigDecimal before = server.balanceOf("01911000004");

        viewModel.sendMoney();
        assertEquals(MessageEventType.SIMPLE_ERROR_MESSAGE, SignedIn.await());
        assertEquals(before, server.balanceOf("01911000004"));
    }
}
