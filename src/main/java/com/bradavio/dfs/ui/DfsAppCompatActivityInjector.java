/*
 * Fills the four dependency fields of a DfsAppCompatActivity: preferences, remote config, session
 * tracker and view-model factory. Each method writes one field with a plain assignment and touches
 * no other, so they can run in any order, and calling one twice simply overwrites the earlier
 * value.
 */
package com.bradavio.dfs.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;


public final class DfsAppCompatActivityInjector {

  public static void injectPreferenceRepository(DfsAppCompatActivity instance,
      UserPreferences preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectRemoteConfig(DfsAppCompatActivity instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectUiSessionManager(DfsAppCompatActivity instance,
      SessionTracker uiSessionManager) {
    instance.uiSessionManager = uiSessionManager;
  }

  public static void injectViewModelFactory(DfsAppCompatActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
