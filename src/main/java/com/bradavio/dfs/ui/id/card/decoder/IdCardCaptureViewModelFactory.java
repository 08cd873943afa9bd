/*
 * Gives Dagger a way to build IdCardCaptureViewModel from the Application alone; the provider is
 * stored at construction and queried again on each get(), so no view model or application
 * reference is cached here.
 */
package com.bradavio.dfs.ui.id.card.decoder;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new IdCardCaptureViewModel on every get(), in the constructor's argument order. */
public final class IdCardCaptureViewModelFactory implements Factory<IdCardCaptureViewModel> {
    private final Provider<Application> applicationProvider;

    public IdCardCaptureViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static IdCardCaptureViewModelFactory create(Provider<Application> applicationProvider) {
        return new IdCardCaptureViewModelFactory(applicationProvider);
    }

    @Override
    public IdCardCaptureViewModel get() {
        return new IdCardCaptureViewModel(applicationProvider.get());
    }
}
