/*
 * Implements KycRepository by delegating each call to one of two injected fields. Card, state,
 * date and profile calls go to LocalDataRepository, and every KYC list query and status update
 * goes to KycListApi with its arguments unchanged. Only the profile read adds behaviour: it moves
 * the local read onto RxJava's io scheduler and answers through ProfileCallback. Both fields are
 * assigned by injection after the empty constructor runs, so they must be filled before any method
 * is called.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.callback.KycListCallback;
import com.bradavio.dfs.sdk.callback.ProfileCallback;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.model.UserProfile;
import com.bradavio.dfs.sdk.model2.ProfileInfo;
import com.bradavio.dfs.sdk.kyc.KycListApi;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class KycRepositoryImpl implements KycRepository {
    /**
     * Package-private so the injector in this package can assign it; it is null until injected.
     */
    @Inject
    LocalDataRepository localRepository;
    @Inject
    KycListApi remoteRepository;

    @Inject
    public KycRepositoryImpl() {
    }

    // Reads the stored profile on the io scheduler and delivers it on the main thread.
    private void fetchProfile(ProfileCallback callback) {
        // The read is deferred until subscription and its result crosses threads, so
        // getProfileInfo returns before onRetrieve or onFailure runs.
        Observable.fromCallable(new Callable<ProfileInfo>() {
            public ProfileInfo call() {
                // With no callback there is nobody to answer, so the local store is not read.
                if (callback == null) {
                    return null;
                }
                return localRepository.getProfileInfo();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProfileInfo>() {
            // The Disposable is not kept, so nothing here can cancel a read once it has started.
            public void onSubscribe(Disposable d) {
            }

            // Called at most once, with the ProfileInfo read from local storage.
            public void onNext(ProfileInfo info) {
                callback.onRetrieve(info);
            }

            // Reached when getProfileInfo throws, or when it returns null, since RxJava 3's
            // fromCallable turns a null result into a NullPointerException; the callback then gets
            // code "0" and a fixed message instead of onRetrieve(null).
            public void onError(Throwable throwable) {
                callback.onFailure("0", "Could not retrieve profile data.");
            }

            public void onComplete() {
            }
        });
    }

    public void saveProfileInfo(UserProfile profileInfo) {
        this.localRepository.saveProfileInfo(profileInfo);
    }

    public void getProfileInfo(ProfileCallback callback) {
        fetchProfile(callback);
    }

    public String findBasicCardId() {
        return this.localRepository.findBasicCardId();
    }

    public String findBasicCardPar() {
        return this.localRepository.findBasicCardPar();
    }

    public void updateBasicCardIdAndPar(String cardId, String par) {
        this.localRepository.updateBasicCardIdAndPar(cardId, par);
    }

    public ApplicationState getApplicationState() {
        return this.localRepository.getApplicationState();
    }

    public String getCurrentDate() {
        return this.localRepository.getCurrentDate();
    }

    /**
     * Forwarded unchanged to KycListApi, which decides how and on which thread the callback is
     * answered.
     */
    public void getOwnPendingKycList(int pageId, int pageSize, KycListCallback callback) {
        this.remoteRepository.getOwnPendingKycList(pageId, pageSize, callback);
    }

    public void getKycPendingListByAgent(String agentMobileNumber, int pageId, int pageSize, KycListCallback callback) {
        this.remoteRepository.getKycPendingListByAgent(agentMobileNumber, pageId, pageSize, callback);
    }

    public void getKycCollectedListByAgent(String agentMobileNumber, int pageId, int pageSize, KycListCallback callback) {
        this.remoteRepository.getKycCollectedListByAgent(agentMobileNumber, pageId, pageSize, callback);
    }

    public void getPendingKycDataByKycTrackingNo(String kycTrackingNo, KycListCallback callback) {
        this.remoteRepository.getPendingKycDataByKycTrackingNo(kycTrackingNo, callback);
    }

    public void updateKycStatusAsReceived(String kycTrackingNo, NoResultCallback callback) {
        this.remoteRepository.updateKycStatusAsReceived(kycTrackingNo, callback);
    }

    public void updateKycStatusAsDSORejected(String kycTrackingNo, NoResultCallback callback) {
        this.remoteRepository.updateKycStatusAsDSORejected(kycTrackingNo, callback);
    }
}
