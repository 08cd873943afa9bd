/*
 * Factory that creates a new ReferralService on each get(), leaving its three injected fields
 * unset.
 */
package com.bradavio.dfs.sdk.service;

public final class ReferralServiceFactory implements dagger.internal.Factory<ReferralService> {
  @Override
  public ReferralService get() {
    return newInstance();
  }

  public static ReferralService newInstance() {
    return new ReferralService();
  }
}
