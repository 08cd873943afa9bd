package com.bradavio.dfs.binding;

import android.widget.TextView;

import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Binding adapters of the bill summary rows.
 */
public class BindingAdapters {

    /**
     * Shows a bill attribute's submitted value. A month goes out as "MMyyyy" (see BillAttributeFragment) and is
     * shown as "MMMM yyyy" again; other values are shown as they are.
     */
    public static void setOnBillSummaryItem(TextView view, String value, BillPayerAttributeType type) {
        String text = value;
        if (type == BillPayerAttributeType.MONTH && value != null && !value.isEmpty()) {
            try {
                text = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                        .format(new SimpleDateFormat("MMyyyy", Locale.ENGLISH).parse(value));
            } catch (ParseException e) {
                // not a month in "MMyyyy": shown as it is
            }
        }
        view.setText(text);
    }
}
