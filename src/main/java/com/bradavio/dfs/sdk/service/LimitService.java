/*
 * Contract for asking the server for the limit of a transfer type.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.LimitListener;

public interface LimitService {
    void getLimit(String transferTypeId, LimitListener listener);
}
