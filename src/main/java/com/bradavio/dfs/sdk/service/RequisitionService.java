/*
 * Declares sending a requisition of a given amount and RequisitionType, with only success or
 * failure reported back.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.enums.RequisitionType;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface RequisitionService {
  void sendRequisition(Long amount, RequisitionType type, NoResultCallback callback);
}
