/*
 * Makes an AccountPickerViewModel from its single DfsApiService dependency. get() reads that
 * dependency from the provider on each call and passes it through newInstance.
 */
package com.bradavio.dfs.ui.picker.account;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPickerViewModelFactory implements Factory<AccountPickerViewModel> {
    private final Provider<DfsApiService> repositoryProvider;

    public AccountPickerViewModelFactory(Provider<DfsApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AccountPickerViewModelFactory create(Provider<DfsApiService> repositoryProvider) {
        return new AccountPickerViewModelFactory(repositoryProvider);
    }

    public static AccountPickerViewModel newInstance(DfsApiService dfsService) {
        return new AccountPickerViewModel(dfsService);
    }

    @Override
    public AccountPickerViewModel get() {
        // The service is fetched per call and never cached here, so each view model gets whatever
        // the provider returns at that moment.
        return newInstance(repositoryProvider.get());
    }
}
