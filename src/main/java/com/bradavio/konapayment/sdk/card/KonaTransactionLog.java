/*
 * Records one card transaction. The record is filled only through the nested Builder, which turns
 * raw EMV byte fields into uppercase hex strings and the ATC into an unsigned int. build() stamps
 * the log with the UTC time of that call.
 */
package com.bradavio.konapayment.sdk.card;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class KonaTransactionLog implements ConversationVerificationLog {
    /**
     * 0 when no ATC bytes were given.
     */
    private int aTC;
    private String utcTimeStamp;
    private String currencyCode;
    private String transactionAmount;
    private String unpredictableNumberInGPO;
    private String transactionType;

    public int getATC() {
        return aTC;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getUnpredictableNumberInGPO() {
        return unpredictableNumberInGPO;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUtcTimeStamp() {
        return utcTimeStamp;
    }

    /** Builds the log of a finished card transaction from the card's EMV data. */
    public static class Builder {
        /**
         * One log per Builder: setters called after build() still change the returned log, and a
         * second build() re-stamps the same object.
         */
        private final KonaTransactionLog log = new KonaTransactionLog();
        public Builder setUnpredictableNumberInGPO(byte[] unpredictableNumber) {
            log.unpredictableNumberInGPO = hex(unpredictableNumber);
            return this;
        }

        public Builder setATC(byte[] atc) {
            // Reads the first two bytes big-endian and masks them to 0..65535, so {0x01, 0x02}
            // gives 258 and {0xFF, 0xFF} gives 65535 rather than -1; null gives 0.
            log.aTC = atc == null ? 0 : CardUtility.getShort(atc, (short) 0) & 0xFFFF;
            return this;
        }

        public Builder setTransactionAmount(byte[] amount) {
            log.transactionAmount = hex(amount);
            return this;
        }

        public Builder setCurrencyCode(byte[] currencyCode) {
            log.currencyCode = hex(currencyCode);
            return this;
        }

        public Builder setTransactionType(String transactionType) {
            log.transactionType = transactionType;
            return this;
        }

        public KonaTransactionLog build() {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            // Without UTC the default zone would give local time under the same literal 'Z'.
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            log.utcTimeStamp = utc.format(new Date());
            return log;
        }

        private static String hex(byte[] bytes) {
            // A null field stays null in the log rather than becoming an empty string.
            if (bytes == null) {
                return null;
            }
            StringBuilder out = new StringBuilder();
            for (byte b : bytes) {
                // Formats each byte as two unsigned hex digits, so (byte) 0xAB gives "AB" and
                // {0x09, 0x78} gives "0978".
                out.append(String.format("%02X", b));
            }
            return out.toString();
        }
    }
}
