package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.callback.KycListCallback;
import com.bradavio.dfs.sdk.callback.ProfileCallback;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.model.UserProfile;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

/**
 * Methods that take a callback report their result through it. The rest return their value
 * directly on the calling thread.
 */
public interface KycRepository {
    String findBasicCardId();

    String findBasicCardPar();

    ApplicationState getApplicationState();

    String getCurrentDate();

    /**
     * In KycRepositoryImpl the two ints are the page id and the page size, passed on unchanged.
     */
    void getKycCollectedListByAgent(String str, int i, int i2, KycListCallback kycListCallback);

    void getKycPendingListByAgent(String str, int i, int i2, KycListCallback kycListCallback);

    void getOwnPendingKycList(int i, int i2, KycListCallback kycListCallback);

    void getPendingKycDataByKycTrackingNo(String str, KycListCallback kycListCallback);

    void getProfileInfo(ProfileCallback profileCallback);

    void saveProfileInfo(UserProfile userProfile);

    void updateBasicCardIdAndPar(String str, String str2);

    void updateKycStatusAsDSORejected(String str, NoResultCallback noResultCallback);

    void updateKycStatusAsReceived(String str, NoResultCallback noResultCallback);
}
