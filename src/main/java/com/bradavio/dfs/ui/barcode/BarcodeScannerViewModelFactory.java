/*
 * Builds BarcodeScannerViewModel objects for Dagger from an Application and a PushContentType. The
 * instance form holds one Provider per dependency. Each get() pulls a value from both providers
 * and passes them to the static newInstance, which always constructs a new view model. create is a
 * static wrapper around the constructor.
 */
package com.bradavio.dfs.ui.barcode;

import android.app.Application;

import com.bradavio.dfs.ui.event.PushContentType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerViewModelFactory implements Factory<BarcodeScannerViewModel> {

  private final Provider<Application> applicationProvider;

  private final Provider<PushContentType> contentTypeProvider;

  public BarcodeScannerViewModelFactory(Provider<Application> applicationProvider,
      Provider<PushContentType> contentTypeProvider) {
    this.applicationProvider = applicationProvider;
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  public BarcodeScannerViewModel get() {
    // The providers are queried on every call and the factory caches nothing, so any reuse of
    // their values depends on the providers themselves.
    return 


    newInstance(applicationProvider.get(), contentTypeProvider.get())
        ;
  }

  public static BarcodeScannerViewModelFactory create(Provider<Application> applicationProvider,
      Provider<PushContentType> contentTypeProvider) {
    return 

    new BarcodeScannerViewModelFactory(applicationProvider, contentTypeProvider);
  }

  public static BarcodeScannerViewModel newInstance(Application application, PushContentType contentType) {
    return 

new BarcodeScannerViewModel(application, contentType);
  }
}
