/*
 * Marker interface with no methods; UserDataProvider implements it.
 */
package com.bradavio.dfs.sdk.service;

public interface UserDataContract {
}
