/*
 * Single-operation contract for logging out; logout takes no arguments and returns nothing.
 */
package com.bradavio.dfs.sdk.service;

public interface LogoutService {

    void logout();
}
