/*
 * Supplies OtpExtractor instances by reading a DfsApplication from the stored provider on every
 * get() and passing it to AppProvidersModule.bindSmsContentExtractor. Nothing is cached between
 * calls.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.service.OtpExtractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsContentExtractorFactory implements Factory<OtpExtractor> {
  private final Provider<DfsApplication> applicationProvider;

  public SmsContentExtractorFactory(Provider<DfsApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtpExtractor get() {
    return bindSmsContentExtractor(applicationProvider.get());
  }

  public static OtpExtractor bindSmsContentExtractor(DfsApplication application) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        AppProvidersModule.bindSmsContentExtractor(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsContentExtractorFactory create(Provider<DfsApplication> applicationProvider) {
    return new SmsContentExtractorFactory(applicationProvider);
  }
}
