/*
 * Empty contract with no methods, implemented by DpsSupportImpl.
 */
package com.bradavio.dfs.sdk.service;

public interface DpsSupportContract {
}
