package com.bradavio.dfs.ui.dkyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradavio.dfs.customer.AgentBuild;
import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity;
import com.bradavio.dfs.ui.dkyc.confirmationdetails.DkycConfirmationActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadSignatureActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadStatusActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadTradeLicenseActivity;
import com.bradavio.dfs.ui.id.card.detail.IdCardDetailEditActivity;
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * An agent takes a customer's KYC resubmission against the stand-in server, from the number (the server wants the
 * seed's 01911000013 resubmitted, and sends that number an OTP) through the OTP, which opens the customer's earlier
 * data, the ID card, details, photo, signature and status screens to the confirmation; the server then
 * holds the KYC as resubmitted. A number whose KYC is not open for resubmission is refused with the server's word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgentBuild.class)
public class KycResubmissionTest extends StandInServer {
    private static final String CUSTOMER = "01911000013";

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void agentResubmitsACustomersKycFromTheNumberThroughItsOtpToTheConfirmation() throws Exception {
        Application app = CustomerDkycTest.device();
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        // The documents' address: the stand-in at the port this test started.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("DOCUMENT_BASE_URL", server.baseUrl()));

        SelfRegistrationActivity number = Robolectric.buildActivity(SelfRegistrationActivity.class,
                new Intent(app, SelfRegistrationActivity.class).putExtra("CHOOSE_KYC_TYPE", "RESUBMISSION")).setup().get();
        seen(number.getWindow().getDecorView(), number.getString(R.string.activity_title_receive_kyc));
        // A customer whose KYC the server holds as approved: refused, the server's word shown.
        field(number, R.string.login_mobile_number_hint).setText("01911000004");
        tap(number, number.getString(R.string.common_next_text));
        assertEquals("The KYC of 01911000004 is not open for resubmission", awaitToast());
        // The user reads it and types the customer's number (the button takes one tap a second).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        field(number, R.string.login_mobile_number_hint).setText(CUSTOMER);
        tap(number, number.getString(R.string.common_next_text));

        // The code the server sent the customer's number (printed to its output).
        OtpVerificationActivity otp = open(OtpVerificationActivity.class, nextStarted(number));
        ((EditText) otp.findViewById(R.id.six_digit_code_et)).setText(server.otpOf(CUSTOMER));
        otp.findViewById(R.id.progress_btn).performClick();

        // The screen asks the SDK's image loader for the NID sides the server holds; with no ASP id stored (hidden in
        // this source) it loads none, so the agent photographs both sides again.
        IdCardInputActivity nid = open(IdCardInputActivity.class, nextStarted(otp));
        CustomerDkycTest.takePhoto(nid, nid.findViewById(R.id.select_front_photo_view), "গণপ্রজাতন্ত্রী বাংলাদেশ সরকার",
                "নাম: ফরিদা ইয়াসমিন", "Name: FARIDA YASMIN", "পিতা: আব্দুল হাই", "মাতা: রোকেয়া বেগম",
                "Date of Birth: 12 Jul 1988", "ID NO: 1988765432");
        CustomerDkycTest.takePhoto(nid, nid.findViewById(R.id.select_back_photo_view), "ঠিকানা: চরপাড়া, ময়মনসিংহ");
        nid.findViewById(R.id.next_button).performClick();

        IdCardDetailEditActivity detail = open(IdCardDetailEditActivity.class, nextStarted(nid));
        // The screen fills the fields from the customer's data 200 ms after it opens (the birth date as dd/MM/yyyy).
        waitTicking(() -> text(detail, R.id.birth_date_input_view).contains("/"));
        assertEquals("1988765432", text(detail, R.id.nid_no_input_view));
        assertEquals("FARIDA YASMIN", text(detail, R.id.applicant_name_input_view));
        assertEquals("12/07/1988", text(detail, R.id.birth_date_input_view));
        assertEquals("চরপাড়া, ময়মনসিংহ", text(detail, R.id.applicant_permanent_address_input_view));
        tap(detail, detail.getString(R.string.common_next_text));

        AdditionalInfoActivity additional = open(AdditionalInfoActivity.class, nextStarted(detail));
        assertTrue(((RadioButton) additional.findViewById(R.id.female_rb)).isChecked());
        assertTrue(((RadioButton) additional.findViewById(R.id.business_rb)).isChecked());
        tap(additional, additional.getString(R.string.common_next_text));

        // A new photo; no trade licence on file, so that step is skipped.
        UploadPhotoActivity photo = open(UploadPhotoActivity.class, nextStarted(additional));
        CustomerDkycTest.takePhoto(photo, photo.findViewById(R.id.select_photo_view));
        waitTicking(() -> photo.findViewById(R.id.next_button).isEnabled());
        tap(photo, photo.getString(R.string.common_next_text));
        UploadTradeLicenseActivity tradeLicense = open(UploadTradeLicenseActivity.class, nextStarted(photo));
        tap(tradeLicense, tradeLicense.getString(R.string.common_skip_text));

        UploadSignatureActivity signature = open(UploadSignatureActivity.class, nextStarted(tradeLicense));
        CustomerDkycTest.sign(signature);

        // Every document on the server, uploaded.
        UploadStatusActivity status = open(UploadStatusActivity.class, nextStarted(signature));
        waitTicking(() -> status.findViewById(R.id.next_button).isEnabled());
        tap(status, status.getString(R.string.common_next_text));

        DkycConfirmationActivity confirmation = open(DkycConfirmationActivity.class, nextStarted(status));
        View shown = confirmation.getWindow().getDecorView();
        waitTicking(() -> has(shown, "FARIDA YASMIN") && has(shown, "1988765432"));
        tap(confirmation, confirmation.getString(R.string.common_next_text));

        SuccessActivity success = open(SuccessActivity.class, nextStarted(confirmation));
        assertEquals(success.getString(R.string.agent_dkyc_resubmission_successful_text), text(success, R.id.content_textView));
        assertEquals("RESUBMITTED", server.kycStatusOf(CUSTOMER));
    }
}
