/*
 * Turns decimal amount text into a whole count of its smallest unit, and sets, clears or tests
 * single bits of an int flag word.
 */
package com.bradavio.dfs.sdk.util;

import java.math.BigDecimal;

public class TxAmountUtil {
    private TxAmountUtil() {
    }

    /** "12.5" with 2 decimals gives 1250: the amount in its smallest unit. */
    public static long toZeroPaddedTxAmountLong(String amount, int decimals) {
        // Null text fails at trim() and non-numeric text fails in new BigDecimal. longValueExact
        // throws ArithmeticException when a fraction remains: "12.345" with 2 decimals becomes
        // 1234.5.
        return new BigDecimal(amount.trim()).movePointRight(decimals).longValueExact();
    }

    public static int setBit(int value, int bit) {
        return value | (1 << bit);
    }

    public static int clearBit(int value, int bit) {
        return value & ~(1 << bit);
    }

    public static boolean isBitSet(int value, int bit) {
        return (value & (1 << bit)) != 0;
    }
}
