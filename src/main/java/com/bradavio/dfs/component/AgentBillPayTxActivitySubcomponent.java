/*
 * Declares the Dagger subcomponent that injects AgentBillPayTxActivity using
 * AgentBillPaySecureKeyboardModule. dagger.android calls its Factory with the activity to get an
 * injector for that instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPaySecureKeyboardModule;
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AgentBillPaySecureKeyboardModule.class})
public interface AgentBillPayTxActivitySubcomponent extends AndroidInjector<AgentBillPayTxActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AgentBillPayTxActivity> {}
}
