package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.model.ConfigItem;
import com.bradavio.dfs.sdk.model.ContactInfo;
import com.bradavio.dfs.sdk.model.SavedProductInfo;
import com.bradavio.dfs.sdk.model.UserProfile;
import com.bradavio.dfs.sdk.model2.ProfileInfo;
import com.bradavio.dfs.sdk.model2.RecentTransaction;

import java.util.List;

/**
 * Getters return their values directly, so they block the calling thread until the read is done.
 * KycRepositoryImpl moves only getProfileInfo onto a background scheduler.
 */
public interface LocalDataRepository {
    void decrementNotificationCount();

    void deleteFavoriteMobileNumbers(String str);

    void deleteFavoriteProduct(String str);

    String findBasicCardId();

    String findBasicCardPar();

    int findNotificationCount();

    int findSecurityStatus();

    ApplicationState getApplicationState();

    String getCurrentDate();

    String getDisbursementTypeTitleByLang(String str, String str2);

    List<String> getFavoriteMobileNumbers();

    SavedProductInfo getFavoriteProduct(String str);

    List<SavedProductInfo> getFavoriteProductList(String str);

    List<RecentTransaction> getFrequentTransaction(String str, int i);

    String getMnoTypeByMobileNumber(String str);

    String getOsFirmwireBuild();

    String getOsVerision();

    /**
     * Through KycRepositoryImpl a null return here is reported as a failure, because RxJava 3
     * rejects null values.
     */
    ProfileInfo getProfileInfo();

    List<RecentTransaction> getRecentTransactionByTypeAndLimit(String str, int i);

    void incrementNotificationCount();

    boolean isDisbursementDataExist();

    void saveApplicationState(ApplicationState applicationState);

    void saveDisbursementTypes(List<ConfigItem> list);

    void saveFavoriteMobileNumbers(String str);

    void saveFavoriteProductList(List<SavedProductInfo> list);

    void saveMnoType(String str, String str2);

    /**
     * Takes a UserProfile while getProfileInfo returns a ProfileInfo, so a saved object is not
     * read back as the same type.
     */
    void saveProfileInfo(UserProfile userProfile);

    void saveRecentTransaction(String str, ContactInfo contactInfo);

    void saveRecentTransaction(String str, ContactInfo contactInfo, String str2, String str3);

    void saveRecentTransactionList(List<RecentTransaction> list);

    List<SavedProductInfo> searchFavoriteProductByRefAndMobileNumber(String str, String str2);

    List<SavedProductInfo> searchFavoriteProductByRefAndServiceName(String str, String str2);

    /**
     * Writes the card id and par together, and they are read back separately through
     * findBasicCardId and findBasicCardPar.
     */
    void updateBasicCardIdAndPar(String str, String str2);

    void updateNotificationCount(int i);

    void updateOsFirmWireBuild(String str);

    void updateOsVersion(String str);

    void updateSecurityStatus(int i);
}
