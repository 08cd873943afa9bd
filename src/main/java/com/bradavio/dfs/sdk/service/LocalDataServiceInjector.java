/*
 * Static setters that assign the dependencies of DeviceInfoUpdaterImpl: a payment data provider,
 * the platform DAO, a local data repository and an Android Context. Each is a single field
 * assignment with no checks, and injectMembers is empty, so a caller must use these methods to
 * populate the instance.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

public final class LocalDataServiceInjector implements MembersInjector<DeviceInfoUpdaterImpl> {
  @Override
  public void injectMembers(DeviceInfoUpdaterImpl instance) {
  }

  public static void injectKonaPaymentDataProvider(DeviceInfoUpdaterImpl instance, KonaPaymentDataProvider konaPaymentDataProvider) {
    instance.dataProvider = konaPaymentDataProvider;
  }

  public static void injectMobilePlatformDao(DeviceInfoUpdaterImpl instance, MobilePlatformDao platformDao) {
    instance.platformDao = platformDao;
  }

  /**
   * The LocalDataRepository is kept in the field named deviceSecurity.
   */
  public static void injectLocalDataRepository(DeviceInfoUpdaterImpl instance, LocalDataRepository deviceSecurity) {
    instance.deviceSecurity = deviceSecurity;
  }

  public static void injectContext(DeviceInfoUpdaterImpl instance, Context context){
    instance.context = context;
  }
}
