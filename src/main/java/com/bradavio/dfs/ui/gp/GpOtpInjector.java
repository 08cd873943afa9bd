/*
 * Static helpers that assign dependencies straight into an existing GpOtpVerificationActivity;
 * each call sets one field and does nothing else.
 */
package com.bradavio.dfs.ui.gp;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.service.OtpExtractor;

/** Writes GpOtpVerificationActivity's injected fields (dfsApp and smsContentExtractor). */
public final class GpOtpInjector {
    /**
     * Private constructor: the class holds only static methods and cannot be instantiated from
     * outside.
     */
    private GpOtpInjector() {
    }

    public static void injectDfsApp(GpOtpVerificationActivity instance, DfsApplication dfsApp) {
        instance.dfsApp = dfsApp;
    }

    public static void injectSmsContentExtractor(GpOtpVerificationActivity instance, OtpExtractor smsContentExtractor) {
        instance.smsContentExtractor = smsContentExtractor;
    }
}
