/*
 * Static setters for the two dependency fields of LogoutServiceImpl, a DfsClient and the platform
 * DAO, each assigned directly; injectMembers leaves the instance untouched.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.DfsClient;

import dagger.MembersInjector;

public final class M2bServiceInjector implements MembersInjector<LogoutServiceImpl> {
  @Override
  public void injectMembers(LogoutServiceImpl instance) {
  }

  /**
   * The DfsClient is stored in the dfsClient field.
   */
  public static void injectKonaPaymentServiceProvider(LogoutServiceImpl instance, DfsClient clientDataProvider) {
    instance.dfsClient = clientDataProvider;
  }
  /**
   * Stores the DAO as given, without a null check.
   */
  public static void injectMobilePlatformDao(LogoutServiceImpl instance, MobilePlatformDao dao) {
    instance.platformDao = dao;
  }

}
