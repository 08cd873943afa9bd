/*
 * Puts a 1 to 500 range filter on an EditText and appends text piece by piece. Each append that
 * would leave an out-of-range or non-whole value is dropped, and the field keeps its prior text.
 */
package com.bradavio.dfs.input;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LongRangeInputFilterTest {

  @Test
  public void amountFieldKeepsOnlyValuesInRange() {
    EditText amount = new EditText(RuntimeEnvironment.getApplication());
    amount.setFilters(new InputFilter[] {new LongRangeInputFilter(1, 500)});

    amount.append("45");
    // 45 then 0 gives 450, which is still under 500, so the append is kept.
    amount.append("0");
    assertEquals("450", amount.getText().toString());

    amount.append("0");
    assertEquals("4500 is past the maximum", "450", amount.getText().toString());

    amount.append(".5");
    assertEquals("a decimal is not a whole amount", "450", amount.getText().toString());
  }
}
