/*
 * Builds one EMI category row by hand, without a RecyclerView: the category is parsed from
 * server-style JSON with Gson and handed to BillerCategoryAdapter with a listener that records
 * what it receives, then a holder is created and bound directly so the row's name and its tap can
 * be checked.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.listener.GenericCardListener;
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData;
import com.bradavio.nagad.dh.R;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An EMI category row from the server's JSON: its name shows, and a tap reports that category. */
@RunWith(RobolectricTestRunner.class)
public class BillerCategoryAdapterTest {

  @Test
  public void rowShowsTheCategoryNameAndATapReportsThatCategory() {
    // Inflating through a ContextThemeWrapper resolves the row layout's theme attributes from
    // AppThemeBasic.
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeBasic);
    BillerCategoryData category = new Gson().fromJson(
        "{\"categoryCode\":\"MFI\",\"displayName\":\"Micro finance\",\"logoUrl\":\"\"}",
        BillerCategoryData.class);
    List<BillerCategoryData> clicked = new ArrayList<>();
    BillerCategoryAdapter adapter = new BillerCategoryAdapter(context, "https://localhost/");
    adapter.setItems(Collections.singletonList(category));
    adapter.setListener(new GenericCardListener<BillerCategoryData>() {
      @Override
      public void onCardClick(BillerCategoryData card) {
        clicked.add(card);
      }
    });

    BillerCategoryAdapter.CategoryViewHolder holder =
        adapter.onCreateViewHolder(new FrameLayout(context), 0);
    // Position 0 is the only item in the list set above.
    adapter.onBindViewHolder(holder, 0);
    holder.itemView.performClick();

    assertEquals("Micro finance",
        ((TextView) holder.itemView.findViewById(IdResources.tv_category_name)).getText().toString());
    assertEquals(1, clicked.size());
    // assertSame requires the listener to get the very instance passed to setItems, not an equal
    // copy.
    assertSame(category, clicked.get(0));
  }
}
