/*
 * Receives the saved bill products with a last-update time string on success, or an error code and
 * message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.model.SavedProductInfo;
import java.util.List;

public interface FavoriteBillListCallback {
    void onSuccess(List<SavedProductInfo> savedProducts, String lastUpdateTime);

    void onFailure(String errorCode, String errorMessage);
}
