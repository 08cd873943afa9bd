/*
 * Supplies AccountInfoServiceImpl objects through Dagger's Factory interface; get and newInstance
 * each build a new object with the no-argument constructor, leaving its injected fields unset
 * until a members injector fills them.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class AccountInfoServiceFactory
    implements Factory<AccountInfoServiceImpl> {

  @Override
  public AccountInfoServiceImpl get() {
    return new AccountInfoServiceImpl();
  }

  public static AccountInfoServiceImpl newInstance() {
    return new AccountInfoServiceImpl();
  }
}
