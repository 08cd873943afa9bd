/*
 * Contract for adding an agent to a favorite list by agent id, removing one from it, and fetching
 * the list; every result arrives through a callback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface FavoriteAgentApi {
  void addAgentToFavorites(String agentId, NoResultCallback callback);
  void removeAgentFromFavorites(String agentId, NoResultCallback callback);
  void getFavoriteAgentList(AgentListCallback callback);
}
