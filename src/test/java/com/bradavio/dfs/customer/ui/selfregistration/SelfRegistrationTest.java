package com.bradavio.dfs.customer.ui.selfregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionActivity;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionActivity;
import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity;
import com.bradavio.nagad.dh.R;
import com.google.android.material.textfield.TextInputLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A number the server does not know registers itself: the server confirms it is new, the operator is chosen and the
 * account type screen of the DKYC flow opens; the operator-base registration opens it too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class SelfRegistrationTest extends StandInServer {
    @Test
    public void newNumberChoosesItsOperatorAndReachesTheAccountType() throws Exception {
        customerApp();
        // A number typed that the server already has: it cannot register again.
        SelfRegistrationActivity typed = Robolectric.buildActivity(SelfRegistrationActivity.class).setup().get();
        // Above the number field, the way to the nearest store.
        tap(typed, typed.getString(R.string.check_user_store_locator_text));
        assertEquals(StoreLocatorActivity.class.getName(), shadowOf(typed).getNextStartedActivity().getComponent().getClassName());
        field(typed, R.string.login_mobile_number_hint).setText("01911000004");
        // The word Mobile number stays, above the typed number: the field's text input layout holds it.
        assertEquals(typed.getString(R.string.login_mobile_number_hint),
                String.valueOf(((TextInputLayout) field(typed, R.string.login_mobile_number_hint).getParent().getParent()).getHint()));
        tap(typed, typed.getString(R.string.common_next_text));
        waitTicking(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(typed).getNextStartedActivity());

        // What the status check's consent sends for a number the server does not know.
        SelfRegistrationActivity registration = Robolectric.buildActivity(SelfRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfRegistrationActivity.class).putExtra("MOBILE_NUMBER", "01911000099"))
                .setup().get();
        assertTrue(seen(registration.getWindow().getDecorView(), registration.getString(R.string.common_next_text)).isEnabled());
        tap(registration, registration.getString(R.string.common_next_text));
        Intent operator = nextStarted(registration);
        assertEquals(MnoSelectionActivity.class.getName(), operator.getComponent().getClassName());
        assertEquals("01911000099", operator.getStringExtra("MOBILE_NUMBER"));

        MnoSelectionActivity mno = Robolectric.buildActivity(MnoSelectionActivity.class, operator).setup().get();
        // The operators under "Select operator", then Next below them.
        seen(mno.getWindow().getDecorView(), mno.getString(R.string.mno_selection_header));
        tap(mno, mno.getString(R.string.mno_gp));
        tap(mno, mno.getString(R.string.common_next_text));
        Intent accountType = shadowOf(mno).getNextStartedActivity();
        assertEquals(AccountTypeActivity.class.getName(), accountType.getComponent().getClassName());
        assertEquals("NEW_SUBMISSION", accountType.getStringExtra("CHOOSE_KYC_TYPE"));
        assertTrue(accountType.getBooleanExtra("SELF_REGISTRATION", false));
        assertEquals("GP", mno.viewModel.getDKycService().getCustomerBasicInfo().getOperatorName());
        assertFalse(Robolectric.buildActivity(AccountTypeActivity.class, accountType).setup().get().isFinishing());

        // The operator-base registration: the operator goes along with the number.
        MnoBaseSelectionActivity base = Robolectric.buildActivity(MnoBaseSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MnoBaseSelectionActivity.class).putExtra("MOBILE_NUMBER", "01811000098"))
                .setup().get();
        ((RadioButton) base.findViewById(R.id.mno_robi)).setChecked(true);
        base.findViewById(R.id.progress_btn).performClick();
        accountType = shadowOf(base).getNextStartedActivity();
        assertEquals(AccountTypeActivity.class.getName(), accountType.getComponent().getClassName());
        assertEquals("MNO_BASE_REGISTRATION", accountType.getStringExtra("CHOOSE_KYC_TYPE"));
        assertEquals("ROBI", accountType.getStringExtra("MNO_NAME"));
        assertEquals("01811000098", accountType.getStringExtra("MOBILE_NUMBER"));
        assertFalse(Robolectric.buildActivity(AccountTypeActivity.class, accountType).setup().get().isFinishing());
    }
}
