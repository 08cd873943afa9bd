/*
 * Manages push-message setup for the two RNS provider types the SDK can be configured with. Under
 * FCM it subscribes the device to the SDK's configured topics once a wallet MPA id exists. Then,
 * whether or not any topics were subscribed, it runs FcmRnsStore.sendRnsIdToServerIfRequired on an
 * io thread. The list variant first unsubscribes the wallet's current topics and then subscribes
 * the new ones. Under KONA it starts or stops KcmClientService instead. The register and service
 * methods check the provider type first and do nothing for the other provider.
 */
package com.bradavio.konapayment.sdk.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.enums.RnsProviderType;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStore;
import com.bradavio.konapayment.sdk.kcm.KcmClientService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

class RnsTopicRegistrar extends BaseService implements RnsMessageProvider {

  @Inject FcmRnsStore fcmRnsIdUpdateService;

  @Inject WalletPropertiesDao walletPropertiesDao;

  /**
   * Unsubscribes each given topic and requires a non-null list; the Firebase Task returned for
   * each call is not awaited, so failures are not reported here.
   */
  public void unregisterRnsTopic(List<String> topicList) {
    for (String t : topicList) {
      FirebaseMessaging.getInstance().unsubscribeFromTopic(t);
    }
  }

  @Override
  public void registerRnsTopicListAndSendFcmTokenToServerIfRequired() {
    if (KonaPaymentSdk.getInstance().getRnsProviderType() == RnsProviderType.FCM) {
      // Topics are subscribed only after the wallet has an MPA id; an empty id skips subscription
      // but not the token upload below.
      if (!TextUtils.isEmpty(walletPropertiesDao.getMpaId())) {
        for (String topic : KonaPaymentSdk.getInstance().getRnsTopicList()) {
          FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
      }

      // The upload runs on an io-scheduler thread, and subscribe() with no consumer ignores the
      // emitted value.
      Observable.fromCallable(
          new Callable<Object>() {
            @Override
            public Object call() {
              fcmRnsIdUpdateService.sendRnsIdToServerIfRequired();
              // Returns true because RxJava 3 does not allow fromCallable to emit a null item.
              return true;
            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe();
    }
  }

  @Override
  public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
    DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
  }

  @Override
  public void startKcmClientService() {
    if (KonaPaymentSdk.getInstance().getRnsProviderType() == RnsProviderType.KONA) {
      Context context = KonaPaymentSdk.getInstance().getApplicationContext();
      // This id is read with findRnsId through the DAO factory rather than the injected
      // walletPropertiesDao; the service starts only when the id is non-empty.
      String mpaId =
          (KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao().findRnsId());
      if (!TextUtils.isEmpty(mpaId)) {
        context.startService(new Intent(context, KcmClientService.class));
      }
    }
  }

  @Override
  public void stopKcmClientService() {
    if (KonaPaymentSdk.getInstance().getRnsProviderType() == RnsProviderType.KONA) {
      Context applicationContext = KonaPaymentSdk.getInstance().getApplicationContext();
      // Stopping needs no id check; stopService on a service that is not running just returns
      // false.
      applicationContext.stopService(new Intent(applicationContext, KcmClientService.class));
    }
  }

  @Override
  public void registerRnsTopicListAndSendFcmTokenToServerIfRequired(List<String> newtopicList) {
    if (KonaPaymentSdk.getInstance().getRnsProviderType() == RnsProviderType.FCM) {
      if (!TextUtils.isEmpty(walletPropertiesDao.getMpaId())) {
        // The topics currently stored on the wallet are unsubscribed before the new ones are
        // subscribed, so a null newtopicList only unsubscribes.
        List<String> topicList = KonaPaymentSdk.getInstance().getWallet().getTopicList();
        if (topicList != null && topicList.size() > 0) {
          unregisterRnsTopic(topicList);
        }
        if (newtopicList != null) {
          for (String topic : newtopicList) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
          }
        }
      }
      Observable.fromCallable(
          new Callable<Object>() {
            @Override
            public Object call() {
              fcmRnsIdUpdateService.sendRnsIdToServerIfRequired();
              return true;
            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe();
    }
  }
}
