/*
 * Supplies ActivationOtpServiceImpl objects through Dagger's Factory interface; each call builds a
 * new object whose injected fields stay empty until a members injector sets them.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ActivationOtpServiceFactory
    implements Factory<ActivationOtpServiceImpl> {

  @Override
  public ActivationOtpServiceImpl get() {
    return new ActivationOtpServiceImpl();
  }

  public static ActivationOtpServiceImpl newInstance() {
    return new ActivationOtpServiceImpl();
  }
}
