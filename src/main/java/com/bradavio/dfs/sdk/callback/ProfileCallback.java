/*
 * Receives the user profile, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.model.UserProfile;

public interface ProfileCallback {
    void onRetrieve(UserProfile userProfile);

    void onFailure(String errorCode, String errorMessage);
}
