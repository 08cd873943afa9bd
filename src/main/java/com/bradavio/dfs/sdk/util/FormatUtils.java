package com.bradavio.dfs.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Display formats of the app: a mobile number reads "01XXX-XXXXXX", a virtual card number is
 * grouped by four with spaces, an amount is grouped by thousands with commas. clearFormatting
 * removes those separators again.
 */
public class FormatUtils {
    private static final String CURRENCY = "\u09F3";
    private static final String ENGLISH_CURRENCY = "Tk.";
    private static final String COUNTRY_CODE = "88";

    private FormatUtils() {
    }

    /** Removes the separators the formatters insert: white space, '-' and ','. Null gives "". */
    public static String clearFormatting(CharSequence text) {
        if (text == null) {
            return "";
        }
        return text.toString().replaceAll("[\\s,\\-]", "");
    }

    /** Keeps only the digits and the decimal point of a displayed amount. Null gives "". */
    public static String clearAmountTextFormatting(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[^0-9.]", "");
    }

    private static DecimalFormat format(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    private static String formatAmount(String amount, String pattern) {
        String clean = clearAmountTextFormatting(amount);
        if (clean.isEmpty()) {
            return amount == null ? "" : amount;
        }
        try {
            return format(pattern).format(new BigDecimal(clean));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** "1234.5" reads "1,234.50". Text that is no number is returned as it is. */
    public static String formatAsDisplayAmount(String amount) {
        return formatAmount(amount, "#,##0.00");
    }

    public static String formatAsDisplayAmountWithCurrency(Context context, String amount) {
        return CURRENCY + " " + formatAsDisplayAmount(amount);
    }

    public static String formatAsDisplayBalanceWithCurrency(Context context, String balance) {
        return CURRENCY + " " + formatAsDisplayAmount(balance);
    }

    public static String formatAsDisplayBalanceWithEnglishCurrency(Context context, String balance) {
        return ENGLISH_CURRENCY + " " + formatAsDisplayAmount(balance);
    }

    public static String getFormattedAmountDecimalCurrency(Context context, String amount) {
        return CURRENCY + " " + formatAsDisplayAmount(amount);
    }

    /** "1234.56" reads "1,235". */
    public static String getAmountWithoutDecimalPoint(String amount) {
        return formatAmount(amount, "#,##0");
    }

    /**
     * Formats an amount while it is typed: the whole part, cut to maxDigits digits, is grouped by
     * thousands; a decimal point and up to two decimals are kept as typed, so "1234." reads "1,234.".
     */
    public static String formatAmountForEditText(String input, int maxDigits) {
        String clean = clearAmountTextFormatting(input);
        if (clean.isEmpty()) {
            return "";
        }
        int point = clean.indexOf('.');
        String whole = point < 0 ? clean : clean.substring(0, point);
        String fraction = point < 0 ? null : clean.substring(point + 1).replace(".", "");
        whole = whole.replaceFirst("^0+(?=\\d)", "");
        if (whole.length() > maxDigits) {
            whole = whole.substring(0, maxDigits);
        }
        StringBuilder result = new StringBuilder(whole.isEmpty() ? "0" : format("#,##0").format(new BigDecimal(whole)));
        if (fraction != null) {
            result.append('.').append(fraction.length() > 2 ? fraction.substring(0, 2) : fraction);
        }
        return result.toString();
    }

    /** Drops a leading country code ("+88" or "88") of an 11-digit local number. */
    public static String getLocalFormattedMobileNumber(String mobileNumber) {
        String clean = clearFormatting(mobileNumber);
        if (clean.startsWith("+")) {
            clean = clean.substring(1);
        }
        if (clean.startsWith(COUNTRY_CODE) && clean.length() == 13) {
            clean = clean.substring(COUNTRY_CODE.length());
        }
        return clean;
    }

    /** Inserts the separator after the fifth digit as the number is typed: "01712-345678". */
    public static String convertAnyNumberToMobileNumber(String number) {
        String clean = clearFormatting(number);
        if (clean.length() <= 5) {
            return clean;
        }
        return clean.substring(0, 5) + "-" + clean.substring(5);
    }

    public static String getFormattedMobileNumber(String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            return "";
        }
        return convertAnyNumberToMobileNumber(getLocalFormattedMobileNumber(mobileNumber));
    }

    public static String getFormattedMobileNumberForContactList(String mobileNumber) {
        return getFormattedMobileNumber(mobileNumber);
    }

    public static String getInternationalFormattedMobileNumber(String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            return "";
        }
        return "+" + COUNTRY_CODE + " " + getFormattedMobileNumber(mobileNumber);
    }

    /** Groups the digits by four: "1234 5678 9012 3456". */
    public static String convertAnyNumberToVirtualCardNumber(String number) {
        String clean = clearFormatting(number);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < clean.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                result.append(' ');
            }
            result.append(clean.charAt(i));
        }
        return result.toString();
    }

    /** A serial number is shown without leading zeros. */
    public static String convertAnyNumberToDpoSerialNumber(String number) {
        return clearFormatting(number).replaceFirst("^0+(?=\\d)", "");
    }

    /** A transaction reference is shown in capitals; null stays null. */
    public static String getFormattedTxReferenceNumber(String referenceNumber) {
        return referenceNumber == null ? null : referenceNumber.trim().toUpperCase(Locale.ENGLISH);
    }

    /** Capitalises each word: "JOHN  doe" reads "John Doe". Null gives "". */
    public static String getFormattedName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        }
        return result.toString();
    }

    /** Joins a base URL and a path with exactly one '/' between them. */
    public static String getAbsoluteUrl(String baseUrl, String relativeUrl) {
        if (TextUtils.isEmpty(relativeUrl)) {
            return relativeUrl;
        }
        if (relativeUrl.startsWith("http://") || relativeUrl.startsWith("https://") || baseUrl == null) {
            return relativeUrl;
        }
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return base + (relativeUrl.startsWith("/") ? relativeUrl : "/" + relativeUrl);
    }

    /** getAbsoluteUrl on the trimmed parts. */
    public static String getAbsoluteUrlTrim(String baseUrl, String relativeUrl) {
        return getAbsoluteUrl(baseUrl == null ? null : baseUrl.trim(), relativeUrl == null ? null : relativeUrl.trim());
    }
}
