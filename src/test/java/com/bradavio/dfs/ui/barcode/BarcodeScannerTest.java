package com.bradavio.dfs.ui.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.register.CustomerRegistrationActivity;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The registration form scans the customer's KYC tracking number: the scanner rejects a code that is no tracking
 * number and keeps scanning, hands a valid one back, and the form fills it in. The camera's decoder is what calls
 * onScan; Robolectric has no camera, so the test reports the decoded codes.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerTest {
    @Test
    public void aScannedTrackingNumberFillsTheRegistrationForm() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CustomerRegistrationActivity form = Robolectric.buildActivity(CustomerRegistrationActivity.class).setup().get();
        form.findViewById(IdResources.kyc_scanner_icon_holder_view).performClick();
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());

        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan).setup().get();
        // Under its title bar the scanner says what to point the camera at.
        StandInServer.seen(scanner.getWindow().getDecorView(), scan.getStringExtra("BARCODE_SCAN_MESSAGE"));
        scanner.onScan("KYC-0123");
        ShadowLooper.idleMainLooper();
        assertEquals(scanner.getString(R.string.scanner_invalid_kyc_tracking_number), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());

        scanner.onScan("KYC0123");
        ShadowLooper.idleMainLooper();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("KYC0123", result.getStringExtra("BARCODE_SCAN_RESULT"));

        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, result);
        assertEquals("KYC0123", ((EditText) form.findViewById(IdResources.kyc_tracking_number_input_view)).getText().toString());
    }
}
