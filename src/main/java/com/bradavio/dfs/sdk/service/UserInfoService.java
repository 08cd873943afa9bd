package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.model.requests.MnoInfoUpdateRequest;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.UserBasicInfoCallback;

/**
 * Reads and updates the current user's data. Results reach the caller only through the callback,
 * because both methods return void.
 */
public interface UserInfoService {
  /**
   * Get user basic info
   *
   * @param callback the callback
   */
  void getUserBasicInfo(UserBasicInfoCallback callback);


  /**
   * update mobile network operator info
   *
   * @param request mno info update request for update update mno information.
   * @param callback for final result of the operation
   */
  void updateMnoInfo(MnoInfoUpdateRequest request, NoResultCallback callback);

}
