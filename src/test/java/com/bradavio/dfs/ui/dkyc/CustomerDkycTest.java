package com.bradavio.dfs.ui.dkyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.CapturedPhotoViewActivity;
import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity;
import com.bradavio.dfs.ui.dkyc.confirmationdetails.DkycConfirmationActivity;
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataBackActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadSignatureActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadStatusActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadTradeLicenseActivity;
import com.bradavio.dfs.ui.id.card.detail.IdCardDetailEditActivity;
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity;
import com.bradavio.dfs.ui.idcard.IdCardData;
import com.bradavio.dfs.ui.idcard.IdCardType;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.ui.pin.set.PinInputActivity;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The customer build's digital KYC, screen by screen against the stand-in server: account type, the NID sides
 * photographed and read by the text recognizer, the read fields checked, additional data, photo, trade licence,
 * signature, the upload status of every document, the self registration the server opens the account on, then its
 * activation; and the operator-base registration, from its photo to the PIN step that registers it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class CustomerDkycTest extends StandInServer {
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * What the camera app and then the crop screen do with the request the screen started for a result; the photo
     * carries the lines given as its text (what the stand-in text recognizer reads).
     */
    static void takePhoto(Activity screen, View button, String... lines) throws Exception {
        button.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The FileProvider URI names a file of the app's cache folder (res/xml/file_paths: "cache").
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(screen.getCacheDir(), output.getPath().replaceFirst("^/cache/", "")))) {
            picture(lines).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = new FileOutputStream(cropped.getPath())) {
            picture(lines).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Both have answered: their requests also stay in the started-activity list, which is read for the next screen.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
    }

    /**
     * What a device has: the manifest's providers (Firebase's and Facebook's init, the photo FileProvider), a build
     * fingerprint and id, a camera app that answers the capture intent, the camera permission granted.
     */
    /** Draws a stroke on the signature pad, ticks the agreement and taps Next. */
    static void sign(UploadSignatureActivity signature) {
        View pad = signature.findViewById(R.id.signature_pad_view);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 30, 0));
        tap(signature, signature.getString(R.string.agreement_check_text));
        tap(signature, signature.getString(R.string.common_next_text));
    }

    static Application device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // FileProvider keeps each authority's folders for the process's life; a device keeps its data folder, while
        // Robolectric gives each test a new one.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        StartApp.createProviders(app);
        thisPhone();
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return app;
    }

    private static Bitmap picture(String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        if (lines.length > 0) {
            BitMatrix code = new QRCodeWriter().encode(String.join("\n", lines), BarcodeFormat.QR_CODE, 380, 380,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int x = 0; x < 380; x++) for (int y = 0; y < 380; y++) bitmap.setPixel(110 + x, 10 + y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return bitmap;
    }

    /** Whether the screen shows, in the image view, a picture loaded (a bitmap), not its placeholder art. */
    static boolean pictureIn(Activity screen, int id) {
        return ((ImageView) screen.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The DKYC screens from the account type to the confirmation's Next, as a customer (self) or an agent registers
     * number; hands back the screen the registration opens.
     */
    static Intent registers(String number, boolean self) throws Exception {
        Application app = device();

        // What the operator screen before it leaves: the number to register and its operator.
        CustomerDataService dKyc = DfsSdk.getInstance().getdKycService();
        UserRegistrationInfo basic = dKyc.getCustomerBasicInfo();
        basic.setMobileNumber(number);
        basic.setOperatorName("GP");
        dKyc.setCustomerBasicInfo(basic);

        AccountTypeActivity accountType = Robolectric.buildActivity(AccountTypeActivity.class, new Intent(app, AccountTypeActivity.class)
                .putExtra("CHOOSE_KYC_TYPE", "NEW_SUBMISSION").putExtra("MOBILE_NUMBER", number)
                .putExtra("MNO_NAME", "GP").putExtra("SELF_REGISTRATION", self)).setup().get();
        accountType.findViewById(R.id.rb_ac_type_regular).performClick();
        accountType.findViewById(R.id.progress_btn).performClick();

        // Both NID sides photographed and cropped; Next reads both in one image (front above back).
        IdCardInputActivity nid = open(IdCardInputActivity.class, nextStarted(accountType));
        seen(nid.getWindow().getDecorView(), nid.getString(R.string.id_card_front_side_text));
        seen(nid.getWindow().getDecorView(), nid.getString(R.string.id_card_back_side_text));
        takePhoto(nid, nid.findViewById(R.id.select_front_photo_view), "গণপ্রজাতন্ত্রী বাংলাদেশ সরকার", "নাম: রাশেদ করিম",
                "Name: RASHED KARIM", "পিতা: আব্দুল করিম", "মাতা: সালমা বেগম", "Date of Birth: 05 Mar 1990", "ID NO: 1990123456");
        takePhoto(nid, nid.findViewById(R.id.select_back_photo_view), "ঠিকানা: বাসা ১২, কমলাপুর", "ঢাকা", "Blood Group: B+",
                "Place of Birth: DHAKA");
        nid.findViewById(R.id.next_button).performClick();

        IdCardDetailEditActivity detail = open(IdCardDetailEditActivity.class, nextStarted(nid));
        // The screen fills the fields 200 ms after it opens.
        waitTicking(() -> text(detail, R.id.nid_no_input_view).length() > 0);
        assertTrue(detail.findViewById(R.id.next_button).isEnabled());
        // Each field the card filled, found by its hint.
        assertEquals("1990123456", field(detail, R.string.form_label_id_number).getText().toString());
        assertEquals("RASHED KARIM", field(detail, R.string.dkyc_name_label).getText().toString());
        assertEquals("আব্দুল করিম", text(detail, R.id.applicant_father_name_input_view));
        assertEquals("05/03/1990", text(detail, R.id.birth_date_input_view));
        assertEquals("বাসা ১২, কমলাপুর\nঢাকা", text(detail, R.id.applicant_present_address_input_view));
        tap(detail, detail.getString(R.string.same_as_present_address_text));
        assertEquals("বাসা ১২, কমলাপুর\nঢাকা", text(detail, R.id.applicant_permanent_address_input_view));
        detail.findViewById(R.id.next_button).performClick();

        AdditionalInfoActivity additional = open(AdditionalInfoActivity.class, nextStarted(detail));
        tap(additional, additional.getString(R.string.common_next_text));

        UploadPhotoActivity photo = open(UploadPhotoActivity.class, nextStarted(additional));
        takePhoto(photo, photo.findViewById(R.id.select_photo_view));
        waitTicking(() -> photo.findViewById(R.id.next_button).isEnabled());
        tap(photo, photo.getString(R.string.common_next_text));

        // The trade licence, optional: its button reads Skip until a photo is taken.
        UploadTradeLicenseActivity tradeLicense = open(UploadTradeLicenseActivity.class, nextStarted(photo));
        seen(tradeLicense.getWindow().getDecorView(), tradeLicense.getString(R.string.common_skip_text));
        takePhoto(tradeLicense, tradeLicense.findViewById(R.id.select_photo_view));
        waitTicking(() -> text(tradeLicense, R.id.next_button).equals(tradeLicense.getString(R.string.common_next_text)));
        tap(tradeLicense, tradeLicense.getString(R.string.common_next_text));

        UploadSignatureActivity signature = open(UploadSignatureActivity.class, nextStarted(tradeLicense));
        sign(signature);

        // Next waits for the NID sides, the photo, the trade licence and the signature to be on the server.
        UploadStatusActivity status = open(UploadStatusActivity.class, nextStarted(signature));
        waitTicking(() -> status.findViewById(R.id.next_button).isEnabled());
        assertTrue(dKyc.getCustomerDocumentUrlData().getTradeLicenseImageUrl().startsWith("documents/"));
        seen(status.getWindow().getDecorView(), status.getString(R.string.dkyc_photo_id_front_text));
        seen(status.getWindow().getDecorView(), status.getString(R.string.dkyc_trade_license_text));
        // The photo and the signature the customer gave, beside their labels.
        waitTicking(() -> pictureIn(status, R.id.selfie_iv) && pictureIn(status, R.id.signature_iv));
        tap(status, status.getString(R.string.common_next_text));

        DkycConfirmationActivity confirmation = open(DkycConfirmationActivity.class, nextStarted(status));
        // The card's name and personal details are shown for the customer to check.
        View shown = confirmation.getWindow().getDecorView();
        waitTicking(() -> has(shown, "RASHED KARIM") && has(shown, "আব্দুল করিম") && has(shown, "1990123456"));
        // The birth date the card gave, under its label.
        seen(shown, confirmation.getString(R.string.form_label_date_of_birth));
        seen(shown, "05/03/1990");
        // The photo and the signature as the server keeps them.
        waitTicking(() -> pictureIn(confirmation, R.id.imageView) && pictureIn(confirmation, R.id.signature_iv));
        // Next at the foot of the screen, below the details, which scroll.
        tap(confirmation, confirmation.getString(R.string.common_next_text));
        Intent next = nextStarted(confirmation);
        assertEquals(new BigDecimal("0.00"), server.balanceOf(number));
        return next;
    }

    /** The OTP the server sent typed, a PIN set twice: hands back the screen the PIN step opens. */
    private static Intent activates(Intent otpScreen, String number) throws Exception {
        OtpVerificationActivity otp = open(OtpVerificationActivity.class, otpScreen);
        ((EditText) otp.findViewById(R.id.six_digit_code_et)).setText(server.otpOf(number));
        otp.findViewById(R.id.progress_btn).performClick();
        PinInputActivity pin = open(PinInputActivity.class, nextStarted(otp));
        ((EditText) pin.findViewById(R.id.pin_input_view)).setText("2580");
        ((EditText) pin.findViewById(R.id.pin_input_re_type_view)).setText("2580");
        pin.findViewById(R.id.progress_btn).performClick();
        return nextStarted(pin);
    }

    /** A fresh phone: no user stored yet when the NID's Next asks the server for the text-recognition token. */
    @Test
    public void customerRegistersThemselfFromTheNidPhotoToTheActivationSuccess() throws Exception {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.CUSTOMER);
        open(ActivationSuccessActivity.class, activates(registers("01911000077", true), "01911000077"));
    }

    /** The operator-base registration with the default remote config: no live face detection, the camera app's photo. */
    @Test
    public void operatorBaseRegistrationTakesThePhotoAndRegistersAtThePin() throws Exception {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.CUSTOMER);
        Application app = device();
        MnoBaseSelectionActivity base = Robolectric.buildActivity(MnoBaseSelectionActivity.class,
                new Intent(app, MnoBaseSelectionActivity.class).putExtra("MOBILE_NUMBER", "01811000097")).setup().get();
        ((RadioButton) base.findViewById(R.id.mno_robi)).setChecked(true);
        base.findViewById(R.id.progress_btn).performClick();
        AccountTypeActivity accountType = open(AccountTypeActivity.class, nextStarted(base));
        accountType.findViewById(R.id.rb_ac_type_regular).performClick();
        accountType.findViewById(R.id.progress_btn).performClick();
        ProfitStatusActivity profit = open(ProfitStatusActivity.class, nextStarted(accountType));
        tap(profit, profit.getString(R.string.customer_registration_interest_bearing_radio_no_text));
        profit.findViewById(R.id.progress_btn).performClick();

        UploadPhotoActivity photo = open(UploadPhotoActivity.class, nextStarted(profit));
        takePhoto(photo, photo.findViewById(R.id.select_photo_view));
        waitTicking(() -> photo.findViewById(R.id.next_button).isEnabled());
        photo.findViewById(R.id.next_button).performClick();
        // The captured-photo screen uploads it and asks the server for the operator-base OTP.
        CapturedPhotoViewActivity captured = open(CapturedPhotoViewActivity.class, nextStarted(photo));
        waitTicking(() -> ((ImageView) captured.findViewById(R.id.scan_image)).getDrawable() instanceof BitmapDrawable);
        tap(captured, captured.getString(R.string.common_next_text));
        Intent success = activates(nextStarted(captured), "01811000097");
        assertEquals("Robi_Base", open(ActivationSuccessActivity.class, success).getIntent().getStringExtra("REGISTRATION_METHOD"));
        assertEquals(new BigDecimal("0.00"), server.balanceOf("01811000097"));
    }


    @Test
    public void anUnreadCardEndsInTheDecodeDialogAndAnUnreadBirthDateIsPicked() throws Exception {
        Application app = device();
        // A new registration starts from empty data, as the screens before the card's leave it (reInitModel).
        DfsSdk.getInstance().getdKycService().clearModelData();
        // The OCR token is asked for by the signed-in user (here a customer resubmitting their card).
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");

        // Next merges both sides into one image, gets an OCR token from the server and hands the image to the
        // text recognizer, which finds no text on these photos: the screen says the card could not be read.
        IdCardInputActivity nid = Robolectric.buildActivity(IdCardInputActivity.class, new Intent(app, IdCardInputActivity.class)
                .putExtra("CHOOSE_KYC_TYPE", "NEW_SUBMISSION")).setup().get();
        takePhoto(nid, nid.findViewById(R.id.select_front_photo_view));
        takePhoto(nid, nid.findViewById(R.id.select_back_photo_view));
        nid.findViewById(R.id.next_button).performClick();
        waitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(nid.getString(R.string.id_card_back_side_process_failure_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.INVISIBLE, nid.findViewById(R.id.id_card_processing_view).getVisibility());

        // A birth date the recognizer garbled leaves the field empty and Next off until one is picked.
        IdCardDetailEditActivity detail = Robolectric.buildActivity(IdCardDetailEditActivity.class, new Intent(app, IdCardDetailEditActivity.class)
                .putExtra("CHOOSE_KYC_TYPE", "NEW_SUBMISSION").putExtra("ID_CARD_DETAIL", new IdCardData(IdCardType.NID, "1990123456",
                        "RASHED KARIM", null, "আব্দুল করিম", "সালমা বেগম", "O5 Mar l99O", "কমলাপুর, ঢাকা"))).setup().get();
        waitTicking(() -> text(detail, R.id.nid_no_input_view).length() > 0);
        assertEquals("", text(detail, R.id.birth_date_input_view));
        assertFalse(detail.findViewById(R.id.next_button).isEnabled());
        detail.findViewById(R.id.birth_date_input_view).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("05/03/1990", text(detail, R.id.birth_date_input_view));
        assertTrue(detail.findViewById(R.id.next_button).isEnabled());
    }

    /** A side photographed again after both were read: Next reads the new photo, and the details are the new card's. */
    @Test
    public void aRetakenSideIsReadAgain() throws Exception {
        Application app = device();
        DfsSdk.getInstance().getdKycService().clearModelData();
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        IdCardInputActivity nid = Robolectric.buildActivity(IdCardInputActivity.class, new Intent(app, IdCardInputActivity.class)
                .putExtra("CHOOSE_KYC_TYPE", "NEW_SUBMISSION")).setup().get();
        takePhoto(nid, nid.findViewById(R.id.select_front_photo_view), "Name: RASHED KARIM", "Date of Birth: 05 Mar 1990", "ID NO: 1990123456");
        takePhoto(nid, nid.findViewById(R.id.select_back_photo_view), "ঠিকানা: বাসা ১২, কমলাপুর", "Blood Group: B+");
        nid.findViewById(R.id.next_button).performClick();
        assertEquals(IdCardDetailEditActivity.class.getName(), nextStarted(nid).getComponent().getClassName());

        takePhoto(nid, nid.findViewById(R.id.select_front_photo_view), "Name: NASRIN AKTER", "Date of Birth: 12 Apr 1988", "ID NO: 1988765432");
        nid.findViewById(R.id.next_button).performClick();
        IdCardDetailEditActivity detail = open(IdCardDetailEditActivity.class, nextStarted(nid));
        waitTicking(() -> text(detail, R.id.nid_no_input_view).length() > 0);
        assertEquals("1988765432", field(detail, R.string.form_label_id_number).getText().toString());
        assertEquals("NASRIN AKTER", field(detail, R.string.dkyc_name_label).getText().toString());
    }

    /** The scanned addresses: each field by its hint, the box that copies the present address by its word, Back by its word. */
    @Test
    public void theAddressStepCopiesThePresentAddressAndGoesBack() throws Exception {
        Application app = device();
        ScannedDataBackActivity addresses = Robolectric.buildActivity(ScannedDataBackActivity.class, new Intent(app, ScannedDataBackActivity.class)
                .putExtra("ID_CARD_DETAIL", new IdCardData(IdCardType.NID, "1990123456", "RASHED KARIM", null, "আব্দুল করিম",
                        "সালমা বেগম", "05 Mar 1990", "কমলাপুর, ঢাকা"))).setup().get();
        // The screen fills both fields with the card's address 200 ms after it opens.
        waitTicking(() -> field(addresses, R.string.dkyc_permanent_address_hint).length() > 0);
        field(addresses, R.string.dkyc_present_address_hint).setText("বাসা ১২, কমলাপুর");
        tap(addresses, addresses.getString(R.string.same_as_present_address_text));
        assertEquals("বাসা ১২, কমলাপুর", field(addresses, R.string.dkyc_permanent_address_hint).getText().toString());
        tap(addresses, addresses.getString(R.string.dkyc_back_text));
        assertTrue(addresses.isFinishing());
    }
}
