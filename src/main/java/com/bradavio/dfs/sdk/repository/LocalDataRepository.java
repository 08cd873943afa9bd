/*
 * Declares the device-local store that the repositories read and write. It covers single values
 * such as card id and par, notification count, security status, OS details and application state.
 * It also covers favourite numbers and products, recent transactions, disbursement titles and MNO
 * types per number. Every read returns its result directly rather than through a callback, so it
 * runs on the calling thread.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.model.ConfigItem;
import com.bradavio.dfs.sdk.model.ContactInfo;
import com.bradavio.dfs.sdk.model.SavedProductInfo;
import com.bradavio.dfs.sdk.model.UserProfile;
import com.bradavio.dfs.sdk.model2.ProfileInfo;
import com.bradavio.dfs.sdk.model2.RecentTransaction;

import java.util.List;

public interface LocalDataRepository {
    void decrementNotificationCount();

    void deleteFavoriteMobileNumbers(String mobileNumber);

    void deleteFavoriteProduct(String favouriteProductId);

    String findBasicCardId();

    String findBasicCardPar();

    int findNotificationCount();

    int findSecurityStatus();

    ApplicationState getApplicationState();

    String getCurrentDate();

    String getDisbursementTypeTitleByLang(String keyId, String language);

    List<String> getFavoriteMobileNumbers();

    SavedProductInfo getFavoriteProduct(String favouriteProductId);

    List<SavedProductInfo> getFavoriteProductList(String productType);

    List<RecentTransaction> getFrequentTransaction(String transactionType, int limit);

    String getMnoTypeByMobileNumber(String mobileNumber);

    String getOsFirmwireBuild();

    String getOsVerision();

    /**
     * Returns the subclass ProfileInfo, while saveProfileInfo accepts any UserProfile.
     */
    ProfileInfo getProfileInfo();

    List<RecentTransaction> getRecentTransactionByTypeAndLimit(String transactionType, int limit);

    void incrementNotificationCount();

    boolean isDisbursementDataExist();

    void saveApplicationState(ApplicationState applicationState);

    void saveDisbursementTypes(List<ConfigItem> list);

    void saveFavoriteMobileNumbers(String mobileNumber);

    void saveFavoriteProductList(List<SavedProductInfo> list);

    void saveMnoType(String mobileNumber, String mnoType);

    void saveProfileInfo(UserProfile userProfile);

    /**
     * The two overloads differ only by the extra logoUrl and billerId arguments, which match the
     * RecentTransaction fields of the same names.
     */
    void saveRecentTransaction(String transactionType, ContactInfo contactInfo);

    void saveRecentTransaction(String transactionType, ContactInfo contactInfo, String logoUrl, String billerId);

    void saveRecentTransactionList(List<RecentTransaction> list);

    List<SavedProductInfo> searchFavoriteProductByRefAndMobileNumber(String productType, String text);

    List<SavedProductInfo> searchFavoriteProductByRefAndServiceName(String productType, String text);

    void updateBasicCardIdAndPar(String cardId, String par);

    void updateNotificationCount(int count);

    void updateOsFirmWireBuild(String build);

    void updateOsVersion(String osVersion);

    void updateSecurityStatus(int status);
}
