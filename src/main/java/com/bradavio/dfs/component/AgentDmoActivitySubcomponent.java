/*
 * Declares the Dagger subcomponent that injects AgentDmoActivity from AgentDmoModule. It is
 * created through its Factory whenever dagger.android injects that activity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.agentdmo.AgentDmoActivity;
import com.bradavio.dfs.ui.agentdmo.AgentDmoModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AgentDmoModule.class})
public interface AgentDmoActivitySubcomponent extends AndroidInjector<AgentDmoActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AgentDmoActivity> {}
}
