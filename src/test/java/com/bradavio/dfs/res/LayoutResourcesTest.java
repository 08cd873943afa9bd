/*
 * Inflates layouts under a themed context and checks the data-binding tags on each root and its
 * children, plus the views the code finds by id. It also checks that both app themes resolve a set
 * of attributes. The inflate helper gives the layout tests their context, while the theme test
 * builds one context per theme.
 */
package com.bradavio.dfs.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.ViewPager;
import com.bradavio.nagad.dh.R;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates a few of the app's layouts the way the binding classes read them. */
@RunWith(RobolectricTestRunner.class)
public class LayoutResourcesTest {

  /**
   * Wrapping the application in AppThemeBasic lets theme attributes in the layout resolve. A null
   * parent with attach false returns the layout's own root view.
   */
  private View inflate(int layout) {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeBasic);
    return LayoutInflater.from(context).inflate(layout, null, false);
  }

  @Test
  public void settingsScreenHoldsItsTwelveIncludedRowsUnderTheContentLayout() {
    View root = inflate(R.layout.activity_settings);
    assertEquals("layout/activity_settings_0", root.getTag());
    // Data binding tags bound views binding_N, and each included layout's root keeps a
    // layout/<name>_0 tag, which the loop below counts.
    ViewGroup content = root.findViewWithTag("binding_1");
    int rows = 0;
    for (int i = 0; i < content.getChildCount(); i++) {
      Object tag = content.getChildAt(i).getTag();
      // Only direct children count, and only when their tag is a String with the row layout's
      // prefix. Null or other tags are skipped.
      if (tag instanceof String && ((String) tag).startsWith("layout/list_item_settings_")) rows++;
    }
    assertEquals(12, rows);
  }

  @Test
  public void dpoSaleScreenHasTheTabsAndPagerThatCodeLooksUp() {
    View root = inflate(R.layout.activity_dpo_sale);
    assertEquals("layout/activity_dpo_sale_0", root.getTag());
    assertTrue(root.findViewById(R.id.dpo_sale_tl) instanceof TabLayout);
    assertTrue(root.findViewById(R.id.dpo_sale_vp) instanceof ViewPager);
    assertTrue(root.findViewWithTag("binding_2") instanceof android.widget.FrameLayout);
  }

  @Test
  public void bothThemesResolveTheIconsAndDatePickerCodeAsksFor() {
    int[] attrs = {R.attr.mnoNewImage, R.attr.redeemIcon, R.attr.mapMarkerIconActive, R.attr.datePickerStyle};
    for (int theme : new int[] {R.style.AppThemeBasic, R.style.AppThemeIslamic}) {
      ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
      for (int attr : attrs) {
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(attr, value, true));
        // A reference attribute resolves to a resourceId, while a plain value leaves resourceId at
        // 0 and carries its value in data. Whichever applies must be non-zero.
        assertNotEquals(0, value.resourceId == 0 ? value.data : value.resourceId);
      }
    }
  }
}
