/*
 * Creates a new MobilePlatformServiceImpl on each get or newInstance call, leaving its
 * mobilePlatformDao field unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MobilePlatformServiceFactory implements Factory<MobilePlatformServiceImpl> {
  @Override
  public MobilePlatformServiceImpl get() {
    return newInstance();
  }

  public static MobilePlatformServiceImpl newInstance() {
    return new MobilePlatformServiceImpl();
  }
}
