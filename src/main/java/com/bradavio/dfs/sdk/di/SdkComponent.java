/*
 * Dagger component that builds the SDK's object graph from SdkModule plus a Context and a
 * KonaPaymentSdk, both handed to its builder before build(), and then fills the injected members
 * of a DfsSdk.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = SdkModule.class)
public interface SdkComponent {

  @Component.Builder
  interface Builder {

    @BindsInstance Builder context(Context context);

    @BindsInstance Builder konaPaymentSdk(KonaPaymentSdk konaPaymentSdk);

    SdkComponent build();
  }

  void inject(DfsSdk dfsSdk);
}
