/*
 * Supplies ProfileViewModel instances built from six dependencies: the Application, a
 * KycRepository, UserPreferences, a KonaPaymentDataProvider, FirebaseRemoteConfig and a
 * DfsApiService. Their providers are stored at construction, either directly or through create,
 * and are read only when get() runs. get() fetches one value from each in constructor order and
 * passes them to newInstance, which makes a new view model on every call.
 */
package com.bradavio.dfs.ui.profile;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the KycRepository passed second.
     */
    private final Provider<KycRepository> preferencesProvider;

    /**
     * Supplies the UserPreferences passed third.
     */
    private final Provider<UserPreferences> serviceProvider;

    /**
     * Supplies the KonaPaymentDataProvider passed fourth.
     */
    private final Provider<KonaPaymentDataProvider> paymentProvider;

    /**
     * Supplies the FirebaseRemoteConfig passed fifth.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Supplies the DfsApiService passed last.
     */
    private final Provider<DfsApiService> repositoryProvider;

    /**
     * Only stores the providers, and nothing is fetched until get().
     */
    public ProfileViewModelFactory(Provider<Application> applicationProvider,
                                   Provider<KycRepository> preferencesProvider,
                                   Provider<UserPreferences> serviceProvider,
                                   Provider<KonaPaymentDataProvider> paymentProvider,
                                   Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                   Provider<DfsApiService> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.serviceProvider = serviceProvider;
        this.paymentProvider = paymentProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileViewModelFactory create(Provider<Application> applicationProvider,
                                                 Provider<KycRepository> preferencesProvider,
                                                 Provider<UserPreferences> serviceProvider,
                                                 Provider<KonaPaymentDataProvider> paymentProvider,
                                                 Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                                 Provider<DfsApiService> repositoryProvider) {
        return new ProfileViewModelFactory(applicationProvider, preferencesProvider, serviceProvider, paymentProvider, remoteConfigProvider, repositoryProvider);
    }

    public static ProfileViewModel newInstance(Application application,
                                               KycRepository kycRepository,
                                               UserPreferences userPreferences,
                                               KonaPaymentDataProvider paymentDataProvider,
                                               FirebaseRemoteConfig config, DfsApiService dfsService) {
        // Each argument goes to the matching position of the ProfileViewModel constructor, so the
        // parameter order here must follow it.
        return new ProfileViewModel(application, kycRepository, userPreferences, paymentDataProvider, config, dfsService);
    }

    @Override
    public ProfileViewModel get() {
        // The providers are read left to right. If one throws, the ones after it are not called
        // and no view model is built.
        return newInstance(applicationProvider.get(), preferencesProvider.get(), serviceProvider.get(), paymentProvider.get(), remoteConfigProvider.get(), repositoryProvider.get());
    }
}
