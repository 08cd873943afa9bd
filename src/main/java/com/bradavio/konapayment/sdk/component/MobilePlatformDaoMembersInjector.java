/*
 * Sets the mobilePlatformDao field of TouchPointServiceImpl from a javax.inject Provider, in the
 * form Dagger generates for field injection. injectMembers fetches a value on every call and
 * passes it to the static setter, which can also be called on its own.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MobilePlatformDaoMembersInjector implements MembersInjector<TouchPointServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  public MobilePlatformDaoMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  @Override
  public void injectMembers(TouchPointServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
  }

  public static void injectMobilePlatformDao(TouchPointServiceImpl instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}
