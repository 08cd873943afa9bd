package com.bradavio.dfs.ui.dkyc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bradavio.dfs.customer.AgentBuild;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The agent build's digital KYC of a customer, through the same screens as the customer's own (CustomerDkycTest):
 * from the NID photos read by the text recognizer to the registration the server opens the account on, and the
 * success screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgentBuild.class)
public class AgentDkycTest extends StandInServer {
    @Test
    public void agentRegistersACustomerFromTheNidPhotoToTheSuccessScreen() throws Exception {
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, CustomerDkycTest.registers("01911000088", false))
                .setup().get();
        assertEquals(success.getString(R.string.agent_customer_registraion_successful_text),
                ((TextView) success.findViewById(R.id.content_textView)).getText().toString());
    }
}
