/*
 * Contract for fetching bundles for one mobile operator code through a callback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.MnoBundleCallback;

public interface MnoBundleService {
    void getMnoBundle(String mobileOperatorCode, MnoBundleCallback callback);
}
