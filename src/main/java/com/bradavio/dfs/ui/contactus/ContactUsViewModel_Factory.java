/*
 * Gives Dagger a way to make ContactUsViewModel from one Application provider. The constructor and
 * create only store that provider and resolve nothing.
 */
package com.bradavio.dfs.ui.contactus;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new ContactUsViewModel on every get(), in the constructor's argument order. */
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
    private final Provider<Application> applicationProvider;

    public ContactUsViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ContactUsViewModel_Factory create(Provider<Application> applicationProvider) {
        return new ContactUsViewModel_Factory(applicationProvider);
    }

    @Override
    public ContactUsViewModel get() {
        // The Application is resolved at this call, so each call passes in whatever the provider
        // returns at that moment.
        return new ContactUsViewModel(applicationProvider.get());
    }
}
