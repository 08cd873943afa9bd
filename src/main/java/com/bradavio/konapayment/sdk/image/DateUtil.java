package com.bradavio.konapayment.sdk.image;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateUtil {
    /** Parses the date with the given pattern; null when the date is null or does not parse. */
    public static DateTime getDateTime(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return DateTimeFormat.forPattern(pattern).parseDateTime(date);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
