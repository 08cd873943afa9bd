/*
 * Checks that the display formatters and the input validators fit together: formatted mobile, card
 * and amount strings pass validation once clearFormatting strips them.
 */
package com.bradavio.dfs.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

  @Test
  public void formattedInputIsValidatedAfterClearing() {
    // Eleven digits come back split 5-6 with a hyphen, and "+8801712345678" below gives the same
    // result with its +88 prefix dropped.
    String mobile = FormatUtils.convertAnyNumberToMobileNumber("01712345678");
    assertEquals("01712-345678", mobile);
    assertTrue(InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobile)));
    assertFalse(InputValidator.isValidMobileNumber("01212345678"));
    assertEquals("01712-345678", FormatUtils.getFormattedMobileNumber("+8801712345678"));

    String card = FormatUtils.convertAnyNumberToVirtualCardNumber("4111111111111111");
    assertEquals("4111 1111 1111 1111", card);
    assertTrue(InputValidator.isValidVirtualCardNumber(FormatUtils.clearFormatting(card)));
    assertTrue(InputValidator.isValidDpoSecret("4111111111111111"));
    // The two numbers differ only in their last digit, and only the first is accepted.
    assertFalse(InputValidator.isValidDpoSecret("4111111111111112"));
  }

  @Test
  public void amountsAreGroupedAndLimited() {
    assertEquals("1,234.", FormatUtils.formatAmountForEditText("1234.", 6));
    // A limit of 6 keeps six integer digits, so 1234567 loses its last 7, and the fraction is cut
    // to two digits, giving 123,456.78.
    assertEquals("123,456.78", FormatUtils.formatAmountForEditText("1234567.789", 6));
    assertEquals("1,234.50", FormatUtils.formatAsDisplayAmount("1234.5"));
    assertTrue(InputValidator.isValidTxAmount(FormatUtils.clearFormatting("1,234.50")));
    assertFalse(InputValidator.isValidTxAmount("0"));
    assertFalse(InputValidator.isValidTxAmount("1.234"));
    // 1234.5 scaled by 10^2 gives 123450.
    assertEquals(123450L, TxAmountUtil.toZeroPaddedTxAmountLong("1234.5", 2));
  }
}
