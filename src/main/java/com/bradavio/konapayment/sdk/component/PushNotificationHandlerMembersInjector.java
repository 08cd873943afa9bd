/*
 * Sets the nine @Inject fields of PushNotificationHandler from javax.inject Providers, in the form
 * Dagger generates for field injection. The constructor stores one provider per dependency.
 * injectMembers calls get on each provider and passes the result to the matching static inject
 * method, which assigns the field directly. The static methods can also be called on their own to
 * set a single field.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PushNotificationHandlerMembersInjector implements MembersInjector<PushNotificationHandler> {
  /**
   * One provider per injected field; whether get returns a shared or a new object depends on how
   * the binding is scoped in the component.
   */
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<NotificationQueueDao> notificationQueueDaoProvider;
  private final Provider<RemoteManagementService> remoteManagementServiceProvider;
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;
  private final Provider<JsonProcessor> jsonProcessorProvider;
  private final Provider<ServiceModelDao> serviceModelDaoProvider;
  private final Provider<RnsMessageDao> rnsMessageDaoProvider;
  private final Provider<DbModelHelper> dbModelHelperProvider;
  private final Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider;

  /**
   * The parameter order differs from the order the fields are declared in the handler, so callers
   * must pass providers in exactly this order.
   */
  public PushNotificationHandlerMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<NotificationQueueDao> notificationQueueDaoProvider,
      Provider<RemoteManagementService> remoteManagementServiceProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<JsonProcessor> jsonProcessorProvider,
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<RnsMessageDao> rnsMessageDaoProvider,
      Provider<DbModelHelper> dbModelHelperProvider,
      Provider<MessageCodeToMessageConverterService> messageCodeToMessageConverterServiceProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.notificationQueueDaoProvider = notificationQueueDaoProvider;
    this.remoteManagementServiceProvider = remoteManagementServiceProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.jsonProcessorProvider = jsonProcessorProvider;
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    this.rnsMessageDaoProvider = rnsMessageDaoProvider;
    this.dbModelHelperProvider = dbModelHelperProvider;
    this.messageCodeToMessageConverterServiceProvider = messageCodeToMessageConverterServiceProvider;
  }

  /**
   * Each call asks every provider again, so injecting twice may assign different instances. The
   * order of assignments has no effect, because each one is a plain field write and none reads
   * another field.
   */
  @Override
  public void injectMembers(PushNotificationHandler instance) {
    // A provider that returns null leaves the field null; no check is made here.
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectNotificationQueueDao(instance, notificationQueueDaoProvider.get());
    injectRemoteManagementService(instance, remoteManagementServiceProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectJsonProcessor(instance, jsonProcessorProvider.get());
    injectServiceModelDao(instance, serviceModelDaoProvider.get());
    injectRnsMessageDao(instance, rnsMessageDaoProvider.get());
    injectDbModelHelper(instance, dbModelHelperProvider.get());
    injectMessageCodeToMessageConverterService(instance, messageCodeToMessageConverterServiceProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a PushNotificationHandler throws
   * ClassCastException. The target fields are package-private, which is why this class must sit in
   * the same package.
   */
  public static void injectRemoteManagementService(Object instance,
      RemoteManagementService remoteManagementService) {
    ((PushNotificationHandler) instance).remoteManagementService = remoteManagementService;
  }

  public static void injectRnsMessageDao(Object instance,
      RnsMessageDao rnsMessageDao) {
    ((PushNotificationHandler) instance).rnsMessageDao = rnsMessageDao;
  }

  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((PushNotificationHandler) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectServiceModelDao(Object instance,
      ServiceModelDao serviceModelDao) {
    ((PushNotificationHandler) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((PushNotificationHandler) instance).walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectNotificationQueueDao(Object instance,
      NotificationQueueDao notificationQueueDao) {
    ((PushNotificationHandler) instance).notificationQueueDao = notificationQueueDao;
  }

  public static void injectJsonProcessor(Object instance,
      JsonProcessor jsonProcessor) {
    ((PushNotificationHandler) instance).jsonProcessor = jsonProcessor;
  }

  public static void injectDbModelHelper(Object instance,
      DbModelHelper dbModelHelper) {
    ((PushNotificationHandler) instance).dbModelHelper = dbModelHelper;
  }

  /**
   * The provider and parameter are named after MessageCodeToMessageConverterService, but the value
   * goes into the field messageConverterService.
   */
  public static void injectMessageCodeToMessageConverterService(
      Object instance,
      MessageCodeToMessageConverterService messageCodeToMessageConverterService) {
    ((PushNotificationHandler) instance).messageConverterService = messageCodeToMessageConverterService;
  }
}
