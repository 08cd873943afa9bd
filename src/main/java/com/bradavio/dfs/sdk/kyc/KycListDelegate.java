/*
 * Implements KycListApi by forwarding every call unchanged to an injected KycListDataSource, which
 * SdkModule binds to KycListRemoteDataSource. It adds no checks or state, so arguments and
 * callbacks reach the data source exactly as given.
 */
package com.bradavio.dfs.sdk.kyc;

import com.bradavio.dfs.sdk.callback.KycListCallback;
import com.bradavio.dfs.sdk.kyc.data.KycListDataSource;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

import javax.inject.Inject;

public class KycListDelegate implements KycListApi {

    /**
     * Package-private so KycListDelegateMembersInjector can assign it. It stays null until that
     * injector runs, and any call made before then throws NullPointerException.
     */
    @Inject
    KycListDataSource dataSource;

    /**
     * Construction leaves dataSource unset; Dagger fills it afterwards by field injection.
     */
    @Inject
    KycListDelegate() {
    }

    @Override
    public void getKycCollectedListByAgent(String agentId, int page, int pageSize, KycListCallback kycListCallback) {
        dataSource.getKycCollectedListByAgent(agentId, page, pageSize, kycListCallback);
    }

    @Override
    public void getKycPendingListByAgent(String agentId, int page, int pageSize, KycListCallback kycListCallback) {
        dataSource.getKycPendingListByAgent(agentId, page, pageSize, kycListCallback);
    }

    @Override
    public void getOwnPendingKycList(int page, int pageSize, KycListCallback kycListCallback) {
        dataSource.getOwnPendingKycList(page, pageSize, kycListCallback);
    }

    @Override
    public void getPendingKycDataByKycTrackingNo(String trackingNo, KycListCallback kycListCallback) {
        dataSource.getPendingKycDataByKycTrackingNo(trackingNo, kycListCallback);
    }

    @Override
    public void updateKycStatusAsDSORejected(String trackingNo, NoResultCallback noResultCallback) {
        dataSource.updateKycStatusAsDSORejected(trackingNo, noResultCallback);
    }

    @Override
    public void updateKycStatusAsReceived(String trackingNo, NoResultCallback noResultCallback) {
        dataSource.updateKycStatusAsReceived(trackingNo, noResultCallback);
    }
}
