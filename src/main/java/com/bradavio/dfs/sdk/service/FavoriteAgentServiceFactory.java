/*
 * Factory that returns a new FavoriteAgentService on every get(), with its platformDao and
 * userDataProvider fields still unset.
 */
package com.bradavio.dfs.sdk.service;

public final class FavoriteAgentServiceFactory implements dagger.internal.Factory<FavoriteAgentService> {
  @Override
  public FavoriteAgentService get() {
    return newInstance();
  }

  public static FavoriteAgentService newInstance() {
    return new FavoriteAgentService();
  }
}
