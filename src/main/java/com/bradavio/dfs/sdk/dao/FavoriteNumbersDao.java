/*
 * Adds, removes and lists favourite mobile numbers.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.MobileNumberInfo;

import java.util.List;

public interface FavoriteNumbersDao {

    void saveFavoriteMobileNumber(MobileNumberInfo numberInfo);

    void deleteFavoriteMobileNumber(MobileNumberInfo numberInfo);

    /**
     * Returns the numbers only, not MobileNumberInfo objects.
     */
    List<String> getFavouriteMobileNumbers();

}
