package com.bradavio.dfs.ui.transaction;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.model.RecipientData;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Send money through the transaction wizard: amount (the server quotes the fee), PIN, tap-and-hold confirmation,
 * then the success screen, with the money moved on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest extends StandInServer {
    @Test
    public void distributorSendsMoneyThroughTheWizard() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        TransactionActivity wizard = WizardTypesTest.open(new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class)
                .putExtra("RECIPIENT", new RecipientData("Nasrin Akter", "01911000004", null, TransactionType2.SEND_MONEY)));
        assertEquals(wizard.getString(R.string.common_next_text), ((TextView) wizard.findViewById(R.id.next_btn)).getText().toString());
        // The amount step names the balance it shows; its field says what to type.
        View screen = wizard.getWindow().getDecorView();
        waitFor(() -> wizard.txViewModel.getAvailableBalance().get() != null);
        seen(screen, wizard.getString(R.string.dashboard_current_balance_title));
        seen(screen, wizard.txViewModel.getAvailableBalance().get());
        field(wizard, R.string.input_hint_amount);
        ((EditText) wizard.findViewById(R.id.amount_input_view)).setText("1000");
        wizard.findViewById(R.id.next_btn).performClick();
        // The PIN step shows its PIN field and the reference field, each with its hint.
        WizardTypesTest.awaitStep(wizard, "PIN_INPUT_FRAGMENT");
        field(wizard, R.string.login_pin_hint);
        field(wizard, R.string.reference_input_hint);
        // Send money's reference field stops at the length its counter names.
        EditText reference = wizard.findViewById(R.id.restrict_ref_input_view);
        reference.setText("Gift for Nasrin on Eid, with love from all of us at home!");
        ShadowLooper.idleMainLooper();
        assertEquals(50, reference.length());
        assertEquals("50 / 50", ((TextView) wizard.findViewById(R.id.referenceCount)).getText().toString());
        Activity shown = WizardTypesTest.pay(wizard, null, "1357");
        // The confirmation names its rows.
        assertEquals(wizard.getString(R.string.text_total), ((TextView) wizard.findViewById(R.id.total_place_holder_tv)).getText().toString());
        assertEquals(wizard.getString(R.string.text_new_balance), ((TextView) wizard.findViewById(R.id.new_balance_place_holder_tv)).getText().toString());
        // The fee the server quoted for the amount, shown from the PIN step on.
        assertEquals("৳ 5.00", wizard.txViewModel.getDisplayableTxCharge().get());
        assertEquals(new BigDecimal("4000.00"), server.balanceOf("01911000004"));
        assertEquals("৳ 1,000.00", ((TextView) shown.findViewById(R.id.row_tx_amount_content_tv)).getText().toString());
        assertEquals(wizard.txViewModel.getTxSuccessResponse().getTrxReferenceNumber(),
                ((TextView) shown.findViewById(R.id.row_tx_id_content_tv)).getText().toString());
    }

    @Test
    public void aPinOfThreeDigitsIsStoppedBeforeTheServer() throws Exception {
        TransactionViewModel viewModel = SignedIn.wizard(DfsSdk.getInstance().getDfsServiceProvider());
        viewModel.setRecipientData(new RecipientData("Nasrin Akter", "01911000004", null, TransactionType2.SEND_MONEY));
        viewModel.getRecipientNumber().set("01911000004");
        viewModel.getTxAmount().set("1000");
        viewModel.setTxInputPin("135");
        BigDecimal before = server.balanceOf("01911000004");

        viewModel.sendMoney();
        assertEquals(MessageEventType.SIMPLE_ERROR_MESSAGE, SignedIn.await());
        assertEquals(before, server.balanceOf("01911000004"));
    }
}
