/*
 * Factory that creates a new DeviceInfoUpdaterImpl on each get() through its no-argument
 * constructor, leaving its dependency fields unset.
 */
package com.bradavio.dfs.sdk.service;

public final class LocalDataServiceFactory implements dagger.internal.Factory<DeviceInfoUpdaterImpl> {
  @Override
  public DeviceInfoUpdaterImpl get() {
    return newInstance();
  }

  public static DeviceInfoUpdaterImpl newInstance() {
    return new DeviceInfoUpdaterImpl();
  }
}
