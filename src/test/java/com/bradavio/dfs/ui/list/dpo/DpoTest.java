package com.bradavio.dfs.ui.list.dpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.customer.DsoBuild;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity;
import com.bradavio.dfs.ui.dpo.DpoRedeemTest;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleActivity;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleBatchFragment;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The DSO build's DPO screens: the DSO sells a voucher from its stock to the agent it checked in at; an agent redeems it.
 * The phone's screen is 720x1280 px, as StandInServer.seen lays the window out (the sell button sits at its bottom).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DsoBuild.class)
public class DpoTest extends StandInServer {
    private static String serialOf(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.dpo_serial_no)).getText().toString();
    }

    /** The signed-in DSO, checked in at the agent, opens the sale screen its check-in leads to. */
    private static DpoSaleActivity openSale() throws InterruptedException {
        SignedIn.as(AccountType.DSO, "01511000006", "6060", "PAR0000000000006");
        // What the DSO's check-in at the agent leaves behind.
        DfsApplication.getInstance().getDsoAppSession().setCheckedInAgentNumber("01711000002");
        return Robolectric.buildActivity(DpoSaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DpoSaleActivity.class).putExtra("AGENT_USER_ID", "1711000002"))
                .setup().get();
    }

    /** Confirms the sale; once the screen closes, the DSO's DPO list as the server then has it. */
    private static RecyclerView confirmedThenHeld(DpoSaleActivity sale) throws InterruptedException {
        sheet(sale).requireView().findViewById(R.id.action_positive_view).performClick();
        waitTicking(sale::isFinishing);
        DpoListActivity list = Robolectric.buildActivity(DpoListActivity.class).setup().get();
        return list.findViewById(IdResources.dpo_list_rv);
    }

    @Test
    public void dsoSellsAVoucherFromItsStock() throws Exception {
        DpoSaleActivity sale = openSale();
        RecyclerView stock = sale.findViewById(IdResources.dpo_sale_list_rv);
        waitTicking(() -> stock.getAdapter().getItemCount() > 0);
        // The stock as the server has it now (the class's other sale may have run first).
        int inStock = stock.getAdapter().getItemCount();
        assertEquals("4000 0000 0000 0001", serialOf(stock, 0));

        // The DSO ticks the first voucher, sells with the button that comes up under the list and confirms.
        stock.getChildAt(0).findViewById(R.id.dpo_checkBox).performClick();
        waitTicking(() -> sale.findViewById(IdResources.dpo_sell_button).isShown());
        tap(sale, sale.getString(R.string.dpo_sell_text));

        // The DSO's DPO list, from the server: the sold voucher has left the stock.
        RecyclerView held = confirmedThenHeld(sale);
        waitTicking(() -> held.getAdapter().getItemCount() == inStock - 1);
        assertEquals("4000 0000 0000 0002", serialOf(held, 0));

        // An agent redeems the sold voucher (4000 0000 0000 0001, Tk 100) with its secret.
        assertEquals(new BigDecimal("100.00"), DpoRedeemTest.redeemed("8000123456789026"));
    }

    @Test
    public void dsoSellsAVoucherRangeBySerials() throws Exception {
        DpoSaleActivity sale = openSale();
        DpoSaleBatchFragment batch = null;
        for (androidx.fragment.app.Fragment f : sale.getSupportFragmentManager().getFragments())
            if (f instanceof DpoSaleBatchFragment) batch = (DpoSaleBatchFragment) f;
        // The tabs name the two ways to sell; the DSO opens the range tab, whose fields say which serial goes where.
        seen(sale.getWindow().getDecorView(), sale.getString(R.string.dpo_sell_list_tab_header));
        tap(sale, sale.getString(R.string.dpo_sell_batch_tab_header));
        // The pager slides the range form in as the phone draws its frames.
        View form = batch.requireView();
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        waitTicking(() -> {
            sale.getWindow().getDecorView().draw(frame);
            return form.getGlobalVisibleRect(new Rect());
        });
        TextView start = form.findViewById(IdResources.dpo_start_input_view);
        TextView end = form.findViewById(IdResources.dpo_end_input_view);
        assertEquals(sale.getString(R.string.dpo_start_serial_hint), start.getHint().toString());
        assertEquals(sale.getString(R.string.dpo_end_serial_hint), end.getHint().toString());
        // Each serial can be scanned instead: its word, below its field, opens the barcode scanner.
        tap(sale, sale.getString(R.string.dpo_sell_end_serial_scan_title));
        assertEquals(BarcodeScannerActivity.class.getName(), nextStarted(sale).getComponent().getClassName());
        start.setText("5000000000000001");
        end.setText("5000000000000002");
        tap(sale, sale.getString(R.string.common_submit_text));

        // The DSO's stock on the server: both vouchers of the range have left it.
        RecyclerView held = confirmedThenHeld(sale);
        waitTicking(() -> held.getAdapter().getItemCount() > 0);
        for (int row = 0; row < held.getAdapter().getItemCount(); row++)
            assertFalse(serialOf(held, row).startsWith(FormatUtils.convertAnyNumberToVirtualCardNumber("500000000000000")));
    }
}
