package com.bradavio.dfs.ui.simbind;

import com.bradavio.dfs.sdk.repository.KycRepository;

import dagger.MembersInjector;

/**
 * Sets SimBindActivity's two injected fields; each method writes one field directly.
 */
public final class SimBindInjector implements MembersInjector<SimBindActivity> {
  @Override
  public void injectMembers(SimBindActivity instance) {
    // Members are set through the static inject methods below
  }

  public static void injectSimBindService(SimBindActivity instance, SimBindService simBindService) {
    instance.simBindService = simBindService;
  }

  public static void injectDfsRepository(SimBindActivity instance, KycRepository dfsRepository) {
    instance.dfsRepository = dfsRepository;
  }
}
