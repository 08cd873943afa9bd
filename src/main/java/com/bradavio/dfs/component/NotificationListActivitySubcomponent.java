/*
 * Declares the Dagger subcomponent that injects NotificationListActivity from
 * NotificationBindingModule. It does not use the NotificationListModule installed for
 * NfDetailActivity in the same package.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.notification.NotificationBindingModule;
import com.bradavio.dfs.ui.notification.NotificationListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {NotificationBindingModule.class})
public interface NotificationListActivitySubcomponent extends AndroidInjector<NotificationListActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<NotificationListActivity> {}
}
