/*
 * Declares merchant favorite operations keyed by a merchantBanklNumber string: looking up one
 * merchant, listing the favorites, and adding or removing one, each reporting through a callback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.MerchantInfoCallback;
import com.bradavio.konapayment.sdk.callback.MerchantListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface MerchantFavoritesService {
  void getMerchantInfo(String merchantBanklNumber, MerchantInfoCallback callback);

  void getFavoriteMerchantList(MerchantListCallback callback);

  void addMerchantToFavorites(String merchantBanklNumber, NoResultCallback callback);

  void removeMerchantFromFavorites(String merchantBanklNumber, NoResultCallback callback);
}
