/*
 * Gateway response grouping limits into four string-to-string maps: accLimits, dailyLimits,
 * monthlyLimits and perTxnLimits.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.Map;

/** The account's limits, each map keyed by limit name. */
public class LimitInquiryResponse extends ApiGateWayResponse {
    /**
     * Values are strings that callers must parse before comparing; each getter returns the stored
     * map itself, or null when never set.
     */
    private Map<String, String> accLimits;
    private Map<String, String> dailyLimits;
    private Map<String, String> monthlyLimits;
    private Map<String, String> perTxnLimits;

    public Map<String, String> getAccLimits() {
        return accLimits;
    }

    public Map<String, String> getDailyLimits() {
        return dailyLimits;
    }

    public Map<String, String> getMonthlyLimits() {
        return monthlyLimits;
    }

    public Map<String, String> getPerTxnLimits() {
        return perTxnLimits;
    }
}
