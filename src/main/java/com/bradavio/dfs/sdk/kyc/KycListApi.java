/*
 * Contract for paged KYC record queries and status updates; results arrive asynchronously through
 * the callbacks rather than as return values.
 */
package com.bradavio.dfs.sdk.kyc;

import com.bradavio.dfs.sdk.callback.KycListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface KycListApi {
    // Handles KYC requests, with statusCode DSO_COLLECTED
    void getKycCollectedListByAgent(String agentId, final int page, final int pageSize,
                                    final KycListCallback kycListCallback);

    // Handles KYC requests, with statusCode REGISTERED(pending)
    void getKycPendingListByAgent(String agentId, final int page, final int pageSize,
                                  final KycListCallback kycListCallback);

    /**
     * Lists REGISTERED records for the current user, so no agent id is passed.
     */
    void getOwnPendingKycList(final int page, final int pageSize, final KycListCallback kycListCallback);

    /**
     * Looks up a single tracking number with no page arguments, since the shown implementation
     * sends none for this query.
     */
    void getPendingKycDataByKycTrackingNo(String trackingNo, final KycListCallback kycListCallback);

    void updateKycStatusAsDSORejected(String trackingNo, final NoResultCallback noResultCallback);

    void updateKycStatusAsReceived(String trackingNo, final NoResultCallback noResultCallback);

}
