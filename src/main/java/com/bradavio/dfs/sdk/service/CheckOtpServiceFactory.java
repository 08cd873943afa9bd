/*
 * Dagger factory whose get and static newInstance each build a fresh CheckOtpServiceImpl with no
 * arguments.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class CheckOtpServiceFactory implements Factory<CheckOtpServiceImpl> {
  @Override
  public CheckOtpServiceImpl get() {
    return newInstance();
  }

  public static CheckOtpServiceImpl newInstance() {
    return new CheckOtpServiceImpl();
  }
}
