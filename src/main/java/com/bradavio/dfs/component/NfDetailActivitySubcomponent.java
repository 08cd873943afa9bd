/*
 * Declares the Dagger subcomponent that injects NfDetailActivity from NotificationListModule
 * through a per-instance Factory. NotificationListActivity's subcomponent installs
 * NotificationBindingModule instead.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.notification.NfDetailActivity;
import com.bradavio.dfs.ui.notification.NotificationListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {NotificationListModule.class})
public interface NfDetailActivitySubcomponent extends AndroidInjector<NfDetailActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<NfDetailActivity> {}
}
