/*
 * Sets the single injected DAO field of a DisbursementTypeServiceImpl, taking a new value from its
 * Provider on each injectMembers call.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisbursementTypeServiceInjector
    implements MembersInjector<DisbursementTypeServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  public DisbursementTypeServiceInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  @Override
  public void injectMembers(DisbursementTypeServiceImpl instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
  }

  public static void injectMobilePlatformDao(
      DisbursementTypeServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    // The field is written directly, which works only while this class shares the target's
    // package.
    instance.platformDao = mobilePlatformDao;
  }
}
