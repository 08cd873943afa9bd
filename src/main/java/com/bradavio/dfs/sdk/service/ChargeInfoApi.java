package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.DfsChargeCallback;

/**
 * Same signature as DfsApiService.getDfsChargeInfo. The result is delivered only through the
 * callback.
 */
public interface ChargeInfoApi {
  
  /**
   * Fetch the latest charge info
   *
   * @param transactionType
   * @param callback
   */
  void getDfsChargeInfo(String transactionType, DfsChargeCallback callback);
}
