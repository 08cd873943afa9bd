/*
 * Declares the Dagger subcomponent that injects AgentDpsDepositActivity with the bindings of
 * DpsDepositModule. It is built for each activity instance through the nested AndroidInjector
 * Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositActivity;
import com.bradavio.dfs.ui.dps.deposit.DpsDepositModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DpsDepositModule.class})
public interface AgentDpsDepositActivitySubcomponent extends AndroidInjector<AgentDpsDepositActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AgentDpsDepositActivity> {}
}
