package com.bradavio.dfs.ui.kyc;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bradavio.dfs.customer.DsoBuild;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The DSO build's KYC scanner tab: a scanned form's number is shown and the form received on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DsoBuild.class)
public class KycScannerTest extends StandInServer {
    @Test
    public void aDsoReceivesTheFormItScanned() throws Exception {
        SignedIn.as(AccountType.DSO, "01511000006", "6060", "PAR0000000000006");
        PendingKycActivity screen = Robolectric.buildActivity(PendingKycActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.kyc_vp)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // The camera reads the form's tracking code.
        screen.scannerFragment.onScan("KYC-0001");
        TextView receive = screen.scannerFragment.requireView().findViewById(R.id.kyc_receive_tv);
        waitFor(() -> screen.getString(R.string.kyc_receive_btn_text).contentEquals(receive.getText()));
        // Once the pager has slid to the scanner (computeScroll is what a drawn frame runs), the card the scan brings
        // shows the form's number by its label, then Receive (in Bangla the word is the title's too).
        ViewPager pages = screen.findViewById(R.id.kyc_vp);
        waitTicking(() -> { pages.computeScroll(); return pages.getScrollX() == pages.getWidth(); });
        TextView label = seen(screen.getWindow().getDecorView(), screen.getString(R.string.login_mobile_number_hint));
        assertTrue(has((View) label.getParent(), "01911000007"));
        screen.scannerFragment.requireView().findViewById(R.id.kyc_receive_btn).performClick();
        String received = screen.getString(R.string.kyc_recive_success_btn_text).toUpperCase(Locale.getDefault());
        waitFor(() -> received.contentEquals(receive.getText()));
    }
}
