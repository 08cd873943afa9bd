/*
 * Contract the delegate forwards to for KYC list queries and status updates, with the same
 * signatures as KycListApi; implementations report results through the passed callbacks.
 */
package com.bradavio.dfs.sdk.kyc.data;

import com.bradavio.dfs.sdk.callback.KycListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface KycListDataSource {
    void getKycCollectedListByAgent(String agentId, final int page, final int pageSize, final KycListCallback kycListCallback);

    void getKycPendingListByAgent(String agentId, final int page, final int pageSize, final KycListCallback kycListCallback);

    void getOwnPendingKycList(final int page, final int pageSize, final KycListCallback kycListCallback);

    void getPendingKycDataByKycTrackingNo(String trackingNo, final KycListCallback kycListCallback);

    /**
     * Declared in the reverse order of KycListApi's update methods; Java matches overrides by
     * signature, so the order has no effect.
     */
    void updateKycStatusAsReceived(String trackingNo, final NoResultCallback noResultCallback);

    void updateKycStatusAsDSORejected(String trackingNo, final NoResultCallback noResultCallback);
}
