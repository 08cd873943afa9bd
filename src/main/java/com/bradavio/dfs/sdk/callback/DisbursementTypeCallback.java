/*
 * Receives the disbursement types as config items, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.model.ConfigItem;
import java.util.List;

public interface DisbursementTypeCallback {
    void onSuccess(List<ConfigItem> configItems);

    void onFailure(String errorCode, String errorMessage);
}
