/*
 * Factory that makes a new LogoutServiceImpl for each get() call using its no-argument
 * constructor.
 */
package com.bradavio.dfs.sdk.service;

public final class M2bServiceFactory implements dagger.internal.Factory<LogoutServiceImpl> {
  @Override
  public LogoutServiceImpl get() {
    return newInstance();
  }

  public static LogoutServiceImpl newInstance() {
    return new LogoutServiceImpl();
  }
}
