/*
 * Lets Dagger build ContactRetrieverViewModel from the one Application provider held in a final
 * field. The provider is only queried inside get(), never when the factory is constructed.
 */
package com.bradavio.dfs.ui.contact;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new ContactRetrieverViewModel on every get(), in the constructor's argument order. */
public final class ContactRetrieverViewModel_Factory implements Factory<ContactRetrieverViewModel> {
    private final Provider<Application> applicationProvider;

    public ContactRetrieverViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ContactRetrieverViewModel_Factory create(Provider<Application> applicationProvider) {
        return new ContactRetrieverViewModel_Factory(applicationProvider);
    }

    @Override
    public ContactRetrieverViewModel get() {
        // The provider's own scope decides whether separate calls receive the same Application.
        return new ContactRetrieverViewModel(applicationProvider.get());
    }
}
