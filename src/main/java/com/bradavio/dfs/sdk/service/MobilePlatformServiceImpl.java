/*
 * Holds only an injected MobilePlatformDao and declares no methods of its own; the factory calls
 * the empty constructor.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

public class MobilePlatformServiceImpl implements DfsServiceTag {

  @Inject MobilePlatformDao mobilePlatformDao;

  @Inject
  public MobilePlatformServiceImpl() {
  }
}
