/*
 * Defines the KYC data operations the SDK exposes, mixing lookups that return a value at once with
 * calls that report through a callback. Card id and par, application state and current date come
 * back directly. The KYC lists, a single KYC record, status updates and the stored profile arrive
 * through KycListCallback, NoResultCallback or ProfileCallback.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.callback.KycListCallback;
import com.bradavio.dfs.sdk.callback.ProfileCallback;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.model.UserProfile;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface KycRepository {
    String findBasicCardId();

    String findBasicCardPar();

    ApplicationState getApplicationState();

    String getCurrentDate();

    void getKycCollectedListByAgent(String agentMobileNumber, int pageId, int pageSize, KycListCallback callback);

    void getKycPendingListByAgent(String agentMobileNumber, int pageId, int pageSize, KycListCallback callback);

    void getOwnPendingKycList(int pageId, int pageSize, KycListCallback callback);

    void getPendingKycDataByKycTrackingNo(String kycTrackingNo, KycListCallback callback);

    void getProfileInfo(ProfileCallback profileCallback);

    void saveProfileInfo(UserProfile userProfile);

    void updateBasicCardIdAndPar(String cardId, String par);

    void updateKycStatusAsDSORejected(String kycTrackingNo, NoResultCallback callback);

    void updateKycStatusAsReceived(String kycTrackingNo, NoResultCallback callback);
}
