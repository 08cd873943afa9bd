/*
 * Fills the two DAO fields of MessageConverterServiceImpl from Dagger providers. injectMembers
 * asks each provider for a value and hands it to a static setter, which writes the field directly.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageConverterServiceMembersInjector implements MembersInjector<MessageConverterServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<MessageBundleDao> messageBundleDaoProvider;

  public MessageConverterServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<MessageBundleDao> messageBundleDaoProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.messageBundleDaoProvider = messageBundleDaoProvider;
  }

  @Override
  public void injectMembers(MessageConverterServiceImpl instance) {
    // Each provider's get() is called once per injection, mobile-platform DAO first, so a provider
    // that creates new objects gives each instance its own.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());injectMessageBundleDao(instance, messageBundleDaoProvider.get());
  }

  /**
   * Takes Object and casts it, so passing an instance of any other class throws ClassCastException
   * before anything is written.
   */
  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((MessageConverterServiceImpl) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectMessageBundleDao(Object instance, MessageBundleDao messageBundleDao) {
    ((MessageConverterServiceImpl) instance).messageBundleDao = messageBundleDao;
  }
}
