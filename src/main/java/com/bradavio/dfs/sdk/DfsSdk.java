/*
 * Process-wide SDK entry point: a lazily created singleton whose repositories, services,
 * KonaPaymentSdk and Context are filled in by a Dagger SdkComponent during init. init configures
 * the shared KonaPaymentSdk with the wallet, interceptor, base URL and account type, then builds
 * the component and injects this instance, recording success or failure in initStatus. Callers
 * should run init and check isInitialized first, as the getters return null until injection has
 * happened.
 */
package com.bradavio.dfs.sdk;

import android.app.Application;
import android.content.Context;

import com.bradavio.dfs.sdk.di.DaggerSdkComponent;
import com.bradavio.dfs.sdk.di.SdkComponent;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.konapayment.sdk.AppConfigProvider;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.model.data.RequestInterceptor;

import javax.inject.Inject;

public class DfsSdk {
    @SuppressWarnings("WeakerAccess")
    @Inject
    KycRepository dfsRepository;
    @SuppressWarnings("WeakerAccess")
    @Inject
    DfsApiService dfsServiceProvider;
    @SuppressWarnings("WeakerAccess")
    @Inject
    KonaPaymentSdk konaPayment;
    @SuppressWarnings("WeakerAccess")
    @Inject
    LocalDataRepository localDataRepository;
    @SuppressWarnings("WeakerAccess")
    @Inject
    CustomerDataService dKycService;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile DfsSdk INSTANCE;
    @SuppressWarnings("WeakerAccess")
    @Inject public Context context;

    // -2: not initialized, 0: initialized, 1000: initialization failed
    private int initStatus = -2;

    private DfsSdk() {
        // no instance
    }

    public static DfsSdk getInstance() {
        // The unlocked first check skips synchronization once the instance exists; the second
        // check, under the class lock, stops two racing threads from each creating one.
        if (INSTANCE == null) {
            synchronized (DfsSdk.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DfsSdk();
                }
            }
        }

        return INSTANCE;
    }

    public KycRepository getDfsRepository() {
        return dfsRepository;
    }

    public DfsApiService getDfsServiceProvider() {
        return dfsServiceProvider;
    }

    public int getInitStatus() {
        return initStatus;
    }

    public KonaPaymentSdk getKonaPayment() {
        return konaPayment;
    }

    public LocalDataRepository getLocalDataRepository() {
        return localDataRepository;
    }

    public CustomerDataService getdKycService() {
        return dKycService;
    }

    public synchronized void init(
        Application context,
        RequestInterceptor requestInterceptor,
        String baseUrl,
        AccountType applicationType,
        AppConfigProvider wallet) {

        // Runs for an uninitialized or failed SDK: after a failure (status 1000) a later call
        // retries the whole sequence, while after a success further calls do nothing.
        if (!isInitialized()) {
            KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();
            try {
                sdk.setWallet(wallet);
                sdk.initSDK(context, requestInterceptor, baseUrl);
                sdk.setApplicationType(applicationType);

                SdkComponent.Builder builder = DaggerSdkComponent.builder();
                builder.context(context);
                builder.konaPaymentSdk(sdk);

                SdkComponent component = builder.build();
                // Fills the @Inject fields of this singleton; initStatus becomes 0 only if this
                // and every earlier step completed without throwing.
                component.inject(this);
                initStatus = 0;
            } catch (Exception e) {
                initStatus = 1000;
                e.printStackTrace();
            }
        }
    }

    public boolean isInitialized() {
        return initStatus == 0;
    }
}
