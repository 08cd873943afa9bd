/*
 * Copies already-built dependencies into the fields of a DfsApplication, with one static method
 * per field. injectMembers sets nothing, so each field stays null until its own static method has
 * been called on the instance.
 */
package com.bradavio.dfs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.service.IntentHolder;
import com.bradavio.dfs.service.UserPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class DfsApplicationMembersInjector implements MembersInjector<DfsApplication> {
  /**
   * Leaves the instance unchanged. A caller that relies on this method alone gets no field set.
   */
  @Override
  public final void injectMembers(DfsApplication instance) {
    // Members are set through the static inject methods below
  }

  public static void injectFirebaseRemoteConfig(DfsApplication instance, FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectPreferenceRepository(DfsApplication instance,
      UserPreferences preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  /**
   * The injector's type parameter is Object, so the field can hold a dispatcher for any target
   * type, not only activities.
   */
  public static void injectDispatchingActivityInjector(DfsApplication instance,
      DispatchingAndroidInjector<Object> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectUiSessionManager(DfsApplication instance,
      SessionTracker uiSessionManager) {
    instance.uiSessionManager = uiSessionManager;
  }

  public static void injectDeeplinkProviderService(DfsApplication instance,
      IntentHolder deeplinkProviderService) {
    instance.deeplinkProviderService = deeplinkProviderService;
  }
}
